// Stand-in for the sign-in and billing of the jifeng channels, which can't be had here.
package com.elrevan.thirdsdk.jifeng;

import com.elrevan.login.a_2;

public class JiFengSDK extends a_2 {}
