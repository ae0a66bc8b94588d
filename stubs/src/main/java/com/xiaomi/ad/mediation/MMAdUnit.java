// Stand-in for Xiaomi's ad SDK, an ad service that can't be had here: what its banner,
// interstitial and rewarded-video units share. No network: a load is answered from its input.
package com.xiaomi.ad.mediation;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class MMAdUnit<L> {
    private final String adUnitId;

    protected MMAdUnit(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void onCreate() {
    }

    /** Answers later on the main thread: an error for an empty ad unit id, else one ad. */
    public void load(final MMAdConfig config, final L listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    failed(listener, new MMAdError(-1, "empty ad unit id"));
                } else {
                    loaded(listener, config);
                }
            }
        });
    }

    protected abstract void loaded(L listener, MMAdConfig config);

    protected abstract void failed(L listener, MMAdError error);
}
