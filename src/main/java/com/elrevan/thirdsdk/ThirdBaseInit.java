/*
 * Chooses the one channel adapter the process uses and caches it. getThirdGo reads the channel id
 * from ElrevanSDK's init bean and turns it into a ThirdGo constant, and getBase switches on that
 * constant to create the matching BaseSdk subclass, storing it in a static field. The channel id
 * is read only on the first getBase call, so the init bean must already hold it by then. Every
 * later call returns the same instance without reading the channel id again.
 */
package com.elrevan.thirdsdk;

import android.text.TextUtils;

import com.elrevan.ElrevanSDK;
import com.elrevan.login.a_2;
import com.elrevan.thirdsdk.aiyouxi.AiYouXiSdk;
import com.elrevan.thirdsdk.ali.AliUCAloneSdk;
import com.elrevan.thirdsdk.ali.AliUCSdk;
import com.elrevan.thirdsdk.baidu.BaiDuOnline;
import com.elrevan.thirdsdk.baidu.BaiDuSdk;
import com.elrevan.thirdsdk.baiduzs.BaiDuZhuShouSdk;
import com.elrevan.thirdsdk.bianwanjia.BianWanJiaSdk;
import com.elrevan.thirdsdk.bilibili.BiLiSdk;
import com.elrevan.thirdsdk.chongchong.ChongChongSDK;
import com.elrevan.thirdsdk.coolpad.KuPaiSdk;
import com.elrevan.thirdsdk.dangle.DangLeSdk;
import com.elrevan.thirdsdk.ggdjw.GGDJWSdk;
import com.elrevan.thirdsdk.guopan.GuoPanSdk;
import com.elrevan.thirdsdk.huawei.HuaWeiSdk;
import com.elrevan.thirdsdk.huluxia.HuLuXiaSdk;
import com.elrevan.thirdsdk.huosu57k.HuoSu_57kSdk;
import com.elrevan.thirdsdk.iqiyi.IQiYiSdk;
import com.elrevan.thirdsdk.jianguo.JianGuoSdk;
import com.elrevan.thirdsdk.jifeng.JiFengSDK;
import com.elrevan.thirdsdk.jifengshijie.JiFengShiJieSdk;
import com.elrevan.thirdsdk.jinli.JinLiOnlineSdk;
import com.elrevan.thirdsdk.jinli.JinLiSdk;
import com.elrevan.thirdsdk.jiuwan.JiuWanSdk;
import com.elrevan.thirdsdk.jule_htc.JuLeSdk;
import com.elrevan.thirdsdk.landie.LanDieSdk;
import com.elrevan.thirdsdk.leishen.LeiShenSdk;
import com.elrevan.thirdsdk.lenovo.LenovoAloneSDK;
import com.elrevan.thirdsdk.lenovo.lenovoThirdSdk;
import com.elrevan.thirdsdk.liantong.LianTongSdk;
import com.elrevan.thirdsdk.ludashi.LuDaShiSdk;
import com.elrevan.thirdsdk.m233.m233Sdk;
import com.elrevan.thirdsdk.m4399.m4399Sdk;
import com.elrevan.thirdsdk.meizu.MeiZuSdkAlone;
import com.elrevan.thirdsdk.meizu.MeiZuSdkOnline;
import com.elrevan.thirdsdk.migu.MiguSdk;
import com.elrevan.thirdsdk.mofang.MoFangSdk;
import com.elrevan.thirdsdk.mumayi.MuMaYiSdk;
import com.elrevan.thirdsdk.muzhiwan.MuZhiWanSdk;
import com.elrevan.thirdsdk.oppo.OppoSdk;
import com.elrevan.thirdsdk.pengyouwan.PengYouWanSdk;
import com.elrevan.thirdsdk.qihoo.QiHooAloneSdk;
import com.elrevan.thirdsdk.qihoo.QiHooSdk360;
import com.elrevan.thirdsdk.qiqile.QiQiLeSdk;
import com.elrevan.thirdsdk.quick.QuickSdk;
import com.elrevan.thirdsdk.samsung.SamSungSdk;
import com.elrevan.thirdsdk.tanwan.TanWan365Sdk;
import com.elrevan.thirdsdk.tencent.TencentAloneSDK;
import com.elrevan.thirdsdk.tencent.TencentOnlineSdk;
import com.elrevan.thirdsdk.tiancheng.TianChengSdk;
import com.elrevan.thirdsdk.tianyuyou.TianYuYouSdk;
import com.elrevan.thirdsdk.tongbutui.TongBuTuiSdk;
import com.elrevan.thirdsdk.ttgame.TTSdk;
import com.elrevan.thirdsdk.vivo.VivoAloneSdk;
import com.elrevan.thirdsdk.vivo.VivoSdk;
import com.elrevan.thirdsdk.wufan.WuFanSdk;
import com.elrevan.thirdsdk.xiaomi.XiaoMiSdk;
import com.elrevan.thirdsdk.yeshen.YeShenSdk;
import com.elrevan.thirdsdk.yingyonghui.YingYongHuiSdk;
import com.elrevan.thirdsdk.yiwan.YiWanSdk;
import com.elrevan.thirdsdk.youyi.YouYiSdk;
import com.elrevan.thirdsdk.zhuoyi.ZhuoYiSdk;

