// Stand-in for the sign-in and billing of the jinli channels, which can't be had here.
package com.elrevan.thirdsdk.jinli;

import com.elrevan.login.a_2;

public class JinLiSdk extends a_2 {}
