// Stand-in for the sign-in and billing of the m4399 channels, which can't be had here.
package com.elrevan.thirdsdk.m4399;

import com.elrevan.login.a_2;

public class m4399Sdk extends a_2 {}
