// Stand-in for the sign-in and billing of the vivo channels, which can't be had here.
package com.elrevan.thirdsdk.vivo;

import com.elrevan.login.a_2;

public class VivoSdk extends a_2 {}
