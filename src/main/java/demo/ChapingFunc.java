/*
 * Loads a portrait full-screen interstitial ad and shows it as soon as it arrives. initAd creates
 * the MMAdFullScreenInterstitial for Func.chapingAdsId, together with the mAd and mAdError
 * holders. show just calls load, which builds a new load listener and a 1080x1920 vertical config.
 * The loaded callback stores the ad in mAd and calls startShow, which attaches an interaction
 * listener and shows the ad on JSBridge.mMainActivity. initAd must run before load, because the
 * load callback writes to holders created only in initAd.
 */
package demo;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class ChapingFunc {
    public static String TAG = "ChapingFunc";
    public static MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;

    public static void initAd() {
        Log.i(TAG, "initAd");
        //应用Application 广告id
        mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(JSBridge.mMainActivity.getApplication(), Func.chapingAdsId);
        mVerFullScreenInterstitialAd.onCreate();

        // The holders are created here rather than at declaration, so they stay null until initAd
        // has run. LiveData.setValue, which the callbacks use, must be called on the main thread.
        mAd = new MutableLiveData<MMFullScreenInterstitialAd>();
        mAdError = new MutableLiveData<MMAdError>();
        Log.i(TAG, "initAd2");
    }

    public static void load() {
        Log.i(TAG, "load");
        // A new listener is built on every load and replaces the one held in the static field.
        mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
                Log.i(TAG, "onFullScreenInterstitialAdLoaded");
                if (ad == null) {
                    Log.i(TAG, "onFullScreenInterstitialAdLoaded 1");
                    // A null ad counts as an error: an MMAdError built from -100 is stored and
                    // nothing is shown.
                    mAdError.setValue(new MMAdError(-100));
                } else {
                    Log.i(TAG, "onFullScreenInterstitialAdLoaded 2");
                    // mAd must be set before startShow, because startShow reads the ad back
                    // through mAd.getValue().
                    mAd.setValue(ad);
                    startShow();
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.i(TAG, "onFullScreenInterstitialAdLoadError");
                // Load errors are only recorded in mAdError. Nothing is shown and no one else is
                // notified from this class.
                mAdError.setValue(error);
            }
        };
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
        // Vertical orientation matches the 1080x1920 portrait image and view sizes set above.
        mAdConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        mAdConfig.setInsertActivity(JSBridge.mMainActivity);
        // Without initAd the instance is null, and the config built above is dropped without
        // loading.
        if (mVerFullScreenInterstitialAd == null) {
            return;
        }
        mVerFullScreenInterstitialAd.load(mAdConfig, mFullScreenInterstitialAdListener);
        Log.i(TAG, "load2");
    }

    /**
     * No ad is cached in advance. Each call starts a fresh load, and the ad appears later and
     * asynchronously, from the load callback.
     */
    public static void show(){
        Log.i(TAG, "show");
        load();
        Log.i(TAG, "show2");
    }

    public static void hide(){
        Log.i(TAG, "hide");

    }

    public static void startShow() {
        Log.i(TAG, "startShow");
        // Precondition: mAd holds the ad just loaded. The listener is attached before showAd so
        // that the shown event is delivered to it.
        mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {

            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {
                // Clearing mAd once the ad is shown means that ad is not reused. The next show
                // loads a new one.
                mAd.setValue(null);
                Log.i(TAG, "onAdShown");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {
                Log.i(TAG, "onAdClicked");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                Log.i(TAG, "onAdVideoComplete");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {
                Log.i(TAG, "onAdClosed");
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                Log.i(TAG, "onAdVideoSkipped");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String msg) {
                Log.i(TAG, "onAdRenderFail");
            }
        });
        Log.i(TAG, "startShow2");
        mAd.getValue().showAd(JSBridge.mMainActivity);
        Log.i(TAG, "startShow3");
    }

    public static MutableLiveData<MMFullScreenInterstitialAd> mAd;
    public static MutableLiveData<MMAdError> mAdError;
    public static MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener;
}
