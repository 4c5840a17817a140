/*
 * Result passed to ElreVanCallBack: a numeric code, a message, and a mutable map for extra data.
 */
package com.elrevan;

import java.util.HashMap;
import java.util.Map;

/**
 * 回调结果，data 中放渠道返回的数据（如 weuser_id）
 */
public class ElreVanResult
{
    public int code;
    public String msg;
    private Map<String, Object> data = new HashMap<>();

    public Map<String, Object> getData()
    {
        return data;
    }
}
