// Stand-in for the sign-in and billing of the ludashi channels, which can't be had here.
package com.elrevan.thirdsdk.ludashi;

import com.elrevan.login.a_2;

public class LuDaShiSdk extends a_2 {}
