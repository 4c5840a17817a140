// Stand-in for the sign-in and billing of the jianguo channels, which can't be had here.
package com.elrevan.thirdsdk.jianguo;

import com.elrevan.login.a_2;

public class JianGuoSdk extends a_2 {}
