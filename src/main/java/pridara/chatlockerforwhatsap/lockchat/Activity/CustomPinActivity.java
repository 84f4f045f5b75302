package pridara.chatlockerforwhatsap.lockchat.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The PIN screen. Its "type" extra picks what it does.
 */
public class CustomPinActivity extends AppCompatActivity {

    public static final String EXTRA_TYPE = "type";
    /** Asks for the current PIN when one is stored, then the new one twice; returns the new PIN. */
    public static final int TYPE_CHANGE_PASSWORD = 2;
    /** Shown over the messenger: finishes on the stored PIN. */
    public static final int TYPE_UNLOCK = 4;
}
