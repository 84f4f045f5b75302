/*
 * Wraps an AlertDialogBuilder and turns colour and string resource ids into the values it takes,
 * so callers chain setters and then call show. Button listeners become DialogAction objects that
 * hand the listener the builder's matching button view. show pins the dialog's window to the
 * bottom edge at full width before showing it, which is what makes it a sheet.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * A sheet at the bottom of the screen with icon, title, message and two buttons; colours are
 * colour resources.
 */
public class BottomSheetBuilder {

    public enum Orientation { VERTICAL }

    public final AlertDialogBuilder builder;

    /**
     * White text is set here, before any setter can run, so every sheet starts with white text.
     */
    public BottomSheetBuilder(Activity activity, Orientation orientation) {
        builder = new AlertDialogBuilder(activity);
        builder.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    /** The buttons' colour. */
    public BottomSheetBuilder setThemeColor(int colorRes) {
        builder.setButtonColor(ContextCompat.getColor(builder.activity, colorRes));
        return this;
    }

    public BottomSheetBuilder setHeaderColor(int colorRes) {
        builder.setBackgroundColor(ContextCompat.getColor(builder.activity, colorRes));
        return this;
    }

    public BottomSheetBuilder setIcon(int drawableRes) {
        builder.setIcon(drawableRes);
        return this;
    }

    public BottomSheetBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public BottomSheetBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public BottomSheetBuilder setMessage(int stringRes) {
        builder.setMessage(builder.activity.getString(stringRes));
        return this;
    }

    public BottomSheetBuilder setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveText(text);
        builder.setPositiveAction(clickOf(listener, builder.positive));
        return this;
    }

    public BottomSheetBuilder setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeText(text);
        builder.setNegativeAction(clickOf(listener, builder.negative));
        return this;
    }

    /**
     * The action passes on the button view read when the setter ran, so the listener sees
     * builder.positive or builder.negative as the clicked view.
     */
    private DialogAction clickOf(final View.OnClickListener listener, final View button) {
        return new DialogAction() {
            @Override
            public void onAction() {
                listener.onClick(button);
            }
        };
    }

    public void show() {
        // The gravity and size are set on the dialog's window before it is shown: bottom edge,
        // full screen width, and only as tall as its content.
        builder.dialog.getWindow().setGravity(Gravity.BOTTOM);
        builder.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.show();
    }
}
