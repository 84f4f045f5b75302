/*
 * Binds a chat's ChatMessage list to two row layouts picked by view type, 1 for type "out" and 0
 * for anything else. The list is held by reference: removeItem and addMessage change it and notify
 * just that row, while setMessages swaps in a new list and rebinds everything. OnItemClickListener
 * is what ItemTouchListener calls on taps and long presses.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * A chat's messages: incoming rows on the left, outgoing ("out") rows on the right.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {
    public Context context;
    public List<ChatMessage> messages;
    public String title;

    public MessageAdapter(Context context, List<ChatMessage> messages, String title) {
        this.context = context;
        this.messages = messages;
        this.title = title;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or any other type, such as "in", counts as incoming.
        return "out".equals(messages.get(position).type) ? 1 : 0;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 1 ? R.layout.item_message_out : R.layout.item_message_in;
        return new MessageHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        holder.message.setText(getMessage(position));
        holder.date.setText(messages.get(position).date);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /** The text shown: "name: text" in a group. */
    public String getMessage(int position) {
        ChatMessage m = messages.get(position);
        // Example: a group message from "Ann" with text "hi" shows "Ann: hi"; outside a group only
        // "hi".
        return "true".equals(m.isgroup) ? m.name + ": " + m.message : m.message;
    }

    /** The message's row id in the store, -1 if it has none. */
    public int getMessageIndex(int position) {
        return messages.get(position).id;
    }

    public void removeItem(int position) {
        messages.remove(position);
        notifyItemRemoved(position);
    }

    public void addMessage(ChatMessage message) {
        messages.add(message);
        // The new message is the last element, so its index is the size minus one.
        notifyItemInserted(messages.size() - 1);
    }

    public void setMessages(List<ChatMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        public TextView message, date;

        public MessageHolder(View view) {
            super(view);
            // Both row layouts must carry message_text and message_date ids, since one holder type
            // serves both.
            message = view.findViewById(R.id.message_text);
            date = view.findViewById(R.id.message_date);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
