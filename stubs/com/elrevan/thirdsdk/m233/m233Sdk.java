// Stand-in for the sign-in and billing of the m233 channels, which can't be had here.
package com.elrevan.thirdsdk.m233;

import com.elrevan.login.a_2;

public class m233Sdk extends a_2 {}
