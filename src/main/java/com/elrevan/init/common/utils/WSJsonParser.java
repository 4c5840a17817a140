/*
 * Serialises any object to JSON, using a new Gson for each call.
 */
package com.elrevan.init.common.utils;

import com.google.gson.Gson;

/**
 * JSON 工具
 */
public class WSJsonParser
{
    public static String bean2Json(Object bean)
    {
        return new Gson().toJson(bean);
    }
}
