// Stand-in for the sign-in and billing of the tanwan365 channels, which can't be had here.
package com.elrevan.thirdsdk.tanwan;

import com.elrevan.login.a_2;

public class TanWan365Sdk extends a_2 {}
