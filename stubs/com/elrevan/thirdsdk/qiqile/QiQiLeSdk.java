// Stand-in for the sign-in and billing of the qiqile channels, which can't be had here.
package com.elrevan.thirdsdk.qiqile;

import com.elrevan.login.a_2;

public class QiQiLeSdk extends a_2 {}
