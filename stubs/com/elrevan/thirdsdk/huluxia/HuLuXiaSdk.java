// Stand-in for the sign-in and billing of the huluxia channels, which can't be had here.
package com.elrevan.thirdsdk.huluxia;

import com.elrevan.login.a_2;

public class HuLuXiaSdk extends a_2 {}
