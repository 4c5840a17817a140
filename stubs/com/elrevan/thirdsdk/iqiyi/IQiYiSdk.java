// Stand-in for the sign-in and billing of the iqiyi channels, which can't be had here.
package com.elrevan.thirdsdk.iqiyi;

import com.elrevan.login.a_2;

public class IQiYiSdk extends a_2 {}
