/*
 * Builds one QuickReply for each entry of the quick_replies array, with its array index as id and
 * an empty third field. The list goes to a QuickReplyAdapter, built with this activity, which a
 * vertical RecyclerView shows. The nested listener interface is the callback through which one
 * edited reply reaches its receiver.
 */
package pridara.chatlockerforwhatsap.lockchat.DirectChat.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pridara.chatlockerforwhatsap.lockchat.DirectChat.Model.QuickReply;
import pridara.chatlockerforwhatsap.lockchat.R;
import unnamed.QuickReplyAdapter;

/**
 * Lists the ready replies of the quick_replies string array. Edits live in the list while the
 * screen is open.
 */
public class QuickReplyActivity extends AppCompatActivity {

    /** Receives the reply edited in QuickReplyEditDialog. */
    public interface OnReplyEditedListener {
        void onReplyEdited(QuickReply quickReply);
    }

    public RecyclerView recyclerView;
    public QuickReplyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_reply);
        List<QuickReply> replies = new ArrayList<>();
        String[] texts = getResources().getStringArray(R.array.quick_replies);
        // The index doubles as the reply's id, so ids run 0..n-1 in array order; an empty array
        // gives an empty list.
        for (int i = 0; i < texts.length; i++) {
            replies.add(new QuickReply(i, texts[i], ""));
        }
        adapter = new QuickReplyAdapter(this);
        adapter.imageResId = R.drawable.ic_quick_reply;
        adapter.setQuickReplies(replies);
        recyclerView = (RecyclerView) findViewById(R.id.quick_reply_list);
        // A LinearLayoutManager lays the rows out as a vertical list; a RecyclerView with no
        // layout manager shows no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
