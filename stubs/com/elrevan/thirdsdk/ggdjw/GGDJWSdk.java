// Stand-in for the sign-in and billing of the ggdjw channels, which can't be had here.
package com.elrevan.thirdsdk.ggdjw;

import com.elrevan.login.a_2;

public class GGDJWSdk extends a_2 {}
