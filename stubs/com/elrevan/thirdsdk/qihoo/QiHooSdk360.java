// Stand-in for the sign-in and billing of the qihoo360 channels, which can't be had here.
package com.elrevan.thirdsdk.qihoo;

import com.elrevan.login.a_2;

public class QiHooSdk360 extends a_2 {}
