// Stand-in for the sign-in and billing of the wufan channels, which can't be had here.
package com.elrevan.thirdsdk.wufan;

import com.elrevan.login.a_2;

public class WuFanSdk extends a_2 {}
