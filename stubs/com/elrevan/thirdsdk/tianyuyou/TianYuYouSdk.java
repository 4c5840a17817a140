// Stand-in for the sign-in and billing of the tianyuyou channels, which can't be had here.
package com.elrevan.thirdsdk.tianyuyou;

import com.elrevan.login.a_2;

public class TianYuYouSdk extends a_2 {}
