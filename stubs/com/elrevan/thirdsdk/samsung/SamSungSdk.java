// Stand-in for the sign-in and billing of the samsung channels, which can't be had here.
package com.elrevan.thirdsdk.samsung;

import com.elrevan.login.a_2;

public class SamSungSdk extends a_2 {}
