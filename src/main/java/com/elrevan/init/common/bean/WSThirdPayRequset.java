package com.elrevan.init.common.bean;

/**
 * 渠道支付请求
 */
public class WSThirdPayRequset
{
}
