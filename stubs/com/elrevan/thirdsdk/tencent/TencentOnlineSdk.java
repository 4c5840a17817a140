// Stand-in for the sign-in and billing of the yingyongbao_online channels, which can't be had here.
package com.elrevan.thirdsdk.tencent;

import com.elrevan.login.a_2;

public class TencentOnlineSdk extends a_2 {}
