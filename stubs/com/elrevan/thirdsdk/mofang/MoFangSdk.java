// Stand-in for the sign-in and billing of the mofang channels, which can't be had here.
package com.elrevan.thirdsdk.mofang;

import com.elrevan.login.a_2;

public class MoFangSdk extends a_2 {}
