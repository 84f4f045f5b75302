/*
 * Puts AppLockSettingsFragment into the window's content view once, on a fresh start.
 */
package pridara.chatlockerforwhatsap.lockchat.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppLockSettingsFragment;

/**
 * Hosts the settings screen, {@link AppLockSettingsFragment}; opened from the launcher's menu.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // This uses the platform fragment manager, not the support one, so the fragment is an
            // android.app.Fragment; a saved state already holds it.
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AppLockSettingsFragment())
                    .commit();
        }
    }
}
