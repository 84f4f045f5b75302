/*
 * Inflates the edit layout, fills its two fields from the given reply and shows them in an
 * AlertDialog. The fields are read only when the positive button is pressed, so the listener gets
 * the text as it stands at that moment. The passed reply is only read here, and the negative
 * button has no listener, so it just closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import pridara.chatlockerforwhatsap.lockchat.DirectChat.Activity.QuickReplyActivity;
import pridara.chatlockerforwhatsap.lockchat.DirectChat.Model.QuickReply;
import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * Edits a reply's text and label (a phone number). OK hands a new reply with the same id to the
 * listener; Cancel hands nothing.
 */
public class QuickReplyEditDialog {

    /**
     * The reply, the listener and both fields are final because the anonymous OK handler captures
     * them and reads them later, at click time.
     */
    public void show(Activity activity, final QuickReply reply, final QuickReplyActivity.OnReplyEditedListener listener) {
        // With a null root the layout's own root layout parameters are not applied; the dialog's
        // setView supplies the container instead.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_quick_reply_edit, null);
        final EditText text = (EditText) view.findViewById(R.id.reply_text);
        final EditText label = (EditText) view.findViewById(R.id.reply_label);
        text.setText(reply.getText());
        label.setText(reply.getLabel());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.edit_quick_reply)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Copies the original id, so the new object stands for the same reply with
                        // the edited text and label.
                        listener.onReplyEdited(new QuickReply(reply.getId(), text.getText().toString(), label.getText().toString()));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
