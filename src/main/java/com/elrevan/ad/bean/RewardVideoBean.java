/*
 * Immutable pair of app id and rewarded-video position id, which BaseAd builds from the AdConfig
 * during init.
 */
package com.elrevan.ad.bean;

/**
 * 激励视频参数
 */
public class RewardVideoBean
{
    private String appId;
    private String codeId;

    public RewardVideoBean(String appId, String codeId)
    {
        this.appId = appId;
        this.codeId = codeId;
    }

    public String getAppId()
    {
        return appId;
    }

    public String getCodeId()
    {
        return codeId;
    }
}
