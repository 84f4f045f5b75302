/*
 * Backs a ListView of chats with two lists: the one passed to ArrayAdapter, which holds the rows
 * shown, and allChats, a copy taken at construction that filter rebuilds from. Selection is kept
 * by row position in checkedItems and drawn as a grey background; toggling or clearing it redraws
 * the list. removeItem deletes the chat from the store and from both lists.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * Rows of the invisible chat's chats (title, last date, unread count, photo). filter narrows the
 * list it was given in place, so that list always holds the rows shown.
 */
public class ChatListAdapter extends ArrayAdapter<ChatItem> {
    public Context context;
    public int layout;
    public ArrayList<ChatItem> allChats;
    public SparseBooleanArray checkedItems = new SparseBooleanArray();

    public ChatListAdapter(Context context, int layout, ArrayList<ChatItem> chats) {
        super(context, layout, chats);
        this.context = context;
        this.layout = layout;
        // A copy, so clear in filter does not empty the source that later filters read from; chats
        // added to the shown list later are not in it.
        allChats = new ArrayList<>(chats);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every field below is set on every call, including hiding the
        // unread badge and resetting the photo.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        ChatItem chat = getItem(position);
        ((TextView) row.findViewById(R.id.chat_title)).setText(chat.title);
        ((TextView) row.findViewById(R.id.chat_date)).setText(chat.date);
        TextView unread = row.findViewById(R.id.chat_unread);
        unread.setText(String.valueOf(chat.unread));
        unread.setVisibility(chat.unread > 0 ? View.VISIBLE : View.GONE);
        ImageView photo = row.findViewById(R.id.chat_photo);
        if (chat.photo != null) {
            photo.setImageBitmap(BitmapFactory.decodeByteArray(chat.photo, 0, chat.photo.length));
        } else {
            photo.setImageResource(R.drawable.chat_photo);
        }
        // Selection is kept by position, not by chat, so it follows the row index shown.
        row.setBackgroundColor(checkedItems.get(position) ? Color.LTGRAY : Color.TRANSPARENT);
        return row;
    }

    /** Shows only the chats whose title holds the query, in any case. */
    public void filter(String query) {
        clear();
        for (ChatItem chat : allChats) {
            // Both sides are lower-cased, so "ann" matches "Ann"; an empty query matches every
            // chat.
            if (chat.title.toLowerCase().contains(query.toLowerCase())) add(chat);
        }
    }

    public void toggleSelection(int position) {
        if (checkedItems.get(position)) {
            checkedItems.delete(position);
        } else {
            checkedItems.put(position, true);
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        checkedItems.clear();
        notifyDataSetChanged();
    }

    public SparseBooleanArray getCheckedItems() {
        return checkedItems;
    }

    /** Deletes the chat and its messages from the store, and its row. */
    public void removeItem(ChatItem chat) {
        ChatDatabase db = new ChatDatabase(context);
        db.deleteChat(chat.title);
        db.close();
        allChats.remove(chat);
        remove(chat);
    }
}
