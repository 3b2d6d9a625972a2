// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): the view a native
// express ad is shown in.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    public VivoNativeExpressView(Context context) {
        super(context);
    }

    public void setMediaListener(MediaListener listener) {
    }
}
