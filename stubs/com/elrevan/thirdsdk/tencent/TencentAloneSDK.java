// Stand-in for the sign-in and billing of the yingyongbao_alone channels, which can't be had here.
package com.elrevan.thirdsdk.tencent;

import com.elrevan.login.a_2;

public class TencentAloneSDK extends a_2 {}
