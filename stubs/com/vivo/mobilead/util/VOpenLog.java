// Stand-in for the vivo ad SDK (an ad service, not rebuilt here).
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
