/*
 * Loads a rewarded video ad, plays it, and reports the result to the game script with
 * ConchJNI.RunJS calls to Util.adsCallback. initAd creates the MMAdRewardVideo for Func.videoAdsId
 * and a single load listener that every request reuses. show calls requestAd, which builds the
 * config and loads. A loaded ad is stored in mAd and played by startShow. Only the reward event
 * sends true. A missing instance, a load failure, a playback error or a skip each send false, and
 * every case except a skip also shows a retry tip.
 */
package demo;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import layaair.game.browser.ConchJNI;

public class VideoFunc {
    public static String TAG = "VideoFunc";
    public static void initAd() {
        Log.d(TAG, "initAd");
        // The instance is created before the listener, and both are set only here. A null instance
        // therefore also means the listener was never built.
        mAdRewardVideo = new MMAdRewardVideo(JSBridge.mMainActivity.getApplication(), Func.videoAdsId);
        Log.d(TAG, "initAd2");
        mAdRewardVideo.onCreate();

        Log.d(TAG, "initAd3");
        // Built once and reused by every requestAd call.
        mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmAd) {//视频广告拉取成功回调
                Log.d(TAG, "onRewardVideoAdLoaded");
                // A null ad counts as a failure: -100 is stored as the error, the script gets
                // false, and a tip is shown, so the game is not left waiting.
                if (mmAd != null) {
                    Log.d(TAG, "onRewardVideoAdLoaded1");
                    mAd.setValue(mmAd);
                    Log.d(TAG, "onRewardVideoAdLoaded2");
                    startShow();
                } else {
                    Log.d(TAG, "onRewardVideoAdLoaded3");
                    mAdError.setValue(new MMAdError(-100));
                    Log.d(TAG, "onRewardVideoAdLoaded4");
                    ConchJNI.RunJS("Util.adsCallback(false, Util.adsType)");
                    ConchJNI.RunJS("ViewMgr.showFloatTips('广告加载失败，请再次重试')");
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {//视频广告拉取失败回调
                Log.d(TAG, "onRewardVideoAdLoadError " + error.errorCode + " " + error.errorMessage);
                // The load error is stored, then the script is told false and shown a tip, as in
                // the null-ad case.
                mAdError.setValue(error);
                Log.d(TAG, "onRewardVideoAdLoadError2");
                ConchJNI.RunJS("Util.adsCallback(false, Util.adsType)");
                ConchJNI.RunJS("ViewMgr.showFloatTips('广告加载失败，请再次重试')");
            }


        };
        Log.d(TAG, "initAd4");
    }

    /**
     * Unlike in ChapingFunc, both holders exist from class load, before initAd runs. Their
     * setValue calls must run on the main thread.
     */
    public static MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<MMRewardVideoAd>();
    public static MutableLiveData<MMAdError> mAdError = new MutableLiveData<MMAdError>();

    /**
     * Each call starts a fresh request. Playback happens later, from the loaded callback.
     */
    public static void show() {
        Log.d(TAG, "show");
        requestAd();
        Log.d(TAG, "show2");
    }

    public static void requestAd() {
        Log.d(TAG, "requestAd");
        // Portrait 1080x1920 sizes, plus a reward of 5 of the named item and a user id for
        // server-side reward checks.
        MMAdConfig mAdConfig = new MMAdConfig();
        //是否支持 Deeplink 跳转
        mAdConfig.supportDeeplink = true;
        //请求图片的高度（单位：px）
        mAdConfig.imageHeight = 1920;
        //请求图片的宽度（单位：px）
        mAdConfig.imageWidth = 1080;
        //视频宽度度（单位：px）
        mAdConfig.viewWidth = 1080;
        //视频高度（单位：px）
        mAdConfig.viewHeight = 1920;
        //激励视频激励物品数量
        mAdConfig.rewardCount = 5;
        //激励视频激励物品名称
        mAdConfig.rewardName = "金币";
        //用于激励视频服务器回调校验用户意的场景
        mAdConfig.userId = "test1234";
        mAdConfig.setRewardVideoActivity(JSBridge.mMainActivity);
        // Before initAd has run, or if mediation init failed, the script gets false and a tip at
        // once instead of waiting for a load.
        if (mAdRewardVideo == null) {
            ConchJNI.RunJS("Util.adsCallback(false, Util.adsType)");
            ConchJNI.RunJS("ViewMgr.showFloatTips('广告加载失败，请再次重试')");
            return;
        }
        mAdRewardVideo.load(mAdConfig, mRewardVideoAdListener);
        Log.d(TAG, "requestAd2");
    }

    public static MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener;

    public static void startShow() {

        // Precondition: mAd holds the ad just stored by the loaded callback. The listener is
        // attached before showAd so that every playback event reaches it.
        mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            // Clearing mAd once the ad is shown keeps a played ad from being shown again.
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                //视频广告展示回调
                mAd.setValue(null);
                Log.d(TAG, "onAdShown");
            }

            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                //视频广告点击回调
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                //视频广告错误回调
                Log.d(TAG, "onAdError " + error.errorCode + " " + error.errorMessage);
                // Playback errors report false and show a tip, like load failures do.
                ConchJNI.RunJS("Util.adsCallback(false, Util.adsType)");
                ConchJNI.RunJS("ViewMgr.showFloatTips('广告加载失败，请稍后重试')");
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
                //视频广告播放结束回调
                Log.d(TAG, "onAdVideoComplete");
            }

            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                //视频广告关闭回调
                Log.d(TAG, "onAdClosed");
            }

            // Only this callback reports success. Video completion and closing only log, so the
            // reward is granted on this event alone.
            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                //可在此做发奖操作
                Log.d(TAG, "onAdReward");
                ConchJNI.RunJS("Util.adsCallback(true, Util.adsType)");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
                //可在此做跳过视频操作
                Log.d(TAG, "onAdVideoSkipped");
                // A skip reports false without showing a tip.
                ConchJNI.RunJS("Util.adsCallback(false, Util.adsType)");
            }
        });
        mAd.getValue().showAd(JSBridge.mMainActivity);
    }

    //声明请求广告实例
    public static MMAdRewardVideo mAdRewardVideo;
}
