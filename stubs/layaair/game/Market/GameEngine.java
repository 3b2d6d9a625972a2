// Stand-in for the LayaAir game engine (not rebuilt here): it keeps the proxy and options, shows a
// solid placeholder view in place of the game and logs every call it gets.
package layaair.game.Market;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    public static final String TAG = "LayaAir";

    private final Context context;
    private final Map<String, String> options = new HashMap<>();
    private IPluginRuntimeProxy proxy;
    private View view;

    public GameEngine(Context context) {
        this.context = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        Log.i(TAG, "game_plugin_set_runtime_proxy " + proxy);
        this.proxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        Log.i(TAG, "game_plugin_set_option " + key + "=" + value);
        options.put(key, value);
    }

    @Override
    public void game_plugin_init(int threadMode) {
        Log.i(TAG, "game_plugin_init " + threadMode + " " + options);
        view = new View(context);
        view.setBackgroundColor(0xFF2E7D32);
    }

    @Override
    public View game_plugin_get_view() {
        Log.i(TAG, "game_plugin_get_view");
        return view;
    }

    @Override
    public void game_plugin_onPause() {
        Log.i(TAG, "game_plugin_onPause");
    }

    @Override
    public void game_plugin_onResume() {
        Log.i(TAG, "game_plugin_onResume");
    }

    @Override
    public void game_plugin_onDestory() {
        Log.i(TAG, "game_plugin_onDestory");
    }
}
