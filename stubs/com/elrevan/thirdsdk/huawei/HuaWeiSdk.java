// Stand-in for the sign-in and billing of the huawei channels, which can't be had here.
package com.elrevan.thirdsdk.huawei;

import com.elrevan.login.a_2;

public class HuaWeiSdk extends a_2 {}
