// Stand-in for the sign-in and billing of the meizu_online channels, which can't be had here.
package com.elrevan.thirdsdk.meizu;

import com.elrevan.login.a_2;

public class MeiZuSdkOnline extends a_2 {}
