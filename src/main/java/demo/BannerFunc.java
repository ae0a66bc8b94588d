/*
 * Loads one banner ad and places it in the shared view Func.mBannerContainer. initAd creates the
 * MMAdBanner from the application context and Func.bannerAdsId. show clears the container through
 * hide, builds a size and deeplink config, and starts a load. Its callback keeps the first
 * returned ad in mBannerAd and hands it to startShow, which displays it. The container and
 * JSBridge.mMainActivity must both be set before show or hide runs.
 */
package demo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

/**
 * Static holder for one banner slot. Before initAd has run, show only clears the container.
 */
public class BannerFunc {
    public static String TAG = "BannerFunc";
    public static void initAd() {
        Log.d(TAG, "initAd");
        //应用Application 广告id
        mAdBanner = new MMAdBanner(JSBridge.mMainActivity.getApplication(), Func.bannerAdsId);
        // onCreate runs once, here, right after construction, so the instance is prepared before
        // show calls load on it.
        mAdBanner.onCreate();
        Log.d(TAG, "initAd2");
    }


    public static void show() {
        Log.d(TAG, "show");
        // Clearing first means repeated show calls replace the old banner instead of stacking
        // views. Off the main thread the removal is posted and happens after hide returns.
        hide();
        Log.d(TAG, "show2");
        MMAdConfig mAdConfig = new MMAdConfig();
        Log.d(TAG, "show3");
        mAdConfig.supportDeeplink = true;
        // Requested sizes: a 300x320 image shown in a 600x90 banner view.
        mAdConfig.imageWidth = 300;
        mAdConfig.imageHeight = 320;
        mAdConfig.viewWidth = 600;
        mAdConfig.viewHeight = 90;
        Log.d(TAG, "show4");
        mAdConfig.setBannerContainer(Func.mBannerContainer);
        Log.d(TAG, "show5");
        mAdConfig.setBannerActivity(JSBridge.mMainActivity);
        Log.d(TAG, "show6");
        if (mAdBanner == null) {
            return;
        }
        mAdBanner.load(mAdConfig, new MMAdBanner.BannerAdListener() {
            //用于获取Banner广告数据
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                Log.d(TAG, "onBannerAdLoaded");
                // Only the first ad of the list is used. A null or empty list leaves mBannerAd as
                // it was and displays nothing.
                if (ads != null && ads.size() > 0) {
                    Log.d(TAG, "onBannerAdLoaded2");
                    mBannerAd = ads.get(0);
                    startShow();
                }
            }

            //用于获取Banner广告数据错误信息
            @Override
            public void onBannerAdLoadError(MMAdError error) {
                // Load failures are only logged, so the container stays empty after the earlier
                // clear.
                Log.d(TAG, "onBannerAdLoadError " + error.errorCode + " " + error.errorMessage);
            }
        });
        Log.d(TAG, "show7");
    }

    public static void hide() {
        Log.d(TAG, "hide");
        // Android requires view-tree changes on the UI thread. Callers on any other thread
        // therefore post the removal to the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Func.mBannerContainer.removeAllViews();
                }
            });
        } else {
            Func.mBannerContainer.removeAllViews();
        }
        Log.d(TAG, "hide2");
    }

    /**
     * Called from the load callback only after mBannerAd has been assigned. Its listener callbacks
     * only log.
     */
    public static void startShow() {
        Log.d(TAG, "startShow");
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {

            @Override
            public void onAdShow() {
                //可在此做视频暂停操作
                Log.d(TAG, "onAdShow");
            }

            @Override
            public void onAdClicked() {
                //可在此做点击的上报操作
                Log.d(TAG, "onAdClicked");
            }

            @Override
            public void onAdDismissed() {
                //可在此做视频继续播放操作
                Log.d(TAG, "onAdDismissed");
            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMessage) {
                //广告异常处理，如：广告加载失败
                Log.d(TAG, "onAdRenderFail " + errorCode + " " + errorMessage);
            }
        });
        Log.d(TAG, "startShow2");
    }

    /**
     * Null until initAd runs. show checks for that before loading.
     */
    public static MMAdBanner mAdBanner;
    /**
     * The most recently loaded banner, replaced by each successful load.
     */
    public static MMBannerAd mBannerAd;
}
