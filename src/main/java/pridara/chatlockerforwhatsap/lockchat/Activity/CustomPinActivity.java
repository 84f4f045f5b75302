package pridara.chatlockerforwhatsap.lockchat.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pridara.chatlockerforwhatsap.lockchat.R;
import pridara.chatlockerforwhatsap.lockchat.Service.MyAccessibilityService;
import unnamed.LockPrefs;
import unnamed.PreferenceStore;

/**
 * The PIN screen. Its "type" extra picks what it does.
 */
public class CustomPinActivity extends AppCompatActivity {

    public static final String EXTRA_TYPE = "type";
    /** Asks for the current PIN when one is stored, then the new one twice; returns the new PIN. */
    public static final int TYPE_CHANGE_PASSWORD = 2;
    /** Shown over the messenger: finishes on the stored PIN. */
    public static final int TYPE_UNLOCK = 4;
    /** The result extra with the new PIN (AppLockUtils.EXTRA_PASSWORD). */
    public static final String EXTRA_PASSWORD = "password";
    public static final int PIN_LENGTH = 4;

    /** What the PIN being entered is: the stored one, a new one, or the new one again. */
    public static final int STEP_CURRENT = 0, STEP_NEW = 1, STEP_CONFIRM = 2;

    public int type, step;
    public String storedPin, newPin, entered = "";
    public TextView title, dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_pin);
        LockPrefs.applyThemeColor(this, findViewById(R.id.pin_root));
        title = findViewById(R.id.pin_title);
        dots = findViewById(R.id.pin_dots);
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_UNLOCK);
        storedPin = PreferenceStore.getString(this, "currentpass");
        setStep(type == TYPE_CHANGE_PASSWORD && storedPin.equals("") ? STEP_NEW : STEP_CURRENT);
    }

    public void setStep(int step) {
        this.step = step;
        title.setText(step == STEP_CURRENT ? R.string.pin_enter : step == STEP_NEW ? R.string.pin_new : R.string.pin_confirm);
        entered = "";
        showDots();
    }

    public void showDots() {
        String text = "";
        for (int i = 0; i < PIN_LENGTH; i++) {
            text += i < entered.length() ? "\u25CF" : "\u25CB";
        }
        dots.setText(text);
    }

    /** A digit key, named by android:onClick in the layout. */
    public void onDigit(View key) {
        entered += ((Button) key).getText();
        showDots();
        if (entered.length() == PIN_LENGTH) {
            pinEntered(entered);
        }
    }

    public void onDelete(View key) {
        if (entered.length() > 0) {
            entered = entered.substring(0, entered.length() - 1);
            showDots();
        }
    }

    public void pinEntered(String pin) {
        if (step == STEP_CURRENT) {
            if (!pin.equals(storedPin)) {
                wrongPin();
            } else if (type == TYPE_UNLOCK) {
                MyAccessibilityService.unlockedChat = getIntent().getStringExtra(MyAccessibilityService.EXTRA_CHAT);
                finish();
            } else {
                setStep(STEP_NEW);
            }
        } else if (step == STEP_NEW) {
            newPin = pin;
            setStep(STEP_CONFIRM);
        } else if (pin.equals(newPin)) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PASSWORD, pin));
            finish();
        } else {
            setStep(STEP_NEW);
            wrongPin();
        }
    }

    public void wrongPin() {
        entered = "";
        showDots();
        dots.startAnimation(AnimationUtils.loadAnimation(this, R.anim.wrong_pin));
    }

    /** In unlock mode Back leaves the messenger for the home screen. */
    @Override
    public void onBackPressed() {
        if (type == TYPE_UNLOCK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
