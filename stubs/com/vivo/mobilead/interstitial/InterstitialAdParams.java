// Stand-in for the vivo ad SDK (an ad service, not rebuilt here).
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams();
        }
    }
}
