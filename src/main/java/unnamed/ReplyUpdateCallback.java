/*
 * Receives the edited reply from the edit dialog and stores it in the adapter's list at the
 * originating listener's position, then redraws all rows.
 */
package unnamed;

import pridara.chatlockerforwhatsap.lockchat.DirectChat.Activity.QuickReplyActivity;
import pridara.chatlockerforwhatsap.lockchat.DirectChat.Model.QuickReply;

public class ReplyUpdateCallback implements QuickReplyActivity.OnReplyEditedListener {
    public final EditReplyClickListener editReplyClickListener;
    
    public ReplyUpdateCallback(EditReplyClickListener editReplyClickListener) {
        this.editReplyClickListener = editReplyClickListener;
    }
    
    @Override
    public void onReplyEdited(final QuickReply quickReply) {
        // Replaces the entry in place, so the list size is unchanged. The stored index must still
        // be in range, or set throws IndexOutOfBoundsException.
        this.editReplyClickListener.adapter.quickReplies.set(this.editReplyClickListener.position, quickReply);
        this.editReplyClickListener.adapter.notifyDataSetChanged();
    }
}
