// Stand-in for the sign-in and billing of the leishen channels, which can't be had here.
package com.elrevan.thirdsdk.leishen;

import com.elrevan.login.a_2;

public class LeiShenSdk extends a_2 {}
