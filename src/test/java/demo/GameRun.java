package demo;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The start example: does the LayaAir engine's part and no more. It starts MainActivity, then
 * calls Func as the game's script does and prints the app's log and each returned value.
 * Run it with: mvn test -Dtest=GameRun (add -Dmi.uid=... to sign in).
 */
@RunWith(RobolectricTestRunner.class)
public class GameRun {
    private static void print(String call, Object result) {
        System.out.println("game: " + call + " -> " + result);
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        print("initAd()", Func.initAd());
        idleMainLooper();
        print("getAccount()", Func.getAccount());
        print("getNickname()", Func.getNickname());
        print("getAvatar()", Func.getAvatar());
        print("getSubType()", Func.getSubType());
        print("isNetworkConnected()", Func.isNetworkConnected());
        Map<String, String> note = new HashMap<String, String>();
        note.put("level", "3");
        Func.saveSettingNote("game", note);
        print("getSettingNote(game, level)", Func.getSettingNote("game", "level"));
        Func.showBanner();
        idleMainLooper();
        print("showBanner(): views in the banner container", Func.mBannerContainer.getChildCount());
        Func.hideBanner();
        print("hideBanner(): views in the banner container", Func.mBannerContainer.getChildCount());
        Func.showFullChaping();
        idleMainLooper();
        Func.showVideo();
        idleMainLooper();
    }
}