public class ThirdBaseInit
{
    /**
     * Package-private cache of the chosen adapter; it is null until the first getBase call and is
     * never cleared in this class.
     */
    static BaseSdk baseSdk;

    /**
     * Maps the channel id to a ThirdGo constant. It falls back to elrevan when the id is null or
     * empty, when the init bean cannot be read, or when the id matches no constant, so it never
     * returns null.
     */
    public static ThirdGo getThirdGo()
    {
        // Assigned on every path through the try and catch, so the return below always has a
        // value.
        ThirdGo thirdGo ;
        // If getInitBean() returns null, calling getChannelId on it throws NullPointerException,
        // which the catch also turns into elrevan.
        try
        {
            // TextUtils.isEmpty is true for both null and "", so either value takes the elrevan
            // path.
            String channelId = ElrevanSDK.getInitBean().getChannelId();

            // Example: an id of "" fails this test and goes to the else branch, while "abc" passes
            // it and then makes valueOf throw.
            if(!TextUtils.isEmpty(channelId))
            {
                // valueOf needs the exact, case-sensitive constant name. "vivo_alone" works, but
                // "Vivo" throws IllegalArgumentException, which is caught below.
                thirdGo = ThirdGo.valueOf(channelId);
            }else
            {
                // Reached only for a null or empty id; no exception is involved on this path.
                thirdGo = ThirdGo.elrevan;
            }
        }catch (Exception e)
        {
            // Catches any exception from the lookup or from valueOf, so callers never see an
            // exception from this method.
            thirdGo = ThirdGo.elrevan;
        }
        return thirdGo;
    }

