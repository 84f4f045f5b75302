package pridara.chatlockerforwhatsap.lockchat.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pridara.chatlockerforwhatsap.lockchat.R;
import unnamed.AppLockUtils;
import unnamed.LockPrefs;
import unnamed.PreferenceStore;

/**
 * Lets the user pick one of the five theme colours; the choice (0..4) is stored under the theme
 * key, which the other screens read.
 */
public class LockerThemeActivity extends AppCompatActivity {

    public static final int[] SWATCHES = {R.id.theme_1, R.id.theme_2, R.id.theme_3, R.id.theme_4, R.id.theme_5};
    public View header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locker_theme);
        header = findViewById(R.id.theme_header);
        for (int i = 0; i < SWATCHES.length; i++) {
            final int theme = i;
            findViewById(SWATCHES[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferenceStore.putString(LockerThemeActivity.this, AppLockUtils.THEME_KEY, "" + theme);
                    showTheme();
                }
            });
        }
        showTheme();
    }

    /** Marks the chosen swatch and paints the header in its colour. */
    public void showTheme() {
        int chosen = Integer.parseInt(PreferenceStore.getString(this, AppLockUtils.THEME_KEY));
        for (int i = 0; i < SWATCHES.length; i++) {
            ((TextView) findViewById(SWATCHES[i])).setText(getString(R.string.theme_name, i + 1) + (i == chosen ? "  \u2713" : ""));
        }
        LockPrefs.applyThemeColor(this, header);
    }
}
