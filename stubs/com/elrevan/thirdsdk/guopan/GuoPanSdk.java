// Stand-in for the sign-in and billing of the guopan channels, which can't be had here.
package com.elrevan.thirdsdk.guopan;

import com.elrevan.login.a_2;

public class GuoPanSdk extends a_2 {}
