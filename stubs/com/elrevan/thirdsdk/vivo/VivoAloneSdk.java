// Stand-in for the sign-in and billing of the vivo_alone channels, which can't be had here.
package com.elrevan.thirdsdk.vivo;

import com.elrevan.login.a_2;

public class VivoAloneSdk extends a_2 {}
