// Stand-in for the sign-in and billing of the yiwan channels, which can't be had here.
package com.elrevan.thirdsdk.yiwan;

import com.elrevan.login.a_2;

public class YiWanSdk extends a_2 {}
