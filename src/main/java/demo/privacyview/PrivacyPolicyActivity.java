package demo.privacyview;

import android.app.Activity;
import android.os.Bundle;

import com.bjgy.hzlx.R;

/** Shows the privacy policy, opened from the game through JSBridge.Pra. */
public class PrivacyPolicyActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
