// Stand-in for the LayaAir engine's update check: there is no update server here, so it always
// answers 1, "up to date, go on".
package layaair.autoupdateversion;

import android.content.Context;
import android.util.Log;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        Log.i("AutoUpdateAPK", "no update server: up to date");
        callback.onReceiveValue(1);
    }
}
