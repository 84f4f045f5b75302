/*
 * Only inflates activity_privacy_policy; the policy text comes from that layout, with no code
 * behind it.
 */
package pridara.chatlockerforwhatsap.lockchat.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * Shows the app's privacy policy.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
