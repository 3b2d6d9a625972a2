/*
 * Runs a game engine inside a full-screen activity and surrounds it with ads, analytics, account
 * login and volume handling. onCreate shows a splash, reads config.ini and checks the network and
 * update settings. When the update check reports AR_CHECK_UPDATE, initEngine builds the engine
 * view and puts the top banner back over it; any other value finishes the activity. Video,
 * interstitial and native ads are loaded on demand through public methods, and a finished rewarded
 * video reports to game script through ConchJNI.RunJS. isLoad gates the engine calls in onPause,
 * onResume and onDestroy, so lifecycle events that come before initEngine skip the engine.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bjgy.hzlx.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import demo.privacyview.PrivacyPolicyActivity;

import java.io.InputStream;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

public class MainActivity extends Activity
{
    /**
     * Serves as the success value passed to the update callback and as the request code for the
     * network settings screen, so onActivityResult can start the check again when that screen
     * returns.
     */
    public static final int AR_CHECK_UPDATE = 1;

    /**
     * Set in onCreate and used by listeners and by the delayed float-icon task to reach the
     * activity; it always refers to the most recently created instance.
     */
    public static MainActivity act = null;
    public static SplashDialog mSplashDialog;

    /**
     * Counts InitNative calls since the last native ad failure or close. For example, two calls
     * with no close in between give 2, and a later onAdClose or onAdFailed sets it back to 0.
     */
    static public int nativeAdCount = 0;

    private AudioManager mAudioManager;

    private UnifiedVivoFloatIconAd unifiedVivoFloatIconAd;

    public static String TAG = "TAG";



    /**
     * Every VivoVideoAd made in requestVideoAd shares this listener, so its callbacks drive
     * isCanPlayVideo. A load sets the flag, and failure, error, frequency, network and
     * request-limit callbacks clear it, which makes playVideoAd request a new ad instead of
     * showing one.
     */
    private VideoAdListener mVideoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            Log.v(TAG, "onAdLoad");
            isCanPlayVideo = true;
        }

        @Override
        public void onAdFailed(String msg) {
            Log.e(TAG, "video onAdFailed: 广告请求失败：" + msg);
            isCanPlayVideo = false;
        }

        @Override
        public void onVideoStart() {
            Log.v(TAG, "onVideoStart");
            // Starts loading the next video as soon as one starts playing. The playing ad is used
            // up, so the flag is cleared here; the new VivoVideoAd shares this listener, so its
            // onAdLoad sets the flag back.
            isCanPlayVideo = false;
            requestVideoAd();
        }

        @Override
        public void onVideoCompletion() {
            Log.v(TAG, "onVideoCompletion");
            isCanPlayVideo = true;

        }

        @Override
        public void onVideoClose(int position) {
            Log.v(TAG, "onVideoClose");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            Log.e(TAG, "onVideoCloseAfeterComplete");
            // The reward result goes back to the game only when the video closes after completing;
            // closing early sends nothing. adCallbackArg is placed inside single quotes in the
            // script, so its value must not contain a single quote.
            ConchJNI.RunJS("window.AndroidAdTools.AdCallBack('"+adCallbackArg+"')");
            Log.e(TAG, "AAA" + adCallbackArg);
            Log.v(TAG, "onVideoCloseAfterComplete");
        }

        @Override
        public void onVideoError(String msg) {
            Log.v(TAG, "onVideoError");
            isCanPlayVideo = false;
        }

        @Override
        public void onVideoCached() {

        }

        @Override
        public void onRewardVerify() {

        }

        @Override
        public void onFrequency() {
            Log.v(TAG, "onFrequency 广告请求过于频繁");
            isCanPlayVideo = false;
        }

        @Override
        public void onNetError(String msg) {
            Log.v(TAG, "onNetError");
            isCanPlayVideo = false;
        }

        @Override
        public void onRequestLimit() {
            Log.v(TAG, "onRequestLimit");
            isCanPlayVideo = false;

        }
    };

    /**
     * Music-stream volume as last read by getVolume. onPause reads it before muting and onResume
     * writes it back. For example, at level 7 the pause mutes the stream and the resume sets it to
     * 7 again.
     */
    public int _volume;

    private RelativeLayout bannerView;
    private VivoBannerAd mBottomVivoBannerAd;

    private RelativeLayout mRlBannerBottom;

    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;

    /**
     * Stays false until initEngine finishes; mPlugin is null before then, so every engine call
     * checks this flag.
     */
    boolean isLoad = false;
    boolean isExit = false;

    private boolean isLoggedIn = false;




    //    视频广告

    private VivoVideoAd mVivoVideoAd;


    //        插屏
    private VivoInterstitialAd mVivoInterstitialAd;

    /**
     * Read by playVideoAd to decide between showing the current video ad and requesting a new one.
     */
    private boolean isCanPlayVideo = false;



    /**
     * onAdReady shows the interstitial as soon as it finishes loading, so showInterstitial both
     * loads and displays it; failures are only logged.
     */
    private IAdListener mIAdListener = new IAdListener() {
        @Override
        public void onAdShow() {
            VOpenLog.i(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError reason) {
            VOpenLog.i(TAG, "reason: " + reason);
            Log.e(TAG, "onAdFailed: interstitial:"+reason.getErrorMsg()+" code="+reason.getErrorCode() );
        }

        @Override
        public void onAdReady() {
            VOpenLog.i(TAG, "onAdReady");
            if (mVivoInterstitialAd != null) {
                mVivoInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdClick() {
            VOpenLog.i(TAG, "onAdClick");
        }

        @Override
        public void onAdClosed() {
            VOpenLog.i(TAG, "onAdClosed");
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before any content is set. Here content
        // is set later, by displayBottomAd or initEngine.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Both static references are set before checkApkUpdate, because that call can run
        // initEngine right away.
        JSBridge.mMainActivity=this;
        act = this;


        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();

        // Has three possible outcomes. With network and IsHandleUpdateAPK at "0", initEngine runs
        // before this returns. With a non-"0" setting, AutoUpdateAPK takes over. Without network,
        // a settings dialog appears and the engine waits for onActivityResult.
        checkApkUpdate(this);

        registerAccountCallback();



        requestRealNameInfo();



        // Added after checkApkUpdate; on the synchronous path the engine view is already in place
        // and the banner overlays it. A later initEngine adds the banner back over its view.
        displayBottomAd();

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Vivo", UMConfigure.DEVICE_TYPE_PHONE, null);


        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);

        UMConfigure.setProcessEvent(true);



        // The Handler is bound to the main looper because onCreate runs there, so the task fires
        // on the UI thread after 10000 ms, which is ten seconds.
        new Handler().postDelayed(new Runnable() {//十秒后展示悬浮图标广告
            @Override
            public void run() {
                act.runOnUiThread(new Runnable() {


                    @Override
                    public void run() {
                        loadFloatIconAd();
                    }
                });



            }
        },10000);


        // If the music stream starts at 0, it is raised to level 4 and read again, so _volume
        // starts positive and the mute-and-restore path in onPause can run.
        mAudioManager = (AudioManager) act.getSystemService(Context.AUDIO_SERVICE);
        getVolume();


        Log.e(TAG, "onCreate 取当前音量" +_volume);
        if (_volume <= 0) {
            setVolume(4);
            getVolume();
        }


        // Looked up in the current content; each native ad that loads later points this field at
        // the container inside its own inflated layout.
        container = findViewById(R.id.fl_container);

    }

    /**
     * Each call replaces unifiedVivoFloatIconAd with a new ad whose listener shows it once loaded.
     * onDestroy destroys only the ad that was made last.
     */
    public void loadFloatIconAd(){
        Log.e(TAG, "loadFloatIconAd: " );
        AdParams adParams = new AdParams.Builder("YOUR_FLOAT_ICON_POSITION_ID") // 设置广告位ID
                .build();

        unifiedVivoFloatIconAd = new UnifiedVivoFloatIconAd(this, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdShow() {
                // 广告曝光回调.

                Log.e(TAG, "onAdShow: 广告曝光" );
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                // 广告加载失败回调，vivoAdError 广告加载过程中的错误信息.

                Log.e(TAG, "onAdFailed: 广告加载失败:"+vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                // 广告加载成功回调.

                Log.e(TAG, "onAdReady: 广告加载成功" );

                unifiedVivoFloatIconAd.showAd(act);
            }

            @Override
            public void onAdClick() {
                // 广告点击回调.

                Log.e(TAG, "onAdClick: 广告被点击" );
            }

            @Override
            public void onAdClose() {
                // 广告关闭回调.

                Log.e(TAG, "onAdClose: 广告被关闭" );
            }
        });

        unifiedVivoFloatIconAd.loadAd();
    }
    /**
     * Login sets isLoggedIn. Logout and cancel only log, so the flag stays true after a logout.
     */
    public void registerAccountCallback(){
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override //登录成功
            public void onVivoAccountLogin(String s, String s1, String s2) {
                Log.e(TAG, "onVivoAccountLogin: 登录成功" );
                // Until a successful login, onPause and onResume leave the volume alone.
                isLoggedIn = true;
            }

            @Override //登出
            public void onVivoAccountLogout(int i) {
                Log.e(TAG, "onVivoAccountLogout: 登录退出" +i);
            }

            @Override //登录取消
            public void onVivoAccountLoginCancel() {
                Log.e(TAG, "onVivoAccountLoginCancel: 登录取消" );
            }
        });
    }

    /**
     * Both callbacks are empty, so the real-name result has no effect on this activity.
     */
    public void requestRealNameInfo(){
        VivoUnionSDK.getRealNameInfo(this, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean b, int i) {

            }

            @Override
            public void onGetRealNameInfoFailed() {

            }
        });
    }


    /**
     * Inflates the banner layout with no parent, puts the SDK's ad view inside rl_banner_bottom
     * and pins the layout to the top of the content. addContentView stores mParams on bannerView,
     * and initEngine reuses those params later.
     */
    private void displayBottomAd() {
        Log.e(TAG, "displayBottomAd: " );
        bannerView = (RelativeLayout) LayoutInflater.from(this)
                .inflate(R.layout.activity_banner_bottom, null);
        mRlBannerBottom = bannerView.findViewById(R.id.rl_banner_bottom);
        Log.e(TAG, "displayBottomAd: 11" );
        mBottomVivoBannerAd = new VivoBannerAd(this, getBuilder().build(),new IAdListener() {
            @Override
            public void onAdShow() {// 广告展示成功时调用
                Log.e(TAG, "onAdShow: banner");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {// 广告加载失败时回调
                Log.e(TAG, "onAdFailed: banner code="+vivoAdError.getErrorCode()+" msg:"+vivoAdError.getErrorMsg());
            }

            @Override
            public void onAdReady() {// 广告加载成功时回调

                Log.e(TAG, "onAdReady: banner");
            }

            @Override
            public void onAdClick() {// 广告点击时回调
            }

            @Override
            public void onAdClosed() {// 广告关闭时回调
            }});
        Log.e(TAG, "displayBottomAd: 22" );
        // The SDK may return no view; the empty layout is still added, so the banner slot exists
        // either way.
        View adView = mBottomVivoBannerAd.getAdView();
        if (adView != null) {
            mRlBannerBottom.addView(adView);
        }
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mParams.gravity = Gravity.TOP;
        addContentView(bannerView, mParams);
    }

    /**
     * Sets the banner rotation interval to 15 seconds.
     */
    private BannerAdParams.Builder getBuilder() {
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(15);   // 设置轮播时间，单位是秒(s)
        return builder;
    }

    /**
     * Each call swaps in a new ad object with the shared listener. isCanPlayVideo only becomes
     * true when that ad's onAdLoad fires.
     */
    public void requestVideoAd() {
        VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_VIDEO_POSITION_ID");
        mVivoVideoAd = new VivoVideoAd(MainActivity.this, builder.build(), mVideoAdListener);
        mVivoVideoAd.loadAd();
    }

    /**
     * Shows only when an ad object exists and its load succeeded. For example, a first call with
     * no earlier request shows a short toast and starts a request, and a call made after onAdLoad
     * shows the ad.
     */
    public void playVideoAd() {
        if (mVivoVideoAd != null && isCanPlayVideo) {
            Log.e(TAG, "playVideoAd: is not null");
            mVivoVideoAd.showAd(this);
        } else {
            Toast.makeText(this, "广告加载失败", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "playVideoAd: 本地没有广告");
            requestVideoAd();
            isCanPlayVideo = false;
        }

    }



    public void showPrivacyPolicy() {
        Intent intent = new Intent(this, PrivacyPolicyActivity.class);
        startActivity(intent);
    }


    /**
     * Sets an absolute index on the music stream; the flags ask the system to play a sound and
     * vibrate as feedback.
     */
    public void setVolume(int volume) {
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume,
                AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_VIBRATE);
    }


    public void getVolume() {
        _volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }


    /**
     * Every call creates and loads a new interstitial; mIAdListener then shows it when ready.
     */
    public void showInterstitial() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID"); // 广告位ID
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), mIAdListener);
        mVivoInterstitialAd.load();
    }








    /**
     * The proxy and options must be set before game_plugin_init, and the view can only be fetched
     * after init. setContentView clears all earlier content, including the banner and native
     * layouts. isLoad is set last so lifecycle calls reach only an initialized engine.
     */
    public void initEngine()
    {
        mProxy=new RuntimeProxy(this);
        mPlugin= new GameEngine(this);

        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl","http://stand.alone.version/index.js");
        mPlugin.game_plugin_init(3);
        setContentView(mPlugin.game_plugin_get_view());
        // setContentView detached bannerView, so it is re-added with the params stored when
        // displayBottomAd first added it, which keeps it over the engine view.
        if (bannerView != null) {
            addContentView(bannerView, bannerView.getLayoutParams());
        }
        isLoad=true;
    }

    /**
     * Returns true without checking when the config turns network checks off. Otherwise the active
     * network must exist, be available and be connected.
     */
    public boolean isOpenNetwork(Context context) {

        // 不检测网络是否连通的状况下 , 直接返回true
        if(!config.GetInstance().m_bCheckNetwork)
        {
            return true;
        }

        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager.getActiveNetworkInfo() != null
                && connManager.getActiveNetworkInfo().isAvailable()
                && connManager.getActiveNetworkInfo().isConnected()) {
            return true;
        }

        return false;
    }

    /**
     * Yes opens the wireless settings screen through startActivityForResult, so its return reaches
     * onActivityResult with requestCode. No closes the dialog and finishes the activity. Touching
     * outside the dialog does not dismiss it.
     */
    public void settingNetwork(final Context context, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("连接失败，请检查网络或与开发商联系");
        builder.setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent;
                    // Parses the SDK level string. For example, "21" is above 10 and opens the
                    // settings action, while level 10 or lower opens the settings component
                    // directly. A parse failure lands in the catch block and nothing opens.
                    if (Integer.valueOf(Build.VERSION.SDK) > 10) {
                        intent = new Intent(
                                android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName comp = new ComponentName(
                                "com.android.settings",
                                "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity) context).startActivityForResult(intent,
                            requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                ((Activity) context).finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The property defaults to "0", which reports AR_CHECK_UPDATE at once. Any other value lets
     * AutoUpdateAPK decide, and its result is passed through unchanged. Without network, callback
     * is not called at all, and the flow resumes through settingNetwork and onActivityResult.
     */
    public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback)
    {
        if(isOpenNetwork(context))
        {
            // 检测更新设置值 : IsHandleUpdateAPK 不为"0" 时由 AutoUpdateAPK 处理更新, 默认为"0"
            String strIsHandleUpdateAPK = config.GetInstance().getProperty("IsHandleUpdateAPK","0");
            if(!"0".equals(strIsHandleUpdateAPK))
            {
                ValueCallback<Integer> localCallback = new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer obj) {
                        Log.e("",">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(obj);

                    }
                };
                Log.e("0","==============Java流程 checkApkUpdate");
                new AutoUpdateAPK(context, localCallback );
            }
            else
            {
                Log.e("0","==============Java流程 checkApkUpdate 不许要自己管理update");
                callback.onReceiveValue(AR_CHECK_UPDATE);
            }
        }
        else
        {
            settingNetwork(context, AR_CHECK_UPDATE);
        }
    }

    //读取配置并检查更新, 通过后初始化游戏引擎, MainActivity启动时调用
    public void checkApkUpdate(final Context context)
    {
        // Reloads config.ini from the classpath on every call, so each retry from onActivityResult
        // reads the settings again.
        InputStream io = getClass().getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(io);
        checkApkUpdate(context, new ValueCallback<Integer>() {
            public void onReceiveValue(Integer value) {
                // The Integer is unboxed for the comparison. Only 1 starts the engine; every other
                // value closes the activity.
                if( value == AR_CHECK_UPDATE )
                {
                    initEngine();
                }
                else
                {
                    finish();
                }
            };
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // resultCode is ignored, so returning from the settings screen always retries. If the
        // device is still offline, the dialog appears again.
        if(requestCode==AR_CHECK_UPDATE)
        {
            checkApkUpdate(this);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // The volume is muted only after a login and only when the saved level is above 0.
        // getVolume runs before setVolume(0), so _volume keeps the level from before the mute.
        if(isLoad)
        {
            mPlugin.game_plugin_onPause();
        }
        MobclickAgent.onPause(this);


            if(isLoggedIn){
                if(_volume > 0){
                    getVolume();
                    Log.e(TAG, "onPause: 设置当前音量"+  _volume);
                    setVolume(0);
                    Log.e(TAG, "onPause: 设置当前音量0    " +  _volume );
                }
            }



    }

    @Override
    protected void onResume()
    {
        super.onResume();

        if(isLoad)
        {
            mPlugin.game_plugin_onResume();
        }
        MobclickAgent.onResume(this);

        // Restores the level saved in onPause. If _volume was 0 when paused, nothing was saved,
        // and the stream is set to 0.
        if(isLoggedIn){
            Log.e(TAG, "onResume: 获取当前音量" + _volume);
            setVolume(_volume);
        }

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(isLoad)
        {
            // Only the float-icon ad is null-checked, because it is created ten seconds after
            // onCreate and may not exist yet.
            mPlugin.game_plugin_onDestory();
        }
        mBottomVivoBannerAd.destroy();
        if (unifiedVivoFloatIconAd != null) {
            unifiedVivoFloatIconAd.destroy();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return  super.onKeyDown(keyCode, event);
    }



    private FrameLayout container;

    private UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Sent back to script after a completed video. Nothing in this class assigns it, so it holds
     * whatever was set last before the ad closed.
     */
    static public  String adCallbackArg;
    static public String positionId = "YOUR_NATIVE_POSITION_ID";


    private int videoPolicy = 0;

    /**
     * Each call requests a 300 by 300 native express ad and increments nativeAdCount; the listener
     * below adds the view once it is ready.
     */
    public void InitNative() {
nativeAdCount +=1;
        AdParams.Builder builder = new AdParams.Builder(positionId);
        builder.setVideoPolicy(videoPolicy);
        builder.setNativeExpressWidth(300);
        builder.setNativeExpressHegiht(300);

        nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), unifiedVivoNativeExpressAdListener);
        nativeExpressAd.loadAd();
    }



    /**
     * Each ready ad gets its own inflated layout, centred over the current content, and container
     * then refers to that newest layout. onAdClose empties that container but leaves the layout
     * attached. Failure and close both reset nativeAdCount.
     */
    private UnifiedVivoNativeExpressAdListener unifiedVivoNativeExpressAdListener = new UnifiedVivoNativeExpressAdListener() {

        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.e(TAG, "原生广告加载成功: " + adView);
            if (adView != null) {
                Log.e(TAG, "11111111111: ");
                nativeExpressView = adView;
                nativeExpressView.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {
                        Log.e(TAG, "onVideoStart: " );
                    }

                    @Override
                    public void onVideoPlay() {

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoError(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {
                        Log.e(TAG, "onVideoError: "+vivoAdError );
                    }

                    @Override
                    public void onVideoCompletion() {

                    }

                    @Override
                    public void onVideoCached() {

                    }
                });


                //将广告视图渲染出来
                nativeExpressLayout = LayoutInflater.from(act).inflate(R.layout.activity_native_express, null);
                container = nativeExpressLayout.findViewById(R.id.fl_container);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                // The ad view goes into the new container before the layout is attached, so it
                // appears as soon as addContentView runs.
                container.addView(adView);
                act.addContentView(nativeExpressLayout, params);


            }
        }

        @Override
        public void onAdFailed(com.vivo.mobilead.unified.base.VivoAdError vivoAdError) {// 广告请求失败
            Log.e(TAG, "原生广告加载失败: "+vivoAdError );
            nativeAdCount = 0;
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            container.removeAllViews();
            nativeAdCount = 0;
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {

        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

        }
    };

    private VivoNativeExpressView nativeExpressView;

    private View nativeExpressLayout;
}
