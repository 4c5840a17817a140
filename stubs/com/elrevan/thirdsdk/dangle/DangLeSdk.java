// Stand-in for the sign-in and billing of the dangle channels, which can't be had here.
package com.elrevan.thirdsdk.dangle;

import com.elrevan.login.a_2;

public class DangLeSdk extends a_2 {}
