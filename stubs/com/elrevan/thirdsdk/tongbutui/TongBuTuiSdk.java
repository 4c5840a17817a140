// Stand-in for the sign-in and billing of the tongbutui channels, which can't be had here.
package com.elrevan.thirdsdk.tongbutui;

import com.elrevan.login.a_2;

public class TongBuTuiSdk extends a_2 {}
