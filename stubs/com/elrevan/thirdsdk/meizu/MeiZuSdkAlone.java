// Stand-in for the sign-in and billing of the meizu_alone channels, which can't be had here.
package com.elrevan.thirdsdk.meizu;

import com.elrevan.login.a_2;

public class MeiZuSdkAlone extends a_2 {}
