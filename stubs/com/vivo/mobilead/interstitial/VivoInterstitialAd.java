// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): loading reports ready,
// showing reports shown.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;

public class VivoInterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(listener::onAdReady);
    }

    public void showAd() {
        handler.post(listener::onAdShow);
    }
}