    /**
     * Builds the adapter on the first call only. If this runs before the init bean carries the
     * channel id, the elrevan adapter is created and cached, and later calls keep returning it.
     */
    public static BaseSdk getBase()
    {
        // The null check is the only guard, so the switch below runs once per process unless
        // something else in the package resets the field.
        if (baseSdk == null)
        {
            // getThirdGo never yields null, so switching on its result can't throw for a null
            // selector.
            switch (ThirdBaseInit.getThirdGo())
            {
                // Each case creates a new adapter and ends with break, so the order of the cases
                // doesn't affect which adapter is chosen.
                case ali_uc:
                    baseSdk = new AliUCSdk();
                    break;
                // default shares this body with elrevan, so any constant without its own case
                // below also gets an a_2 instance.
                case elrevan:
                // Java allows default in the middle of a switch; constants matched by later case
                // labels still jump straight to their own case.
                default:
                    baseSdk = new a_2();
                    break;
                // The plain and _alone variants of a channel map to separate adapter classes, so
                // the chosen constant must name the exact variant.
                case qihoo360:
                    baseSdk = new QiHooSdk360();
                    break;
                case qihoo360_alone:
                    baseSdk = new QiHooAloneSdk();
                    break;
                case guopan:
                    baseSdk = new GuoPanSdk();
                    break;
                case huosu_57k:
                    baseSdk = new HuoSu_57kSdk();
                    break;
                case jianguo:
                    baseSdk = new JianGuoSdk();
                    break;
                case jifeng:
                    baseSdk = new JiFengSDK();
                    break;
                case htc_jl:
                    baseSdk = new JuLeSdk();
                    break;
                case leishen:
                    baseSdk = new LeiShenSdk();
                    break;
                case pengyouwan:
                    baseSdk = new PengYouWanSdk();
                    break;
                case tcyw:
                    baseSdk = new TianChengSdk();
                    break;
                case tianyuyou:
                    baseSdk = new TianYuYouSdk();
                    break;
                case vivo:
                    baseSdk = new VivoSdk();
                    break;
                case zhuoyi:
                    baseSdk = new ZhuoYiSdk();
                    break;
                // Same split as above: this _alone constant gets its own class rather than the one
                // used by the plain constant.
                case vivo_alone:
                    baseSdk = new VivoAloneSdk();
                    break;
                case youyi:
                    baseSdk = new YouYiSdk();
                    break;
                case yingyongbao_alone:
                    baseSdk = new TencentAloneSDK();
                    break;
                case jinli:
                    baseSdk = new JinLiSdk();
                    break;
                // The same adapter class is also chosen for ali_wdj_alone further down, so two
                // channel ids share one implementation.
                case ali_uc_alone:
                    baseSdk = new AliUCAloneSdk();
                    break;
                case xiaomi:
                    baseSdk = new XiaoMiSdk();
                    break;
                case coolpad:
                    baseSdk = new KuPaiSdk();
                    break;
                case huawei:
                    baseSdk = new HuaWeiSdk();
                    break;
                case qiqile:
                    baseSdk = new QiQiLeSdk();
                    break;
                case yingyonghui:
                    baseSdk = new YingYongHuiSdk();
                    break;
                case oppo:
                    baseSdk = new OppoSdk();
                    break;
                case bianwanjia:
                    baseSdk = new BianWanJiaSdk();
                    break;
                case migu:
                    baseSdk = new MiguSdk();
                    break;
                case xiaowo:
                    baseSdk = new LianTongSdk();
                    break;
                case aiyouxi:
                    baseSdk = new AiYouXiSdk();
                    break;
                // Two constants share one body, so either id gives a new instance of the same
                // class.
                case baiduzs:
                case baidudk:
                    baseSdk = new BaiDuSdk();
                    break;
                case lenovo:
                    baseSdk = new lenovoThirdSdk();
                    break;
                case yiwan:
                    baseSdk = new YiWanSdk();
                    break;
                case lenovo_alone:
                    baseSdk = new LenovoAloneSDK();
                    break;
                case m4399:
                    baseSdk = new m4399Sdk();
                    break;
                case m233:
                    baseSdk =  new m233Sdk();
                    break;
                // Reuses the adapter class from the ali_uc_alone case rather than a class of its
                // own.
                case ali_wdj_alone:
                    baseSdk =  new AliUCAloneSdk();
                    break;
                case meizu_alone:
                    baseSdk =  new MeiZuSdkAlone();
                    break;
                case samsung:
                    baseSdk =  new SamSungSdk();
                    break;
                case ggdjw:
                    baseSdk =  new GGDJWSdk();
                    break;
                case mumayi:
                    baseSdk =  new MuMaYiSdk();
                    break;
                // Two online constants share this body, distinct from the adapter used by the pair
                // of constants above.
                case baidudk_online:
                case baiduzs_online:
                    baseSdk =  new BaiDuOnline();
                    break;
                case iqiyi:
                    baseSdk =  new IQiYiSdk();
                    break;
                case bilibili:
                    baseSdk =  new BiLiSdk();
                    break;
                case tanwan365:
                    baseSdk =  new TanWan365Sdk();
                    break;
                case muzhiwan:
                    baseSdk =  new MuZhiWanSdk();
                    break;
                case tt_game:
                    baseSdk =  new TTSdk();
                    break;
                case mofang:
                    baseSdk =  new MoFangSdk();
                    break;
                case jinli_online:
                    baseSdk =  new JinLiOnlineSdk();
                    break;
                case yingyongbao_online:
                    baseSdk =  new TencentOnlineSdk();
                    break;
                case dangle:
                    baseSdk =  new DangLeSdk();
                    break;
                case meizu_online:
                    baseSdk =  new MeiZuSdkOnline();
                    break;
                case landie:
                    baseSdk =  new LanDieSdk();
                    break;
                case huluxia:
                    baseSdk =  new HuLuXiaSdk();
                    break;
                case wufan:
                    baseSdk =  new WuFanSdk();
                    break;
                case yeshen:
                    baseSdk =  new YeShenSdk();
                    break;
                case chongchong:
                    baseSdk =  new ChongChongSDK();
                    break;
                case tongbutui:
                    baseSdk =  new TongBuTuiSdk();
                    break;
                // The constant name and the adapter class name differ here, so neither can be
                // found from the other; this case is the only link between them.
                case luohui:
                    baseSdk =  new QuickSdk();
                    break;
                case ludashi:
                    baseSdk =  new LuDaShiSdk();
                    break;
                case a9wan:
                    baseSdk =  new JiuWanSdk();
                    break;
                case jifengshijie:
                    baseSdk =  new JiFengShiJieSdk();
                    break;
                case baiduzhushou:
                    baseSdk =  new BaiDuZhuShouSdk();
                    break;
            }
            // Returns the instance just stored; the next call takes the else branch and returns
            // the same object.
            return baseSdk;

        } else
        {
            // Cached path: the channel id is not read again, so a change to the init bean after
            // the first call has no effect here.
            return baseSdk;
        }
    }

}
