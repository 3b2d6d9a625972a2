/*
 * Robolectric tests that call each JSBridge method on a freshly launched MainActivity and check
 * the result through logs, toasts, views and started intents. The ad SDK stubs post their
 * callbacks to the main looper, so most tests idle it before asserting.
 */
package demo;

import static demo.MainActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bjgy.hzlx.R;
import com.vivo.ad.video.VideoAdListener;

import demo.privacyview.PrivacyPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest
{
    private MainActivity activity;

    @Before
    public void launch()
    {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void hideSplash()
    {
        assertTrue(MainActivity.mSplashDialog.isShowing());
        // No idling is needed here, because runOnUiThread runs the action at once when it is
        // called on the UI thread.
        JSBridge.hideSplash();
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void playVideoAdLoadsFirstThenPlaysAndRewards() throws Exception
    {
        JSBridge.playVideoAd("coin");
        // No video is loaded yet, so the first request only shows the load-failure toast, and
        // idling then delivers a pending onAdLoad.
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertTrue(logged("TAG", "onAdLoad"));

        JSBridge.playVideoAd("coin");
        // The stub's showAd reports start, completion and close after completion, and this chain
        // ends in the script callback that carries the argument given to playVideoAd.
        ShadowLooper.idleMainLooper();
        assertTrue(logged("LayaAir", "RunJS window.AndroidAdTools.AdCallBack('coin')"));

        // The next video loads while one plays; closing the playing one early keeps it ready.
        Field field = MainActivity.class.getDeclaredField("mVideoAdListener");
        field.setAccessible(true);
        // The listener is a private field of MainActivity, so it is read by reflection to drive
        // callbacks the stub never sends, such as a close before completion.
        VideoAdListener listener = (VideoAdListener) field.get(activity);
        listener.onVideoStart();
        ShadowLooper.idleMainLooper();
        listener.onVideoClose(3);
        // Clearing the toasts first lets the null check below prove that the "gem" request found a
        // video ready instead of reporting a failed load.
        ShadowToast.reset();
        JSBridge.playVideoAd("gem");
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(logged("LayaAir", "RunJS window.AndroidAdTools.AdCallBack('gem')"));
    }

    @Test
    public void showInterstitial()
    {
        JSBridge.showInterstitial();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("TAG", "onAdShow"));
    }

    @Test
    public void initNativeShowsTheAdAndItsCloseEmptiesTheContainer()
    {
        JSBridge.InitNative();
        ShadowLooper.idleMainLooper();
        FrameLayout container = activity.findViewById(R.id.fl_container);
        // Idling delivers the stub's onAdReady, after which the ad view is the container's only
        // child.
        assertEquals(1, container.getChildCount());

        // In the stub a click on the ad view fires onAdClose, which is the stub's form of the
        // close button.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(0, MainActivity.nativeAdCount);
    }

    @Test
    public void praOpensThePrivacyPolicy()
    {
        JSBridge.Pra();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        TextView text = policy.findViewById(R.id.tv_privacy_policy);
        assertEquals(policy.getString(R.string.privacy_policy), text.getText().toString());
    }
}
