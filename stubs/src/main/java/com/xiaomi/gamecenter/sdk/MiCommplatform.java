// Stand-in for Xiaomi's game-centre SDK, a sign-in service that can't be had here. The account to
// sign in as is the system property mi.uid; with none set, the login ends with code -18006.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.UUID;

public class MiCommplatform {
    private static final MiCommplatform instance = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return instance;
    }

    /** There is no privacy prompt here to lift. */
    public void onUserAgreed(Activity activity) {
    }

    /** Answers later on the main thread, as the SDK's sign-in screen does. */
    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String uid = System.getProperty("mi.uid");
                if (TextUtils.isEmpty(uid)) {
                    listener.finishLoginProcess(-18006, null);
                } else {
                    listener.finishLoginProcess(0, new MiAccountInfo(uid, UUID.randomUUID().toString()));
                }
            }
        });
    }
}
