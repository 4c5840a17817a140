/*
 * Result codes with default messages, which WSCallBackUtil copies into ElreVanResult. Codes are
 * grouped by range: 200 for success and -1 for failure, then 1xxx login, 2xxx pay, 3000 logout,
 * 4000 exit, 5001 anti-addiction and 6xxx rewarded video.
 */
package com.elrevan.utils;

/**
 * 回调结果码
 */
public enum ResultCode
{
    SUCCESS(200, "成功"),
    ERROR(-1, "失败"),
    LoginFail(1001, "登录失败"),
    PayFail(2001, "支付未完成"),
    LogoutSuccess(3000, "注销成功"),
    ExitSuccess(4000, "退出游戏"),
    NoHasAntiAddiction(5001, "该渠道没有防沉迷"),
    AdEncouragLoadSucces(6000, "激励视频加载成功"),
    AdEncouragShow(6001, "激励视频展示"),
    AdEncouragClick(6002, "激励视频点击"),
    AdEncouragPlayCompletion(6003, "激励视频播放完成"),
    AdEncouragClose(6004, "激励视频关闭"),
    AdEncouragNoPlayClose(6005, "激励视频未播放完成关闭");

    private final int code;
    private final String msg;

    ResultCode(int code, String msg)
    {
        this.code = code;
        this.msg = msg;
    }

    public int getCode()
    {
        return code;
    }

    public String getMsg()
    {
        return msg;
    }
}
