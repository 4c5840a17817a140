// Stand-in for the sign-in and billing of the huosu_57k channels, which can't be had here.
package com.elrevan.thirdsdk.huosu57k;

import com.elrevan.login.a_2;

public class HuoSu_57kSdk extends a_2 {}
