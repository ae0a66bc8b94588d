/*
 * Checks the parts of Func other than ads against a MainActivity built fresh for each test. It
 * covers how start-up wires JSBridge and the banner container into the content view, how saved
 * notes read back by key, the network check, and the restart path. A restart is observed through
 * Robolectric: the next started activity's intent and ShadowProcess's record of the killed pid.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity activity;

    /**
     * setup runs onCreate, which sets JSBridge.mMainActivity and a new Func.mBannerContainer, so
     * each test works with its own activity and container.
     */
    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The content view's first child is the FrameLayout made in onCreate, and the banner container
     * must be attached directly to it.
     */
    @Test
    public void startSetsBridgeAndBannerContainer() {
        assertEquals("com.valtetor.zuma.mi", activity.getPackageName());
        assertSame(activity, JSBridge.mMainActivity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content.getChildAt(0), Func.mBannerContainer.getParent());
    }

    /**
     * A key that was never saved gives null, not an empty string.
     */
    @Test
    public void localStorageGivesEachEntryByKeyAndNullForAbsentKey() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("level", "7");
        data.put("score", "1200");
        Func.saveSettingNote("note", data);
        assertEquals("7", Func.getSettingNote("note", "level"));
        assertEquals("1200", Func.getSettingNote("note", "score"));
        assertNull(Func.getSettingNote("note", "coins"));
    }

    /**
     * Robolectric reports an active network by default. Setting the active network info to null
     * makes the check false.
     */
    @Test
    public void networkCheckNeedsAnActiveNetwork() {
        assertTrue(Func.isNetworkConnected());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(Func.isNetworkConnected());
    }

    /**
     * Nothing is showing right after the other thread ends, so wrongNetwork posts its dialog to
     * the main looper. It can't be cancelled, so the positive button is the only way out, and it
     * leads to a restart.
     */
    @Test
    public void networkDialogFromAnotherThreadIsPostedCannotBeCancelledAndRestarts() throws Exception {
        Thread game = new Thread(Func::wrongNetwork);
        game.start();
        game.join();
        assertNull(ShadowDialog.getLatestDialog());
        idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertRestarted();
    }

    @Test
    public void restartStartsMainActivityInNewTaskAndEndsProcess() {
        Func.restart();
        assertRestarted();
    }

    /**
     * Shared by both restart tests: the next started intent must target MainActivity with
     * FLAG_ACTIVITY_NEW_TASK set, and this process's pid must have been killed.
     */
    private void assertRestarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
