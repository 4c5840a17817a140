// Stand-in for Toutiao (Pangle)'s ad SDK, which can't be had here.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
}
