// Stand-in for the sign-in and billing of the yingyonghui channels, which can't be had here.
package com.elrevan.thirdsdk.yingyonghui;

import com.elrevan.login.a_2;

public class YingYongHuiSdk extends a_2 {}
