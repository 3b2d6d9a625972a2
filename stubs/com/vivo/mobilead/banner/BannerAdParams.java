// Stand-in for the vivo ad SDK (an ad service, not rebuilt here).
package com.vivo.mobilead.banner;

public class BannerAdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
