/*
 * Mutable bean the game fills in and passes to ElrevanSDK.init. A new instance has a null channel
 * id and orientation false.
 */
package com.elrevan.init.common.bean;

/**
 * 初始化参数：渠道 id 和横竖屏（true 为竖屏）
 */
public class ThirdInitBean
{
    private String channelId;
    private boolean orientation;

    public String getChannelId()
    {
        return channelId;
    }

    public void setChannelId(String channelId)
    {
        this.channelId = channelId;
    }

    public boolean isOrientation()
    {
        return orientation;
    }

    public void setOrientation(boolean orientation)
    {
        this.orientation = orientation;
    }
}
