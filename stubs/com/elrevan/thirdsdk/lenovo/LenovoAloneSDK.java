// Stand-in for the sign-in and billing of the lenovo_alone channels, which can't be had here.
package com.elrevan.thirdsdk.lenovo;

import com.elrevan.login.a_2;

public class LenovoAloneSDK extends a_2 {}
