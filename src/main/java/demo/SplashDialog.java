/*
 * Wraps the splash layout in a full-screen dialog without a title bar; showSplash and
 * dismissSplash only show or dismiss it.
 */
package demo;

import android.app.Dialog;
import android.content.Context;

import com.bjgy.hzlx.R;

/** The full-screen splash shown while the game loads. */
public class SplashDialog extends Dialog
{
    public SplashDialog(Context context)
    {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        setContentView(R.layout.dialog_splash);
    }

    public void showSplash()
    {
        show();
    }

    public void dismissSplash()
    {
        dismiss();
    }
}
