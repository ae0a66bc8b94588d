// Stand-in for Xiaomi's ad SDK: a loaded banner, shown as a plain solid placeholder.
package com.xiaomi.ad.mediation.bannermimo;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

/**
 * Show sizes its view by viewWidth and viewHeight; click and dismiss callbacks never fire.
 */
public class MMBannerAd {
    private final MMAdConfig config;

    public MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        ViewGroup container = config.bannerContainer;
        if (container == null) {
            listener.onAdRenderFail(-2, "no banner container");
            return;
        }
        View placeholder = new View(container.getContext());
        placeholder.setBackgroundColor(0xFF2E7D32);
        container.addView(placeholder, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int errorCode, String errorMessage);
    }
}
