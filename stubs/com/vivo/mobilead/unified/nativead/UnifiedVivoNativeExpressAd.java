// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): loading reports ready
// with a solid placeholder of the requested size; a click on it stands for its close button.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        final VivoNativeExpressView adView = new VivoNativeExpressView(activity);
        adView.setBackgroundColor(0xFF1565C0);
        adView.setLayoutParams(new FrameLayout.LayoutParams(params.getNativeExpressWidth(), params.getNativeExpressHeight()));
        adView.setOnClickListener(v -> listener.onAdClose(adView));
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdReady(adView));
    }
}
