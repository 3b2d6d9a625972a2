// Stand-in for the vivo ad SDK (an ad service, not rebuilt here).
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final int nativeExpressWidth;
    private final int nativeExpressHeight;

    private AdParams(Builder builder) {
        nativeExpressWidth = builder.nativeExpressWidth;
        nativeExpressHeight = builder.nativeExpressHeight;
    }

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public int getNativeExpressHeight() {
        return nativeExpressHeight;
    }

    public static class Builder {
        private int nativeExpressWidth;
        private int nativeExpressHeight;

        public Builder(String positionId) {
        }

        public Builder setVideoPolicy(int videoPolicy) {
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            nativeExpressWidth = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            nativeExpressHeight = height;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
