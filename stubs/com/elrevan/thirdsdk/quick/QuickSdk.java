// Stand-in for the sign-in and billing of the luohui channels, which can't be had here.
package com.elrevan.thirdsdk.quick;

import com.elrevan.login.a_2;

public class QuickSdk extends a_2 {}
