// Stand-in for the sign-in and billing of the zhuoyi channels, which can't be had here.
package com.elrevan.thirdsdk.zhuoyi;

import com.elrevan.login.a_2;

public class ZhuoYiSdk extends a_2 {}
