// Stand-in for the LayaAir engine's ConchJNI: there is no engine or script interpreter here, so
// each script the app hands to the game is written to the log under the tag ConchJNI.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
