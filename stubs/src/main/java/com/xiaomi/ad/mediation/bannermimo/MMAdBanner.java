// Stand-in for Xiaomi's ad SDK: a banner ad unit.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdUnit;

import java.util.Collections;
import java.util.List;

/**
 * A load yields one banner built from the request config; context is ignored.
 */
public class MMAdBanner extends MMAdUnit<MMAdBanner.BannerAdListener> {
    public MMAdBanner(Context context, String adUnitId) {
        super(adUnitId);
    }

    @Override
    protected void loaded(BannerAdListener listener, MMAdConfig config) {
        listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
    }

    @Override
    protected void failed(BannerAdListener listener, MMAdError error) {
        listener.onBannerAdLoadError(error);
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
