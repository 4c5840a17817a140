// Stand-in for the sign-in and billing of the coolpad channels, which can't be had here.
package com.elrevan.thirdsdk.coolpad;

import com.elrevan.login.a_2;

public class KuPaiSdk extends a_2 {}
