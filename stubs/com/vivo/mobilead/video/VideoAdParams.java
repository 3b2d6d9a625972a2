// Stand-in for the vivo ad SDK (an ad service, not rebuilt here).
package com.vivo.mobilead.video;

public class VideoAdParams {
    public static class Builder {
        public Builder(String positionId) {
        }

        public VideoAdParams build() {
            return new VideoAdParams();
        }
    }
}
