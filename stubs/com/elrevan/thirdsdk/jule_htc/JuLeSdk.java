// Stand-in for the sign-in and billing of the htc_jl channels, which can't be had here.
package com.elrevan.thirdsdk.jule_htc;

import com.elrevan.login.a_2;

public class JuLeSdk extends a_2 {}
