/*
 * Serves as the static entry point behind JSBridge. It holds the ad ids, the app identity and the
 * player profile. It starts the account and ad SDKs, and forwards banner, interstitial and video
 * requests to BannerFunc, ChapingFunc and VideoFunc. initAd must run first, with
 * JSBridge.mMainActivity already set: it creates the three ad helpers only after mediation init
 * succeeds. Login fills in account asynchronously. The rest covers a network check, a restart
 * dialog, a plain restart, SharedPreferences string storage, and getters for the profile fields.
 */
package demo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.Map;

public class Func {
    public static String TAG = "Func";
    /**
     * Passed to the mediation SDK as the app name during initAd.
     */
    public static String appName = "埃及祖玛";
    /**
     * The ad and app ids are read when initAd and the helpers create their SDK objects. In debug
     * mode, initAd overwrites them first.
     */
    public static String appid = "YOUR_XIAOMI_APP_ID";
    public static String bannerAdsId = "YOUR_BANNER_AD_ID";
    public static String chapingAdsId = "YOUR_INTERSTITIAL_AD_ID";
    public static String videoAdsId = "YOUR_REWARD_VIDEO_AD_ID";
    /**
     * Also switches the mediation SDK's debug and staging flags in initAd.
     */
    public static boolean isDebug = false;
    /**
     * Empty until a login finishes with code 0, which sets it to the account uid.
     */
    public static String account;
    /**
     * Only set to the guest default in initAd. Login does not change it.
     */
    public static String nickname;
    public static String avatar;
    /**
     * Set to true when initAd starts, before the mediation init callback has reported.
     */
    public static boolean isLoaded;
    /**
     * The view that BannerFunc clears and loads banners into. It must be assigned before
     * showBanner or hideBanner is called.
     */
    public static FrameLayout mBannerContainer;

    /**
     * Returns the fixed string "micro" no matter whether login or mediation init succeeds.
     */
    public static String initAd() {
        // The debug ids must be swapped in here, before MiMoNewSdk.init and the helpers' initAd
        // calls read them.
        if (isDebug) {
            appid = "YOUR_DEBUG_XIAOMI_APP_ID";
            bannerAdsId = "YOUR_DEBUG_BANNER_AD_ID";
            videoAdsId = "YOUR_DEBUG_REWARD_VIDEO_AD_ID";
            chapingAdsId = "YOUR_DEBUG_INTERSTITIAL_AD_ID";
        }
        isLoaded = true;

        account = "";
        nickname = "游客";
        avatar = "login/head.jpg";
        // User agreement is reported before login is started.
        MiCommplatform.getInstance().onUserAgreed(JSBridge.mMainActivity);
        login();
        MIMOAdSdkConfig.Builder builder = new MIMOAdSdkConfig.Builder()
                .setDebug(isDebug)
                .setStaging(isDebug);

        // The ad helpers are created only in onSuccess. If init fails, their instances stay null:
        // banner and interstitial show then return without loading, and VideoFunc.requestAd
        // reports failure to the script.
        MiMoNewSdk.init(JSBridge.mMainActivity, appid, appName,
                builder.build(), new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "mediation config init success");
                        BannerFunc.initAd();
                        ChapingFunc.initAd();
                        VideoFunc.initAd();
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.d(TAG, "mediation config init failed");
                    }
                });
        return "micro";
    }

    static public void login() {
        MiCommplatform.getInstance().miLogin(JSBridge.mMainActivity, new OnLoginProcessListener() {
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // Code 0 stores the uid, and the session id is read but not kept. -18006 ends the
                // process with no retry. Any other code starts a new login, which repeats until 0
                // or -18006 arrives.
                switch (code) {
                    case -18006:
                        break;
                    case 0:
                        account = accountInfo.getUid();
                        accountInfo.getSessionId();
                        break;
                    default:
                        // 其他结果都重新登录
                        login();
                }
            }
        });
    }

    public static void showBanner() {
        BannerFunc.show();
    }

    public static void hideBanner() {
        BannerFunc.hide();
    }

    public static void showVideo() {
        VideoFunc.show();
    }

    public static void showFullChaping() {
        ChapingFunc.show();
    }

    public static void hideChaping() {
        ChapingFunc.hide();
    }

    /**
     * Returns false when there is no activity or no active network. Otherwise it returns whether
     * the active network is available.
     */
    public static boolean isNetworkConnected() {
        boolean mark = false;
        if (JSBridge.mMainActivity != null) {
            ConnectivityManager cm = (ConnectivityManager) JSBridge.mMainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                mark = ni.isAvailable();
            }
        }
        return mark;
    }

    public static void wrongNetwork() {

        // Dialogs must be built on the UI thread, so calls from other threads are posted to the
        // main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showWrongNetwork();
                }
            });
        } else {
            showWrongNetwork();
        }
    }

    public static void showWrongNetwork() {
        // Because the dialog cannot be cancelled, the only way out is its button, which relaunches
        // MainActivity in a new task and kills the current process.
        new AlertDialog.Builder(JSBridge.mMainActivity)
                .setTitle("提示")
                .setMessage("网络错误，请重新进入游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        //重启app
                        Intent i = new Intent(JSBridge.mMainActivity, MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        JSBridge.mMainActivity.startActivity(i);
                        // startActivity is issued before the kill so that the relaunch is already
                        // requested when this process ends.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Same relaunch as the dialog button, but with no prompt.
     */
    public static void restart() {
        //重启app
        Intent i = new Intent(JSBridge.mMainActivity, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        JSBridge.mMainActivity.startActivity(i);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    //#region 本地存储

    /**
     * 保存本地数据
     */
    public static void saveSettingNote(String Path, Map<String, String> data) {
        // Path names the preference file. Each map entry is written as a string, overwriting a
        // same-named key and leaving other keys in place. commit writes synchronously and blocks
        // until the write is done. An empty map commits no changes.
        SharedPreferences preferences = JSBridge.mMainActivity.getSharedPreferences(Path, Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = preferences.edit();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            ed.putString(entry.getKey(), entry.getValue());
        }
        ed.commit();
    }

    /**
     * 获取本地数据
     */
    public static String getSettingNote(String Path, String Key) {
        SharedPreferences preferences = JSBridge.mMainActivity.getSharedPreferences(Path, Context.MODE_PRIVATE);
        // Returns null when the key has never been saved in that file.
        return preferences.getString(Key, null);
    }
    //#endregion 本地存储

    public static String getAccount() {
        return account;
    }

    public static String getNickname() {
        return nickname;
    }

    public static String getAvatar() {
        return avatar;
    }

    /**
     * A fixed subtype string. It does not depend on login or debug state.
     */
    public static String getSubType() {
        return "xm";
    }
}
