// Stand-in for the sign-in and billing of the baidudk_online and baiduzs_online channels, which can't be had here.
package com.elrevan.thirdsdk.baidu;

import com.elrevan.login.a_2;

public class BaiDuOnline extends a_2 {}
