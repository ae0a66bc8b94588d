// Stand-in for Xiaomi's ad SDK: a rewarded-video ad unit.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdUnit;

/**
 * Each load yields one video whose reward comes from the config's rewardName and rewardCount.
 */
public class MMAdRewardVideo extends MMAdUnit<MMAdRewardVideo.RewardVideoAdListener> {
    public MMAdRewardVideo(Context context, String adUnitId) {
        super(adUnitId);
    }

    @Override
    protected void loaded(RewardVideoAdListener listener, MMAdConfig config) {
        listener.onRewardVideoAdLoaded(new MMRewardVideoAd(config));
    }

    @Override
    protected void failed(RewardVideoAdListener listener, MMAdError error) {
        listener.onRewardVideoAdLoadError(error);
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
