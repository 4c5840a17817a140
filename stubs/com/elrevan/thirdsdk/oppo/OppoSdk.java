// Stand-in for the sign-in and billing of the oppo channels, which can't be had here.
package com.elrevan.thirdsdk.oppo;

import com.elrevan.login.a_2;

public class OppoSdk extends a_2 {}
