/*
 * Robolectric tests of MainActivity's launch, no-network dialog, update check, engine lifecycle
 * and music volume. Results are read from ShadowLog, where the LayaAir stubs log each engine call
 * and script, and from the activity's views. Tests that change connectivity or volume build the
 * activity with a controller, so that the system service is set before setup runs onCreate.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.bjgy.hzlx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import layaair.game.IMarket.IPlugin;
import layaair.game.config.config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Returns true if any message logged under the tag equals msg exactly. Partial matches do not
     * count.
     */
    static boolean logged(String tag, String msg)
    {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the private mPlugin field by reflection and asks the plug-in for its view, so that
     * tests can compare it with what the activity shows.
     */
    static View engineView(MainActivity activity) throws Exception
    {
        Field plugin = MainActivity.class.getDeclaredField("mPlugin");
        plugin.setAccessible(true);
        return ((IPlugin) plugin.get(activity)).game_plugin_get_view();
    }

    /**
     * Returns the first child of the android.R.id.content frame, which is the view the activity
     * passed to setContentView.
     */
    static View content(MainActivity activity)
    {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launch() throws Exception
    {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Launch must leave the engine's view as the activity's content, with the splash showing
        // and one banner view in the bottom container.
        assertSame(engineView(activity), content(activity));
        assertTrue(MainActivity.mSplashDialog.isShowing());
        ViewGroup banner = activity.findViewById(R.id.rl_banner_bottom);
        assertEquals(1, banner.getChildCount());
        assertTrue(logged("TAG", "onAdShow: banner"));

        assertFalse(logged("TAG", "onAdShow: 广告曝光"));
        // This message is absent right after setup and appears only once the main looper's clock
        // moves ten seconds on, so it is posted with a delay.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(logged("TAG", "onAdShow: 广告曝光"));
    }

    @Test
    public void noNetworkAsksForSettingsAndRetriesOnReturn() throws Exception
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity is cleared before setup so that onCreate already sees no active network.
        shadowOf(cm).setActiveNetworkInfo(null);
        controller.setup();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("连接失败，请检查网络或与开发商联系", shadowOf(dialog).getTitle());
        controller.pause().resume();
        // Nothing at all is logged under LayaAir, so a pause and resume while the dialog is up
        // never reach an engine.
        assertTrue(ShadowLog.getLogsForTag("LayaAir").isEmpty());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        // The positive button opens the wireless settings for a result under AR_CHECK_UPDATE. The
        // test hands this same code back to onActivityResult below.
        assertEquals(MainActivity.AR_CHECK_UPDATE, settings.requestCode);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With Wi-Fi connected again, returning from settings under that request code loads the
        // engine view as content and adds the bottom banner container.
        activity.onActivityResult(MainActivity.AR_CHECK_UPDATE, 0, null);
        assertSame(engineView(activity), content(activity));
        assertNotNull(activity.findViewById(R.id.rl_banner_bottom));
    }

    @Test
    public void noNetworkRefusedFinishes()
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity activity = controller.setup().get();

        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void updateHandlingHandsTheAnswerOfAutoUpdateApkOn()
    {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The shared config singleton is reloaded with IsHandleUpdateAPK=1 after launch, so the
        // check below runs with that setting.
        config.GetInstance().init(new ByteArrayInputStream("IsHandleUpdateAPK=1\n".getBytes()));
        final Integer[] answer = new Integer[1];
        activity.checkApkUpdate(activity, new android.webkit.ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer value) {
                answer[0] = value;
            }
        });
        assertTrue(logged("0", "==============Java流程 checkApkUpdate"));
        // The answer is checked without idling the looper, so it must arrive before checkApkUpdate
        // returns.
        assertEquals(Integer.valueOf(1), answer[0]);
    }

    @Test
    public void lifecycleReachesTheLoadedEngine()
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Clearing the log drops the engine calls made at launch, so the checks below see only the
        // lifecycle steps.
        ShadowLog.reset();
        controller.pause().resume().destroy();
        assertTrue(logged("LayaAir", "game_plugin_onPause"));
        assertTrue(logged("LayaAir", "game_plugin_onResume"));
        assertTrue(logged("LayaAir", "game_plugin_onDestory"));
    }

    @Test
    public void volumeIsMutedWhilePausedAndRaisedWhenLaunchedSilent()
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        AudioManager audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        controller.setup();
        controller.pause();
        // Pausing mutes the music stream, and resuming puts back the 7 it had before launch.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        controller.resume();
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        controller = Robolectric.buildActivity(MainActivity.class);
        audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        controller.setup();
        // When launched with the music stream at 0, the activity raises it to 4.
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
