// Stand-in for the sign-in and billing of the yeshen channels, which can't be had here.
package com.elrevan.thirdsdk.yeshen;

import com.elrevan.login.a_2;

public class YeShenSdk extends a_2 {}
