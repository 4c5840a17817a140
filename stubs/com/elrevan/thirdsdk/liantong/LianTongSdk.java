// Stand-in for the sign-in and billing of the xiaowo channels, which can't be had here.
package com.elrevan.thirdsdk.liantong;

import com.elrevan.login.a_2;

public class LianTongSdk extends a_2 {}
