/*
 * Lists the channel names as enum constants. The names are lower-case with underscores, so valueOf
 * accepts only that exact spelling and throws IllegalArgumentException otherwise. Ordinals follow
 * declaration order, so inserting a constant shifts all later ordinals.
 */
package com.elrevan.thirdsdk;

/**
 * 渠道
 */
public enum ThirdGo
{
    ali_uc, elrevan, qihoo360, qihoo360_alone, guopan, huosu_57k, jianguo, jifeng, htc_jl,
    leishen, pengyouwan, tcyw, tianyuyou, vivo, zhuoyi, vivo_alone, youyi, yingyongbao_alone,
    jinli, ali_uc_alone, xiaomi, coolpad, huawei, qiqile, yingyonghui, oppo, bianwanjia, migu,
    xiaowo, aiyouxi, baiduzs, baidudk, lenovo, yiwan, lenovo_alone, m4399, m233, ali_wdj_alone,
    meizu_alone, samsung, ggdjw, mumayi, baidudk_online, baiduzs_online, iqiyi, bilibili,
    tanwan365, muzhiwan, tt_game, mofang, jinli_online, yingyongbao_online, dangle,
    meizu_online, landie, huluxia, wufan, yeshen, chongchong, tongbutui, luohui, ludashi, a9wan,
    jifengshijie, baiduzhushou
}
