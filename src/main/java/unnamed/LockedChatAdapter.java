/*
 * Shows each locked chat's name as one text row of the platform's simple list layout, read from
 * the given list.
 */
package unnamed;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Rows of the locked chats' names.
 */
public class LockedChatAdapter extends ArrayAdapter<String> {

    public LockedChatAdapter(Activity activity, ArrayList<String> chats) {
        super(activity, android.R.layout.simple_list_item_1, chats);
    }
}
