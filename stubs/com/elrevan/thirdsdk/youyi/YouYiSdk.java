// Stand-in for the sign-in and billing of the youyi channels, which can't be had here.
package com.elrevan.thirdsdk.youyi;

import com.elrevan.login.a_2;

public class YouYiSdk extends a_2 {}
