// Stand-in for the LayaAir engine's script bridge: there is no script engine here, so the script
// it is given is logged.
package layaair.game.browser;

import android.util.Log;

import layaair.game.Market.GameEngine;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i(GameEngine.TAG, "RunJS " + script);
    }
}
