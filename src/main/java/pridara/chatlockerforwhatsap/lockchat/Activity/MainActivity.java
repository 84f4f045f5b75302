/*
 * Puts LockedChatsFragment into the window's content view on a fresh start and sends each of five
 * options-menu items to its own screen through a plain explicit intent. The menu is inflated from
 * main_menu, and any item it does not match falls through to the superclass.
 */
package pridara.chatlockerforwhatsap.lockchat.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import pridara.chatlockerforwhatsap.lockchat.DirectChat.Activity.QuickReplyActivity;
import pridara.chatlockerforwhatsap.lockchat.InvisibleChat.InvisibleChatListActivity;
import pridara.chatlockerforwhatsap.lockchat.R;
import pridara.chatlockerforwhatsap.lockchat.TextStyler.Text_Styler_Activity;
import unnamed.LockedChatsFragment;

/**
 * Launcher: shows the locked chats, and its menu opens the app's other screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change or restore, the fragment manager brings back the fragment
        // it already had, so adding one again here would stack a second copy on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LockedChatsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true is what lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each matched id starts its screen and returns true, which tells the framework the click
        // is handled and stops any further dispatch.
        if (item.getItemId() == R.id.menu_quick_replies) {
            startActivity(new Intent(this, QuickReplyActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.menu_text_styler) {
            startActivity(new Intent(this, Text_Styler_Activity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_invisible_chat) {
            startActivity(new Intent(this, InvisibleChatListActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_saved_statuses) {
            startActivity(new Intent(this, StatusActivity.class));
            return true;
        }
        // Any id not matched above gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
