// Stand-in for the vivo ad SDK (an ad service, not rebuilt here).
package com.vivo.mobilead.unified.base;

public class VivoAdError extends com.vivo.mobilead.model.VivoAdError {
    public VivoAdError(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
