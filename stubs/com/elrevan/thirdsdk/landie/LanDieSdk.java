// Stand-in for the sign-in and billing of the landie channels, which can't be had here.
package com.elrevan.thirdsdk.landie;

import com.elrevan.login.a_2;

public class LanDieSdk extends a_2 {}
