// Stand-in for the sign-in and billing of the aiyouxi channels, which can't be had here.
package com.elrevan.thirdsdk.aiyouxi;

import com.elrevan.login.a_2;

public class AiYouXiSdk extends a_2 {}
