// Stand-in for the sign-in and billing of the a9wan channels, which can't be had here.
package com.elrevan.thirdsdk.jiuwan;

import com.elrevan.login.a_2;

public class JiuWanSdk extends a_2 {}
