/*
 * Lists quick replies in a RecyclerView. Each row shows the message, and the recipient when the
 * label counts as one, plus buttons to copy, share, edit and append hashtags. Edits flow through
 * EditReplyClickListener and ReplyUpdateCallback, which replace the list entry at the bound
 * position and redraw. Sharing messages the label directly when it is longer than 8 characters,
 * and otherwise uses a plain share intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.ClipboardManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pridara.chatlockerforwhatsap.lockchat.DirectChat.Model.QuickReply;
import pridara.chatlockerforwhatsap.lockchat.R;

public class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.ViewHolder> {
    public Activity activity;
    /**
     * Starts empty so getItemCount is 0 before setQuickReplies. ReplyUpdateCallback writes into
     * this list by index, so any list supplied must support set.
     */
    public List<QuickReply> quickReplies = new ArrayList<>();
    /**
     * Set from outside this class; every bound row shows this resource in its image view.
     */
    public int imageResId;

    /**
     * Looks up each row's views once, at creation, so binding never repeats findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView copyButton,shareButton;
        public ImageView imageView;
        public ImageView editImageView;
        public TextView textView;
        public TextView hashtagButton;

        public ViewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.textView);
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
            this.copyButton = (ImageView) view.findViewById(R.id.copy_button);
            this.shareButton = (ImageView) view.findViewById(R.id.share_button);
            this.hashtagButton = (TextView) view.findViewById(R.id.hashtag_button);
            this.editImageView = (ImageView) view.findViewById(R.id.edit_image_view);
        }

        /**
         * These static accessors give the bind code and listeners access to the holder's views.
         */
        public static TextView getTextView(ViewHolder holder) {
            return holder.textView;
        }

        public static ImageView getImageView(ViewHolder holder) {
            return holder.imageView;
        }

        public static ImageView getCopyButton(ViewHolder holder) {
            return holder.copyButton;
        }

        public static ImageView getShareButton(ViewHolder holder) {
            return holder.shareButton;
        }

        public static ImageView getEditImageView(ViewHolder holder) {
            return holder.editImageView;
        }

        public static TextView getHashtagButton(ViewHolder holder) {
            return holder.hashtagButton;
        }
    }

    public QuickReplyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The row listeners and EditReplyClickListener reach the hosting activity through this
     * accessor.
     */
    public static Activity getActivity(QuickReplyAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row; later edits from
     * ReplyUpdateCallback change this same list.
     */
    public void setQuickReplies(List<QuickReply> quickReplies) {
        this.quickReplies = quickReplies;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_reply, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final QuickReply reply = this.quickReplies.get(position);
        StringBuilder sb = new StringBuilder();
        sb.append("Message: <strong>");
        // Escapes the text before turning newlines into <br>, so characters in the message show
        // literally while line breaks survive Html.fromHtml.
        sb.append(TextUtils.htmlEncode(reply.getText()).replace("\n", "<br>"));
        sb.append("</strong>");
        // An empty label, or one of 8 characters or fewer, counts as no recipient and is hidden; a
        // 12-character label appears after the message in grey.
        boolean hideRecipient = TextUtils.isEmpty(reply.getLabel()) || reply.getLabel().length() <= 8;
        StringBuilder recipient = new StringBuilder();
        recipient.append(" To: <strong>");
        recipient.append(TextUtils.htmlEncode(reply.getLabel()));
        recipient.append("</strong>");
        sb.append(!hideRecipient ? "<font color='#999999'>" + recipient.toString() + "</font>" : "");
        ViewHolder.getTextView(viewHolder).setText(Html.fromHtml(sb.toString()));
        ViewHolder.getImageView(viewHolder).setImageResource(imageResId);
        ViewHolder.getCopyButton(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipboard(getActivity(QuickReplyAdapter.this), reply.getText());
            }
        });
        ViewHolder.getShareButton(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the same length rule as the display: a shown recipient gets a direct
                // message, and anything else opens a plain share.
                if (!TextUtils.isEmpty(reply.getLabel()) && reply.getLabel().length() > 8) {
                    DirectMessageSender.send(getActivity(QuickReplyAdapter.this), reply.getLabel(), reply.getText(), false);
                } else {
                    shareToWhatsapp(getActivity(QuickReplyAdapter.this), reply.getText(), false);
                }
            }
        });
        // Captures the position now; the edit callback later replaces the list entry at this
        // index.
        ViewHolder.getEditImageView(viewHolder).setOnClickListener(new EditReplyClickListener(this, reply, position));
        ViewHolder.getHashtagButton(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Splits on single spaces and tags words longer than 5 characters; "meeting at
                // nine tomorrow" yields " #meeting #tomorrow".
                String hashtags = "";
                for (String word : reply.getText().split(" ")) {
                    if (word.length() > 5) {
                        hashtags += " #" + word;
                    }
                }
                String html = reply.getText() + "<br><font color='#3F51B5'>" + hashtags + "</font>";
                // Replaces the bound display until the row is bound again, dropping the Message
                // prefix and the recipient part.
                ViewHolder.getTextView(viewHolder).setText(Html.fromHtml(html));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.quickReplies.size();
    }

    /**
     * business picks the business-variant package instead of the standard one. When no activity
     * resolves, a toast is shown instead of starting the intent.
     */
    public static void shareToWhatsapp(Activity activity, String text, boolean business) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.setPackage(business ? "com.whatsapp.w4b" : "com.whatsapp");
        intent.putExtra("android.intent.extra.TEXT", text);
        // Checks that some activity handles the send before starting it; starting an unresolved
        // intent would throw ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(intent);
        }
    }

    public void copyToClipboard(Context context, String text) {
        // Before API 11 only the text-based ClipboardManager exists; newer versions set a
        // plain-text ClipData labelled "Copied Text".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ((ClipboardManager) context.getSystemService("clipboard")).setText(text);
        } else {
            ((android.content.ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copied Text", text));
        }
        // The confirmation toast shows on both paths.
        Toast.makeText(context, "Copied To Clipboard", Toast.LENGTH_SHORT).show();
    }
}
