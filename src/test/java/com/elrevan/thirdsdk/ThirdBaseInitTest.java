/*
 * Checks which channel adapter ThirdBaseInit.getBase() returns after ElrevanSDK.init for each
 * channel id. Null, empty and unrecognised ids must fall back to the a_2 login adapter, and the
 * first choice made in a process must be kept. One adapter's login, pay, logout and exit answers
 * must reach the game's listeners in order. start() clears ThirdBaseInit.baseSdk before every
 * init, because init otherwise keeps the adapter it chose first.
 */
package com.elrevan.thirdsdk;

import android.app.Activity;

import com.elrevan.ElreVanCallBack;
import com.elrevan.ElreVanResult;
import com.elrevan.ElrevanSDK;
import com.elrevan.init.common.bean.ThirdInitBean;
import com.elrevan.init.common.bean.WSThirdPayRequset;
import com.elrevan.login.a_2;
import com.elrevan.utils.ResultCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The channel adapter ThirdBaseInit picks after ElrevanSDK.init, and its answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdBaseInitTest
{
    // ThirdGo constant = adapter class under com.elrevan.thirdsdk (login.a_2 for elrevan)
    private static final String[] CHANNELS = {
            "ali_uc=ali.AliUCSdk", "elrevan=login.a_2", "qihoo360=qihoo.QiHooSdk360",
            "qihoo360_alone=qihoo.QiHooAloneSdk", "guopan=guopan.GuoPanSdk", "huosu_57k=huosu57k.HuoSu_57kSdk",
            "jianguo=jianguo.JianGuoSdk", "jifeng=jifeng.JiFengSDK", "htc_jl=jule_htc.JuLeSdk",
            "leishen=leishen.LeiShenSdk", "pengyouwan=pengyouwan.PengYouWanSdk", "tcyw=tiancheng.TianChengSdk",
            "tianyuyou=tianyuyou.TianYuYouSdk", "vivo=vivo.VivoSdk", "zhuoyi=zhuoyi.ZhuoYiSdk",
            "vivo_alone=vivo.VivoAloneSdk", "youyi=youyi.YouYiSdk", "yingyongbao_alone=tencent.TencentAloneSDK",
            "jinli=jinli.JinLiSdk", "ali_uc_alone=ali.AliUCAloneSdk", "xiaomi=xiaomi.XiaoMiSdk",
            "coolpad=coolpad.KuPaiSdk", "huawei=huawei.HuaWeiSdk", "qiqile=qiqile.QiQiLeSdk",
            "yingyonghui=yingyonghui.YingYongHuiSdk", "oppo=oppo.OppoSdk", "bianwanjia=bianwanjia.BianWanJiaSdk",
            "migu=migu.MiguSdk", "xiaowo=liantong.LianTongSdk", "aiyouxi=aiyouxi.AiYouXiSdk",
            "baiduzs=baidu.BaiDuSdk", "baidudk=baidu.BaiDuSdk", "lenovo=lenovo.lenovoThirdSdk",
            "yiwan=yiwan.YiWanSdk", "lenovo_alone=lenovo.LenovoAloneSDK", "m4399=m4399.m4399Sdk",
            "m233=m233.m233Sdk", "ali_wdj_alone=ali.AliUCAloneSdk", "meizu_alone=meizu.MeiZuSdkAlone",
            "samsung=samsung.SamSungSdk", "ggdjw=ggdjw.GGDJWSdk", "mumayi=mumayi.MuMaYiSdk",
            "baidudk_online=baidu.BaiDuOnline", "baiduzs_online=baidu.BaiDuOnline", "iqiyi=iqiyi.IQiYiSdk",
            "bilibili=bilibili.BiLiSdk", "tanwan365=tanwan.TanWan365Sdk", "muzhiwan=muzhiwan.MuZhiWanSdk",
            "tt_game=ttgame.TTSdk", "mofang=mofang.MoFangSdk", "jinli_online=jinli.JinLiOnlineSdk",
            "yingyongbao_online=tencent.TencentOnlineSdk", "dangle=dangle.DangLeSdk",
            "meizu_online=meizu.MeiZuSdkOnline", "landie=landie.LanDieSdk", "huluxia=huluxia.HuLuXiaSdk",
            "wufan=wufan.WuFanSdk", "yeshen=yeshen.YeShenSdk", "chongchong=chongchong.ChongChongSDK",
            "tongbutui=tongbutui.TongBuTuiSdk", "luohui=quick.QuickSdk", "ludashi=ludashi.LuDaShiSdk",
            "a9wan=jiuwan.JiuWanSdk", "jifengshijie=jifengshijie.JiFengShiJieSdk",
            "baiduzhushou=baiduzs.BaiDuZhuShouSdk"};

    private Activity activity;

    @Before
    public void setUp()
    {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // weuserId is static; clearing it keeps a login from an earlier test from turning into
        // success here.
        a_2.weuserId = null;
    }

    /**
     * Clears the kept adapter, inits with the given channel id and returns whatever ThirdBaseInit
     * then hands out.
     */
    private BaseSdk start(String channelId)
    {
        ThirdBaseInit.baseSdk = null;
        ThirdInitBean thirdInitBean = new ThirdInitBean();
        thirdInitBean.setChannelId(channelId);
        ElrevanSDK.getInstance().init(activity, thirdInitBean);
        return ThirdBaseInit.getBase();
    }

    /**
     * Turns a table value into a full class name: "login.a_2" becomes com.elrevan.login.a_2, and
     * "vivo.VivoSdk" becomes com.elrevan.thirdsdk.vivo.VivoSdk.
     */
    private static String name(String adapter)
    {
        return adapter.startsWith("login.") ? "com.elrevan." + adapter : "com.elrevan.thirdsdk." + adapter;
    }

    @Test
    public void everyChannelGetsItsOwnAdapter()
    {
        // The table must have one entry per ThirdGo constant, so a new constant with no entry
        // fails here.
        assertEquals(ThirdGo.values().length, CHANNELS.length);
        for (String channel : CHANNELS)
        {
            String[] pair = channel.split("=");
            // The channel id is the message; several ids share one class (baiduzs and baidudk both
            // give BaiDuSdk).
            assertEquals(pair[0], name(pair[1]), start(pair[0]).getClass().getName());
        }
    }

    @Test
    public void missingOrUnknownChannelGetsElrevanAdapter()
    {
        for (String channelId : new String[]{null, "", "Vivo"})
        {
            // Matching is case-sensitive: "Vivo" is not "vivo" and falls back; String.valueOf
            // turns null into the message "null".
            assertEquals(String.valueOf(channelId), a_2.class, start(channelId).getClass());
        }
    }

    @Test
    public void firstChoiceIsKeptForTheProcess()
    {
        BaseSdk first = start("oppo");
        ThirdInitBean thirdInitBean = new ThirdInitBean();
        thirdInitBean.setChannelId("xiaomi");
        // A second init with another channel, without clearing baseSdk, must leave the OppoSdk in
        // place.
        ElrevanSDK.getInstance().init(activity, thirdInitBean);
        assertEquals(first, ThirdBaseInit.getBase());
        assertEquals("com.elrevan.thirdsdk.oppo.OppoSdk", first.getClass().getName());
    }

    @Test
    public void channelAnswersReachTheGame()
    {
        final List<Integer> codes = new ArrayList<>();
        ElreVanCallBack record = new ElreVanCallBack()
        {
            @Override
            public void onFinshed(ElreVanResult elreVanResult)
            {
                codes.add(elreVanResult.code);
            }
        };
        BaseSdk baseSdk = start("huawei");
        baseSdk.addLoginListener(record);
        baseSdk.addPayListener(record);
        baseSdk.addLogoutListener(record);
        baseSdk.addExitListener(record);
        // No weuserId yet, so this login answers LoginFail; once an id is set, elreVanLoginShow
        // answers 200 through the same listener.
        baseSdk.login(activity);
        a_2.weuserId = "w1";
        ElrevanSDK.getInstance().elreVanLoginShow(activity);
        // An empty pay request answers PayFail.
        baseSdk.pay(activity, new WSThirdPayRequset());
        baseSdk.logout(activity);
        baseSdk.exit(activity);
        // One answer per call, in call order; an extra or missing answer fails the list
        // comparison.
        assertEquals(List.of(ResultCode.LoginFail.getCode(), 200, ResultCode.PayFail.getCode(),
                ResultCode.LogoutSuccess.getCode(), ResultCode.ExitSuccess.getCode()), codes);
    }
}
