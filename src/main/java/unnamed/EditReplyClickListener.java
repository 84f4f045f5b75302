/*
 * Opens the edit dialog for one quick reply. The captured adapter and position pass to
 * ReplyUpdateCallback, which writes the edited reply back into that slot.
 */
package unnamed;

import android.view.View;

import pridara.chatlockerforwhatsap.lockchat.DirectChat.Model.QuickReply;

public class EditReplyClickListener implements View.OnClickListener {
    public final QuickReplyAdapter adapter;
    public final QuickReply reply;
    /**
     * Index bound when the row was bound; the edited reply is stored at this index.
     */
    public final int position;

    public EditReplyClickListener(QuickReplyAdapter adapter, QuickReply reply, int position) {
        this.adapter = adapter;
        this.reply = reply;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new QuickReplyEditDialog().show(QuickReplyAdapter.getActivity(adapter), this.reply, new ReplyUpdateCallback(this));
    }
}
