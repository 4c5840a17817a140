/*
 * Single-method callback through which the SDK hands an ElreVanResult back to the game.
 */
package com.elrevan;

/**
 * 结果回调
 */
public interface ElreVanCallBack
{
    void onFinshed(ElreVanResult elreVanResult);
}
