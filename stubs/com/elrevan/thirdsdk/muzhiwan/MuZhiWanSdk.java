// Stand-in for the sign-in and billing of the muzhiwan channels, which can't be had here.
package com.elrevan.thirdsdk.muzhiwan;

import com.elrevan.login.a_2;

public class MuZhiWanSdk extends a_2 {}
