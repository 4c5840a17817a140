// Stand-in for the sign-in and billing of the pengyouwan channels, which can't be had here.
package com.elrevan.thirdsdk.pengyouwan;

import com.elrevan.login.a_2;

public class PengYouWanSdk extends a_2 {}
