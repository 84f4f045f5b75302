package pridara.chatlockerforwhatsap.lockchat.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import pridara.chatlockerforwhatsap.lockchat.R;
import unnamed.AppLockUtils;
import unnamed.LockPrefs;
import unnamed.PreferenceStore;

/**
 * The pattern screen: a 3x3 grid of dots (0..8) tapped in order, at least 4 of them. With the
 * extra "set_pattern" it asks for a new pattern twice and stores it under
 * {@link AppLockUtils#PATTERN_KEY}; with "change_pattern" it first asks for the stored one; with
 * "check_pattern" (the app lock) it only asks for the stored one and finishes on it.
 */
public class SetPatternActivity extends AppCompatActivity {

    public static final int STAGE_CHECK = 0, STAGE_NEW = 1, STAGE_CONFIRM = 2;

    public int stage;
    public boolean unlock;
    public String drawn = "", firstPattern = "";
    public TextView prompt;
    public GridLayout grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pattern);
        prompt = findViewById(R.id.pattern_prompt);
        grid = findViewById(R.id.pattern_grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            final int dot = i;
            grid.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDot(dot);
                }
            });
        }
        findViewById(R.id.pattern_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearPattern();
            }
        });
        findViewById(R.id.pattern_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        LockPrefs.applyThemeColor(this, prompt);
        unlock = getIntent().getBooleanExtra("check_pattern", false);
        setStage(unlock || getIntent().getBooleanExtra("change_pattern", false) ? STAGE_CHECK : STAGE_NEW);
    }

    /** A dot joins the pattern once; it shows its place in the order. */
    public void addDot(int dot) {
        if (drawn.indexOf('0' + dot) >= 0) return;
        drawn += dot;
        TextView view = (TextView) grid.getChildAt(dot);
        view.setText("" + drawn.length());
        view.setBackgroundResource(R.drawable.pattern_dot_on);
    }

    public void clearPattern() {
        drawn = "";
        for (int i = 0; i < grid.getChildCount(); i++) {
            ((TextView) grid.getChildAt(i)).setText("");
            grid.getChildAt(i).setBackgroundResource(R.drawable.pattern_dot);
        }
    }

    public void setStage(int newStage) {
        stage = newStage;
        prompt.setText(stage == STAGE_CONFIRM ? R.string.draw_pattern_again
                : stage == STAGE_NEW ? R.string.draw_pattern
                : unlock ? R.string.draw_pattern_unlock : R.string.draw_current_pattern);
        clearPattern();
    }

    /** The "Next" button: checks, takes or confirms the pattern drawn. */
    public void submit() {
        String pattern = drawn;
        if (pattern.length() < 4) {
            toast(R.string.pattern_too_short);
            clearPattern();
        } else if (stage == STAGE_CHECK) {
            if (!pattern.equals(PreferenceStore.getString(this, AppLockUtils.PATTERN_KEY))) {
                toast(R.string.wrong_pattern);
                clearPattern();
            } else if (unlock) {
                finish();
            } else {
                setStage(STAGE_NEW);
            }
        } else if (stage == STAGE_NEW) {
            firstPattern = pattern;
            setStage(STAGE_CONFIRM);
        } else if (pattern.equals(firstPattern)) {
            PreferenceStore.putString(this, AppLockUtils.PATTERN_KEY, pattern);
            toast(R.string.pattern_saved);
            finish();
        } else {
            toast(R.string.pattern_mismatch);
            setStage(STAGE_NEW);
        }
    }

    public void toast(int text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Over the messenger, Back does not pass the lock: it leaves for the home screen. */
    @Override
    public void onBackPressed() {
        if (unlock) {
            startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
