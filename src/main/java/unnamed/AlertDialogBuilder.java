/*
 * Wraps a Dialog with no title bar, built from dialog_builder. The constructor looks up the
 * header, icon, title, message and both buttons once; the setters then just write to those views
 * or store an action. Each button dismisses the dialog first and then runs its stored action, if
 * one was set, so an action set any time before the click is the one used. Call the setters, then
 * show(), which returns the underlying Dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * A dialog with a coloured header (optional icon and title), a message and two buttons; a button
 * runs its action and closes the dialog.
 */
public class AlertDialogBuilder {

    public final Activity activity;
    public final Dialog dialog;
    public final View header;
    public final ImageView icon;
    public final TextView title, message;
    public final Button positive, negative;
    /**
     * Either action may be null, in which case its button only closes the dialog.
     */
    public DialogAction positiveAction, negativeAction;

    public AlertDialogBuilder(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_builder);
        header = dialog.findViewById(R.id.dialog_header);
        icon = dialog.findViewById(R.id.dialog_icon);
        title = dialog.findViewById(R.id.dialog_title);
        message = dialog.findViewById(R.id.dialog_message);
        positive = dialog.findViewById(R.id.dialog_positive);
        negative = dialog.findViewById(R.id.dialog_negative);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is already dismissed when the action runs, so it closes even if the
                // action throws.
                dialog.dismiss();
                if (positiveAction != null) positiveAction.onAction();
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (negativeAction != null) negativeAction.onAction();
            }
        });
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    public void setIcon(int drawableRes) {
        icon.setImageResource(drawableRes);
        // The icon is made visible only here, so without this call it keeps whatever visibility
        // the layout gives it.
        icon.setVisibility(View.VISIBLE);
    }

    /** The header's colour. */
    public void setBackgroundColor(int color) {
        header.setBackgroundColor(color);
    }

    /** The header text's colour. */
    public void setTextColor(int color) {
        // Only the title changes colour; the message keeps its colour from the layout.
        title.setTextColor(color);
    }

    public void setButtonColor(int color) {
        // Both buttons always get the same colour.
        positive.setBackgroundColor(color);
        negative.setBackgroundColor(color);
    }

    public void setPositiveText(String text) {
        positive.setText(text);
    }

    public void setNegativeText(String text) {
        negative.setText(text);
    }

    public void setCancelable(boolean cancelable) {
        // When false, Back and taps outside do not close the dialog; only the two buttons do.
        dialog.setCancelable(cancelable);
    }

    public void setPositiveAction(DialogAction action) {
        positiveAction = action;
    }

    public void setNegativeAction(DialogAction action) {
        negativeAction = action;
    }

    public Dialog show() {
        // Returns the Dialog so the caller can dismiss it or add listeners to it directly.
        dialog.show();
        return dialog;
    }
}
