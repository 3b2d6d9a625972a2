// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): loading reports loaded;
// showing reports a video watched to the end, then closed.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(listener::onAdLoad);
    }

    public void showAd(Activity activity) {
        handler.post(() -> {
            listener.onVideoStart();
            listener.onVideoCompletion();
            listener.onVideoCloseAfterComplete();
        });
    }
}
