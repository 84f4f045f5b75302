package pridara.chatlockerforwhatsap.lockchat.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The PIN screen.
 */
public class CustomPinActivity extends AppCompatActivity {
}
