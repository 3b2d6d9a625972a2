// Stand-in for the vivo ad SDK (an ad service, not rebuilt here).
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String msg);

    void onVideoCached();

    void onRewardVerify();

    void onFrequency();

    void onNetError(String msg);

    void onRequestLimit();
}
