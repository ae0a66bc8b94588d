package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Start-up, login, and the ads, through Func as the game calls it after MainActivity starts. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    @Before
    public void start() {
        // Func and the ad classes keep static state from test to test.
        System.clearProperty("mi.uid");
        Func.isDebug = false;
        Func.appid = "app";
        Func.bannerAdsId = "banner";
        Func.chapingAdsId = "chaping";
        Func.videoAdsId = "video";
        BannerFunc.mAdBanner = null;
        ChapingFunc.mVerFullScreenInterstitialAd = null;
        VideoFunc.mAdRewardVideo = null;
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Gives the messages logged under one tag, in the order ShadowLog holds them.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * initAd returns "micro" at once, but the units appear only after idling runs the posted init
     * success. With no mi.uid, the login fails and the getters give the guest values shown.
     */
    @Test
    public void startUpMakesAdUnitsOnceTheInitAnswersAndPlayerIsGuest() {
        assertEquals("micro", Func.initAd());
        assertNull(BannerFunc.mAdBanner);
        idleMainLooper();
        assertNotNull(BannerFunc.mAdBanner);
        assertNotNull(ChapingFunc.mVerFullScreenInterstitialAd);
        assertNotNull(VideoFunc.mAdRewardVideo);
        assertEquals("", Func.getAccount());
        assertEquals("游客", Func.getNickname());
        assertEquals("login/head.jpg", Func.getAvatar());
        assertEquals("xm", Func.getSubType());
    }

    /**
     * Only the ids are checked, so nothing is idled: initAd replaces all four ids set in start
     * with the debug placeholders.
     */
    @Test
    public void startUpInDebugUsesTheDebugIds() {
        Func.isDebug = true;
        Func.initAd();
        assertEquals("YOUR_DEBUG_XIAOMI_APP_ID", Func.appid);
        assertEquals("YOUR_DEBUG_BANNER_AD_ID", Func.bannerAdsId);
        assertEquals("YOUR_DEBUG_INTERSTITIAL_AD_ID", Func.chapingAdsId);
        assertEquals("YOUR_DEBUG_REWARD_VIDEO_AD_ID", Func.videoAdsId);
    }

    @Test
    public void startUpWithEmptyAppIdMakesNoAdUnit() {
        Func.appid = "";
        Func.initAd();
        idleMainLooper();
        assertNull(BannerFunc.mAdBanner);
        assertNull(ChapingFunc.mVerFullScreenInterstitialAd);
        assertNull(VideoFunc.mAdRewardVideo);
    }

    @Test
    public void loginStoresTheUidAsAccount() {
        System.setProperty("mi.uid", "20261217");
        Func.initAd();
        idleMainLooper();
        assertEquals("20261217", Func.getAccount());
    }

    /**
     * Two shows leave one child view. hideBanner from a non-main thread leaves the container
     * unchanged until the looper runs, so the removal is posted to the main thread.
     */
    @Test
    public void bannerShowsOneViewAndHideFromAnotherThreadEmptiesTheContainer() throws Exception {
        Func.initAd();
        idleMainLooper();
        Func.showBanner();
        idleMainLooper();
        Func.showBanner();
        idleMainLooper();
        assertEquals(1, Func.mBannerContainer.getChildCount());
        Thread game = new Thread(Func::hideBanner);
        game.start();
        game.join();
        assertEquals(1, Func.mBannerContainer.getChildCount());
        idleMainLooper();
        assertEquals(0, Func.mBannerContainer.getChildCount());
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        Func.initAd();
        idleMainLooper();
        Func.showFullChaping();
        idleMainLooper();
        assertTrue(log(ChapingFunc.TAG).contains("onAdShown"));
        assertNull(ChapingFunc.mAd.getValue());
        assertNull(ChapingFunc.mAdError.getValue());
    }

    @Test
    public void interstitialLoadErrorIsKeptAndNothingShown() {
        Func.chapingAdsId = "";
        Func.initAd();
        idleMainLooper();
        Func.showFullChaping();
        idleMainLooper();
        assertNotNull(ChapingFunc.mAdError.getValue());
        assertFalse(log(ChapingFunc.TAG).contains("onAdShown"));
    }

    @Test
    public void rewardedVideoTellsTheGameOfTheReward() {
        Func.initAd();
        idleMainLooper();
        Func.showVideo();
        idleMainLooper();
        assertEquals(List.of("Util.adsCallback(true, Util.adsType)"), log("ConchJNI"));
    }

    /**
     * An empty video id makes the load fail, so the first script sent to the game is the failure
     * callback.
     */
    @Test
    public void rewardedVideoLoadErrorTellsTheGameOfTheFailure() {
        Func.videoAdsId = "";
        Func.initAd();
        idleMainLooper();
        Func.showVideo();
        idleMainLooper();
        assertEquals("Util.adsCallback(false, Util.adsType)", log("ConchJNI").get(0));
    }

    /**
     * These requests come before the looper has run the init answer, when the unit fields are
     * still null, as the first test shows.
     */
    @Test
    public void adsAskedForBeforeTheInitAnswersShowNothingAndTheVideoReportsFailure() {
        Func.initAd();
        Func.showBanner();
        Func.showFullChaping();
        Func.showVideo();
        idleMainLooper();
        assertEquals(0, Func.mBannerContainer.getChildCount());
        assertFalse(log(ChapingFunc.TAG).contains("onAdShown"));
        assertEquals("Util.adsCallback(false, Util.adsType)", log("ConchJNI").get(0));
    }
}
