// Stand-in for the sign-in and billing of the bilibili channels, which can't be had here.
package com.elrevan.thirdsdk.bilibili;

import com.elrevan.login.a_2;

public class BiLiSdk extends a_2 {}
