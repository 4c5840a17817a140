// Stand-in for the sign-in and billing of the jifengshijie channels, which can't be had here.
package com.elrevan.thirdsdk.jifengshijie;

import com.elrevan.login.a_2;

public class JiFengShiJieSdk extends a_2 {}
