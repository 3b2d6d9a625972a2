// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): its ad view is a solid
// placeholder of banner height, and it reports ready, then shown; destroying drops callbacks not
// yet delivered.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;

public class VivoBannerAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, final IAdListener listener) {
        adView = new View(activity);
        adView.setBackgroundColor(0xFFF9A825);
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        handler.post(() -> {
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
