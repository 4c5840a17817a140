// Stand-in for the sign-in and billing of the migu channels, which can't be had here.
package com.elrevan.thirdsdk.migu;

import com.elrevan.login.a_2;

public class MiguSdk extends a_2 {}
