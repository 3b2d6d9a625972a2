package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/** The runtime proxy that MainActivity hands to the game engine before it starts. */
public class RuntimeProxy implements IPluginRuntimeProxy
{
    private Activity mActivity;

    public RuntimeProxy(Activity activity)
    {
        mActivity = activity;
    }
}
