/*
 * Unlike the library, whose button opens a full emoji keyboard, this ignores context and rootView
 * and offers eight emoji in a PopupMenu; a pick replaces the current selection.
 */
package hani.momanii.supernova_emoji_library.Actions;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

/**
 * Stand-in for the emoji library's EmojIconActions: after ShowEmojIcon(), the emoji button opens a
 * small picker whose emoji are inserted into the field at the cursor.
 */
public class EmojIconActions {
    public static final String[] EMOJI = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE22",
            "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDE4F", "\u2764\uFE0F"};

    public final EditText editText;
    public final ImageView emojiButton;

    public EmojIconActions(Context context, View rootView, EditText editText, ImageView emojiButton) {
        this.editText = editText;
        this.emojiButton = emojiButton;
    }

    public void ShowEmojIcon() {
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu picker = new PopupMenu(v.getContext(), v);
                for (String emoji : EMOJI) picker.getMenu().add(emoji);
                picker.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        int start = Math.max(editText.getSelectionStart(), 0), end = Math.max(editText.getSelectionEnd(), 0);
                        editText.getText().replace(Math.min(start, end), Math.max(start, end), item.getTitle());
                        return true;
                    }
                });
                picker.show();
            }
        });
    }
}
