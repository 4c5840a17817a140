// Stand-in for the sign-in and billing of the chongchong channels, which can't be had here.
package com.elrevan.thirdsdk.chongchong;

import com.elrevan.login.a_2;

public class ChongChongSDK extends a_2 {}
