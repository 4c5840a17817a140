// Stand-in for the sign-in and billing of the bianwanjia channels, which can't be had here.
package com.elrevan.thirdsdk.bianwanjia;

import com.elrevan.login.a_2;

public class BianWanJiaSdk extends a_2 {}
