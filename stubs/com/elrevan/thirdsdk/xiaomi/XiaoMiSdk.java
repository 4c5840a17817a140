// Stand-in for the sign-in and billing of the xiaomi channels, which can't be had here.
package com.elrevan.thirdsdk.xiaomi;

import com.elrevan.login.a_2;

public class XiaoMiSdk extends a_2 {}
