// Stand-in for the sign-in and billing of the baiduzhushou channels, which can't be had here.
package com.elrevan.thirdsdk.baiduzs;

import com.elrevan.login.a_2;

public class BaiDuZhuShouSdk extends a_2 {}
