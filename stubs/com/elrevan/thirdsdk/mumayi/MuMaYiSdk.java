// Stand-in for the sign-in and billing of the mumayi channels, which can't be had here.
package com.elrevan.thirdsdk.mumayi;

import com.elrevan.login.a_2;

public class MuMaYiSdk extends a_2 {}
