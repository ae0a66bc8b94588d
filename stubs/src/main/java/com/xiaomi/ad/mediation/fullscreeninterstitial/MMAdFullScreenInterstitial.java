// Stand-in for Xiaomi's ad SDK: a full-screen interstitial ad unit.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdUnit;

/**
 * A load yields one interstitial that ignores the config; the context argument is ignored too.
 */
public class MMAdFullScreenInterstitial extends MMAdUnit<MMAdFullScreenInterstitial.FullScreenInterstitialAdListener> {
    public MMAdFullScreenInterstitial(Context context, String adUnitId) {
        super(adUnitId);
    }

    @Override
    protected void loaded(FullScreenInterstitialAdListener listener, MMAdConfig config) {
        listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
    }

    @Override
    protected void failed(FullScreenInterstitialAdListener listener, MMAdError error) {
        listener.onFullScreenInterstitialAdLoadError(error);
    }

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }
}
