// Stand-in for the sign-in and billing of the tt_game channels, which can't be had here.
package com.elrevan.thirdsdk.ttgame;

import com.elrevan.login.a_2;

public class TTSdk extends a_2 {}
