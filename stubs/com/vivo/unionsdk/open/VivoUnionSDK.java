// Stand-in for the vivo account SDK (a sign-in service, not rebuilt here): it signs in a stand-in
// account, and has no real-name service to ask.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {
    public static void registerAccountCallback(Activity activity, final VivoAccountCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onVivoAccountLogin("standin", "standin-open-id", "standin-token"));
    }

    public static void getRealNameInfo(Activity activity, final VivoRealNameInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onGetRealNameInfoFailed);
    }
}
