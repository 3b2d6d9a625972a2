package demo;

/**
 * The game's script reaches the activity only through these static methods, which the engine
 * calls by name from its own thread; each one hands its work to the UI thread.
 */
public class JSBridge
{
    public static MainActivity mMainActivity;

    public static void hideSplash()
    {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }

    public static void playVideoAd(final String adCallbackArg)
    {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.adCallbackArg = adCallbackArg;
                mMainActivity.playVideoAd();
            }
        });
    }

    public static void showInterstitial()
    {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showInterstitial();
            }
        });
    }

    public static void InitNative()
    {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity.InitNative();
            }
        });
    }

    public static void Pra()
    {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mMainActivity.showPrivacyPolicy();
            }
        });
    }
}
