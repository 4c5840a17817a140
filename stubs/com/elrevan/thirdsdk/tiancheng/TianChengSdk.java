// Stand-in for the sign-in and billing of the tcyw channels, which can't be had here.
package com.elrevan.thirdsdk.tiancheng;

import com.elrevan.login.a_2;

public class TianChengSdk extends a_2 {}
