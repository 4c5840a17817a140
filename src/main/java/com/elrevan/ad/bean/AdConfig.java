/*
 * Immutable settings for one ad adapter, built by the game and passed to AdSdk.init. AdSdk chooses
 * the adapter class by the advertisers key and finds the adapter later by codeId or splashPosId.
 * BaseAd builds its rewarded-video parameters from appId and codeId.
 */
package com.elrevan.ad.bean;

/**
 * 广告配置：advertisers 为广告商（与适配器包名相同，如 tencent、toutiao），
 * 以及应用 id、应用名、激励视频广告位 id 和开屏广告位 id
 */
public class AdConfig
{
    private String advertisers;
    private String appId;
    private String appName;
    private String codeId;
    private String splashPosId;

    public AdConfig(String advertisers, String appId, String appName, String codeId, String splashPosId)
    {
        this.advertisers = advertisers;
        this.appId = appId;
        this.appName = appName;
        this.codeId = codeId;
        this.splashPosId = splashPosId;
    }

    public String getAdvertisers()
    {
        return advertisers;
    }

    public String getAppId()
    {
        return appId;
    }

    public String getAppName()
    {
        return appName;
    }

    public String getCodeId()
    {
        return codeId;
    }

    public String getSplashPosId()
    {
        return splashPosId;
    }
}
