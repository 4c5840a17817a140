// Stand-in for the sign-in and billing of the baiduzs and baidudk channels, which can't be had here.
package com.elrevan.thirdsdk.baidu;

import com.elrevan.login.a_2;

public class BaiDuSdk extends a_2 {}
