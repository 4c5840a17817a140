/*
 * Wraps one reward-video ad source behind BaseAd. init configures the shared DuoKuAdSDK instance
 * for the application. loadRewardVideoAd then initializes the SDK with an Activity and, only on a
 * success code, caches a video described by viewEntity. Cache callbacks set the inherited load
 * flags, and playback events go to showRewardVideoCallBack, which showRewardVideo assigns before
 * playing, so a load has to finish before show.
 */
package com.elrevan.ad.baidu;

import android.app.Activity;
import android.app.Application;

import com.duoku.alone.ssp.DuoKuAdSDK;
import com.duoku.alone.ssp.entity.ViewEntity;
import com.duoku.alone.ssp.listener.CallBackListener;
import com.duoku.alone.ssp.listener.InitListener;
import com.elrevan.ElreVanCallBack;
import com.elrevan.ElrevanSDK;
import com.elrevan.ad.BaseAd;
import com.elrevan.ad.bean.AdConfig;
import com.elrevan.ad.bean.RewardVideoBean;
import com.elrevan.init.common.utils.WSJsonParser;
import com.elrevan.utils.ResultCode;
import com.elrevan.utils.WSLog;

public class BaiDuAD extends BaseAd {

	public static final String TAG = "elrevanAD_BaiDuAD";

	/**
	 * Built by loadAd and reused by showRewardVideo; it stays null until an init callback reports
	 * code 0.
	 */
	ViewEntity viewEntity;

	public void init(Application application, AdConfig adConfig) {
		super.init(application, adConfig);
		advertisers = 9;
		DuoKuAdSDK.getInstance().initApplication(application);
		DuoKuAdSDK.getInstance().setOnline(true, application);
		DuoKuAdSDK.getInstance().setDebug(true);
		DuoKuAdSDK.getInstance().setChannel("DK");
	}

	@Override
	public void loadRewardVideoAd(final Activity context,
			RewardVideoBean rewardVideoBean, final ElreVanCallBack elreVanCallBack) {
		super.loadRewardVideoAd(context, rewardVideoBean, elreVanCallBack);

		DuoKuAdSDK.getInstance().init(context, new InitListener() {
			@Override
			public void onBack(int code, String msg) {
				// Only code 0 leads to caching; any other code is just logged, and elreVanCallBack
				// is not told.
				if (code == 0) {
					loadAd(context);
					WSLog.i(TAG, "初始化成功");
				} else {
					WSLog.i(TAG, "初始化失败");
				}

			}
		});

	}

	private void loadAd(Activity context) {
		viewEntity = new ViewEntity();
		viewEntity.setType(4);
		// The orientation flag from the init bean picks the direction: true gives 1, false gives
		// 2.
		if (ElrevanSDK.getInitBean().isOrientation()) {
			viewEntity.setDirection(1);
		} else {
			viewEntity.setDirection(2);
		}
		// Integer.valueOf needs decimal integer text: "123" gives 123, while non-numeric text
		// throws NumberFormatException.
		viewEntity.setSeatId(Integer.valueOf(rewardVideoBean.getCodeId()));
		WSLog.i(TAG, WSJsonParser.bean2Json(viewEntity));
		DuoKuAdSDK.getInstance().cacheVideo(context, viewEntity,
				new CallBackListener() {
					@Override
					public void onReady() {
						WSLog.i("elrevanAD", "缓存成功");

						rewardVideoAdIsLoad = true;
						rewardVideoAdIsLoadIng = false;
					}

					@Override
					public void onComplete() {
						WSLog.i("elrevanAD", "视频播放完成,可以获取奖励");
						callBack(showRewardVideoCallBack,
								ResultCode.AdEncouragPlayCompletion);
					}

					@Override
					public void onClick(int type) {

						WSLog.i("elrevanAD", type == 1 ? "关闭" : "点击广告");
						// Type 1 is reported as a close, and every other type as a click.
						if (type == 1) {
							callBack(showRewardVideoCallBack,
									ResultCode.AdEncouragClose);
						} else {
							callBack(showRewardVideoCallBack,
									ResultCode.AdEncouragClick);
						}

					}

					@Override
					public void onFailMsg(String msg) {
						WSLog.i("elrevanAD", msg);
						rewardVideoAdIsLoad = false;
						rewardVideoAdIsLoadIng = false;
					}

				});
	}

	@Override
	public void showRewardVideo(Activity context,
			ElreVanCallBack elreVanCallBack) {
		super.showRewardVideo(context, elreVanCallBack);
		showRewardVideoCallBack = elreVanCallBack;
		DuoKuAdSDK.getInstance().showVideoImmediate(context, viewEntity);
		// AdEncouragShow is sent straight after the play request, not from an SDK callback.
		callBack(showRewardVideoCallBack, ResultCode.AdEncouragShow);
	}

	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
	}

}
