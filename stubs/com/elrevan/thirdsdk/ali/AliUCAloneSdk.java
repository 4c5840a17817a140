// Stand-in for the sign-in and billing of the ali_uc_alone and ali_wdj_alone channels, which can't be had here.
package com.elrevan.thirdsdk.ali;

import com.elrevan.login.a_2;

public class AliUCAloneSdk extends a_2 {}
