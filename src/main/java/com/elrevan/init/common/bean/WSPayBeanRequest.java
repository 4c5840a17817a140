package com.elrevan.init.common.bean;

/**
 * 支付请求
 */
public class WSPayBeanRequest
{
}
