/*
 * Shows one stored conversation: the chat's title and id come from the "Preferences"
 * SharedPreferences, and its messages are loaded from ChatDatabase into a RecyclerView.
 * allMessages holds the whole chat and visibleMessages a tail of it starting at windowStart.
 * onCreate sets the first window, pull-to-refresh moves it back 30 at a time, and a "Msg" local
 * broadcast reloads the list while the "detail_chat_container" flag is set. Sending saves the text
 * as an outgoing message plus a chat record, then appends it to the adapter. Leaving by back, the
 * toolbar or the home button resets the chat's unread count to 0 and sets shared flags.
 */
package pridara.chatlockerforwhatsap.lockchat.InvisibleChat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.google.android.gms.ads.AdView;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import pridara.chatlockerforwhatsap.lockchat.AdsHandler;
import pridara.chatlockerforwhatsap.lockchat.R;

import unnamed.ChatDatabase;
import unnamed.ChatManager;
import unnamed.ChatMessage;
import unnamed.ChatItem;
import unnamed.ChatSession;
import unnamed.ItemTouchListener;
import unnamed.LockPrefs;
import unnamed.MessageAdapter;
import unnamed.MessageSender;

public class ChatDetailActivity extends AppCompatActivity {
/**
 * Copied from each received broadcast's extras in MessageReceiver.
 */
public String title,isgroup,format;
public MessageAdapter adapter;
public EmojiconEditText messageInput;
public LinearLayout sendButtonContainer;
public ImageView emojiButton;
/**
 * allMessages is the chat's full list from the database; visibleMessages is what the adapter
 * shows, either a copied tail from windowStart or the same object as allMessages when the chat has
 * 30 or fewer messages.
 */
public ArrayList<ChatMessage> allMessages,visibleMessages;
public ChatMessage newMessage;

public ChatItem savedRecord;
public SharedPreferences prefs;
public TextView titleView;
public ChatManager chatManager;
public String timestamp;
public View rootView;
public RecyclerView messageList;
public SimpleDateFormat dateFormat;
public BroadcastReceiver messageReceiver;
public ChatDatabase chatDb;
public byte[] photoBytes;
/**
 * Index in allMessages where visibleMessages begins; -1 until a window is set.
 */
public int windowStart = -1;

/**
 * Unread count read from the database in onCreate. It decides both how far back the first window
 * reaches and where the list first scrolls.
 */
public int unreadCount;
public String contactTitle;
public Toolbar toolbar;
public ChatLayoutManager layoutManager;

public EmojIconActions emojiActions;


    public ImageView imageView;

    public Uri backgroundUri;

    public SwipeRefreshLayout swipeRefresh;

/**
 * True when the last item is on screen. A broadcast reload only scrolls to the end while this
 * holds, so a user reading older messages is not pulled down.
 */
public boolean nearBottom;

    public ChatDetailActivity() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the background image pick; any other result is ignored.
        if (resultCode==RESULT_OK && requestCode==1) {
            try{
                backgroundUri=data.getData();
                // Keeps only the read grant from the result, which is the flag
                // takePersistableUriPermission needs. The persisted grant lets onCreate reopen the
                // saved URI on later launches.
                final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION);
                getBaseContext().getContentResolver().takePersistableUriPermission(backgroundUri,takeFlags);
                getPathFromUri(backgroundUri);

                try{
                    final InputStream is = getContentResolver().openInputStream(backgroundUri);
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // Stretched to a fixed 480x800 regardless of the image's aspect ratio; false
                    // turns off bilinear filtering.
                    Bitmap resized = Bitmap.createScaledBitmap(bitmap, 480, 800, false);
                    BitmapDrawable background = new BitmapDrawable(getResources(), resized);
                    rootView.setBackground(background);
                }catch (OutOfMemoryError e){
                    e.printStackTrace();
                }


                // onCreate reads both keys: a non-null "Background" together with "DefaultColor"
                // false makes it load this image.
                prefs.edit().putString("Background",backgroundUri.toString()).apply();
                prefs.edit().putBoolean("DefaultColor",false).apply();

            }catch (Exception e){e.printStackTrace();}
        }
    }

    @Override
    public void onBackPressed() {

        try{
            // The chat id is stored in preferences under "id"; 0 is used when none is stored.
            chatDb.updateUnreadCount(prefs.getInt("id",0),0);
        }catch (Exception e){e.printStackTrace();}
        // Setting "setCount" before finish() publishes the reset unread count, the same way
        // onUserLeaveHint and BackClickListener do.
        prefs.edit().putBoolean("setCount", true).apply();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_detail);


        AdView mAdView=findViewById(R.id.adView);
        AdsHandler.instance.loadBanner(mAdView);

        chatDb = new ChatDatabase(this);

        getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        prefs = getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // Marks this screen as the active one. MessageReceiver only reloads while
        // "detail_chat_container" is true, and onUserLeaveHint clears it.
        prefs.edit().putBoolean("setCount", false).apply();
        prefs.edit().putBoolean("detail_chat_container", true).apply();
        prefs.edit().putBoolean("main_chat_container", false).apply();
        prefs.edit().putBoolean("audio_activity", false).apply();


        messageList = findViewById(R.id.recyclerView);
        messageInput = findViewById(R.id.et_message);
        emojiButton = findViewById(R.id.emoji_btn);

        rootView = findViewById(R.id.root_view2222);

        FrameLayout sendButton = findViewById(R.id.btn_send);


        allMessages = new ArrayList<>();

        messageReceiver = new MessageReceiver();
        chatManager = ChatManager.getInstance();


        toolbar = findViewById(R.id.toolbar_chats);
        setSupportActionBar(toolbar);
        LockPrefs.applyThemeColor(this, toolbar);

        sendButtonContainer = findViewById(R.id.ll_btn_send);
        LockPrefs.applyThemeColor(this, sendButtonContainer);
        // Tapping anywhere on the toolbar behaves like back.
        toolbar.setOnClickListener(new BackClickListener());


        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new RefreshListener());


        titleView = (TextView) findViewById(R.id.action_bar_title_1);

        contactTitle = prefs.getString("title", "");

        try{
            unreadCount = chatDb.getUnreadCount(contactTitle);
        }catch (Exception e){e.printStackTrace();}

        // An empty title keeps the layout's default title text.
        if (!contactTitle.equals("")) {
            titleView.setText(contactTitle);
        }

        // The photo is looked up by chat id; when none exists, a round letter avatar is drawn
        // instead.
        if (chatDb.getContactPhoto(prefs.getInt("id",0)) != null) {
            ImageView photoImageView = (ImageView) findViewById(R.id.conversation_contact_photo);
            Bitmap photoBitmap = chatDb.getContactPhoto(prefs.getInt("id",0));

            photoImageView.setImageBitmap(photoBitmap);
        } else {
            ImageView photoImageView = (ImageView) findViewById(R.id.conversation_contact_photo);
            ColorGenerator generator = ColorGenerator.MATERIAL; // or use DEFAULT
            // The first character of the title becomes the avatar text and the colour key, so the
            // same letter always gets the same colour. This needs a non-empty title.
            String firstLetter = contactTitle.substring(0, 1);
            TextDrawable drawable = TextDrawable.builder().buildRound(firstLetter, generator.getColor(firstLetter));
            photoImageView.setImageDrawable(drawable);


        }

        try{
            visibleMessages = chatDb.getMessages(prefs.getString("title", ""));
        }catch (Exception e){e.printStackTrace();}


        // With no saved "Background", the bundled drawable is used. With one saved but
        // "DefaultColor" still true, the layout's own background is left.
        if (prefs.getString("Background", null)==null){
            rootView.setBackground(getResources().getDrawable(R.drawable.bg));
        }else {
            if (!prefs.getBoolean("DefaultColor",true)){
                Uri savedUri = Uri.parse(prefs.getString("Background","null"));

                Bitmap savedBitmap=null;
                try
                {
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    //Decode image size only
                    options.inJustDecodeBounds = true;
                    // Because inJustDecodeBounds is set back to false before decoding, the net
                    // effect is a full pixel decode at inSampleSize 2, halving each dimension; a
                    // 2000x3000 image decodes to 1000x1500.
                    options.inSampleSize = 2;
                    options.inJustDecodeBounds = false;
                    //Allocate temp storage to hold the pixels
                    options.inTempStorage = new byte[16 * 1024];

                    // Only URIs with an authority, such as content URIs, are opened; others leave
                    // savedBitmap null and the background unchanged.
                    if (savedUri.getAuthority() != null) {
                        InputStream in = null;
                        try {
                            // Re-taking the persisted read grant throws SecurityException if it
                            // was never granted; the Throwable catch below then skips the image.
                            getContentResolver().takePersistableUriPermission(savedUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            in = getContentResolver().openInputStream(savedUri);
                            try {
                                //Decode the image pixels
                                savedBitmap = BitmapFactory.decodeStream(in, null, options);
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                            }

                        } finally {
                            if (in != null) {
                                try {
                                    in.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                catch (Throwable e) {
                    e.printStackTrace();
                }
                try
                {
                    // Null after a missing file, a failed decode or an OutOfMemoryError, in which
                    // case the background is not touched.
                    if (savedBitmap!=null)
                        rootView.setBackground(new BitmapDrawable(getResources(),Bitmap.createScaledBitmap(savedBitmap, 480, 800, false)));
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }
            }

        }

        // Binds the emoji picker to the input field and toggle button; rootView is the view the
        // library attaches its popup to.
        emojiActions = new EmojIconActions(getApplication(), rootView, messageInput, emojiButton);
        emojiActions.ShowEmojIcon();
        imageView = (ImageView) findViewById(R.id.iv_image);



        layoutManager = new ChatLayoutManager(this);
        messageList.setLayoutManager(layoutManager);
        messageList.setHasFixedSize(true);

        try{
            allMessages = chatDb.getMessages(prefs.getString("title", "2.4"));
            // Example for the window: with 100 messages and 5 unread, windowStart is 70 and 30
            // messages show. With 40 unread, windowStart is 60 so every unread message is visible.
            if(allMessages.size()>30) {
                if (unreadCount > 30) {
                    windowStart = allMessages.size() - unreadCount;
                } else {
                    windowStart = allMessages.size() - 30;
                }
                // The sub-list is copied so the adapter's list does not depend on allMessages
                // later.
                visibleMessages = new ArrayList<>(allMessages.subList(windowStart, allMessages.size()));

                adapter = new MessageAdapter(ChatDetailActivity.this, visibleMessages, contactTitle);
                messageList.setAdapter(adapter);
                messageList.addOnItemTouchListener(new ItemTouchListener(this, messageList, new MessageActionListener()));
                if (unreadCount != 0) {
                    // With 30 shown and 5 unread, this scrolls to 25, the first unread message.
                    // With none unread it scrolls to the last message.
                    messageList.scrollToPosition(adapter.getItemCount() - unreadCount);
                } else {
                    messageList.scrollToPosition(adapter.getItemCount() - 1);
                }

                sendButton.setOnClickListener(new SendClickListener());
                messageList.addOnScrollListener(new ScrollListener());
                // Registered here and unregistered in onDestroy, so reloads only happen while this
                // activity exists.
                LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("Msg"));

            } else {
            // This aliases rather than copies: afterwards visibleMessages and allMessages are the
            // same list object.
            visibleMessages = allMessages;

            // Same setup as the windowed branch, but the adapter shares the full list object.
            adapter = new MessageAdapter(ChatDetailActivity.this, visibleMessages, contactTitle);
            messageList.setAdapter(adapter);
            messageList.addOnItemTouchListener(new ItemTouchListener(this, messageList, new MessageActionListener()));
            if (unreadCount != 0) {
                messageList.scrollToPosition(adapter.getItemCount() - unreadCount);
            } else {
                messageList.scrollToPosition(adapter.getItemCount() - 1);
            }

            sendButton.setOnClickListener(new SendClickListener());
            messageList.addOnScrollListener(new ScrollListener());
            LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("Msg"));
            }

        }catch (Exception e){e.printStackTrace();}
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button runs the same unread reset and finish as back.
        if (item.getItemId()==android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        try{
            chatDb.updateUnreadCount(prefs.getInt("id",0),0);
        }catch (Exception e){e.printStackTrace();}
        prefs.edit().putBoolean("setCount", true).apply();
        prefs.edit().putBoolean("main_chat_container", false).apply();
        prefs.edit().putBoolean("detail_chat_container", false).apply();
        prefs.edit().putBoolean("audio_activity", false).apply();
    }



    public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {

            // Each pull moves the window 30 messages further back; the task also stops the refresh
            // spinner.
            new LoadOlderMessagesTask().execute();
        }
    }


    public class MessageActionListener implements MessageAdapter.OnItemClickListener {
        @Override
        public void onItemClick(View view, final int position) {
            // Handle click if needed
        }

        @Override
        public void onItemLongClick(View view, final int position) {

            final String message;
            // Keeps the text after the first ": ", including the space after the colon, so "Ann:
            // hi" copies as " hi". Without ": ", indexOf gives -1 and +1 makes 0, so the whole
            // text is kept.
            message = adapter.getMessage(position).substring(adapter.getMessage(position).indexOf(": ") + 1, adapter.getMessage(position).length());


            final CharSequence[] items = {"Delete", "Copy"};

            AlertDialog.Builder builder = new AlertDialog.Builder(ChatDetailActivity.this);

            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {

                    // The choice is matched by its label, so renaming an entry in items also needs
                    // this comparison changed.
                    if (items[item].equals("Delete")) {

                        try {
                            // -1 from the adapter skips both the database delete and the row
                            // removal, so list and database stay in step.
                            int messageIndex = adapter.getMessageIndex(position);
                            if (messageIndex != -1) {
                                chatDb.deleteMessage(messageIndex);
                                adapter.removeItem(position);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (items[item].equals("Copy")) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("text", message);

                        // getSystemService may return null, in which case nothing is copied.
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                    }
                }
            });
            AlertDialog alert = builder.create();
            // Tapping outside dismisses the menu without any action.
            alert.setCanceledOnTouchOutside(true);
            alert.show();
        }
    }

    public class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Example: with 30 items, first visible position 22 and 8 children on screen, 22 + 8 =
            // 30, so the bottom is reached.
            if ((layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() >= layoutManager.getItemCount())) {
                nearBottom = true;
            } else {
                nearBottom = false;
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final void saveOutgoingMessage(String messageBody) {
        // Day, month and year followed by a 12-hour time with seconds and an AM/PM marker, in the
        // device's default time zone.
        dateFormat = new SimpleDateFormat("dd MM yyyy, h:mm:ss a");
        dateFormat.setTimeZone(TimeZone.getDefault());
        timestamp = dateFormat.format(new Date());


        // The title and display name come from the current chat, and the literal "out" is among
        // the fields passed.
        newMessage = new ChatMessage(prefs.getString("title", ""), messageBody, timestamp, chatDb.getDisplayName(prefs.getString("title", "")), "", "out", "");

        chatDb.insertMessage(newMessage);

        // The record carries the chat id, title, the photoBytes field as it stands, a 0 and the
        // same timestamp as the message.
        savedRecord = new ChatItem(prefs.getInt("id",0),prefs.getString("title", ""), photoBytes,0,timestamp);
        chatDb.insertRecord(savedRecord);


        // Appends to the adapter's list directly, without rebuilding the window.
        adapter.addMessage(newMessage);

        messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadMessagesTask extends AsyncTask<String, Void, ChatMessage> {
        public ArrayList<ChatMessage> loadedMessages = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ChatMessage doInBackground(String... params) {
            // Reload the messages of this chat; the lists and the window are replaced on the UI
            // thread in onPostExecute.
            try {
                loadedMessages = chatDb.getMessages(prefs.getString("title", ""));
            } catch (Exception e) {e.printStackTrace();}

            return null;

        }

        @Override
        protected void onPostExecute(ChatMessage message) {
            super.onPostExecute(message);
            try {
                // If the load threw, loadedMessages is still the empty list created with the task,
                // so the screen shows no messages.
                allMessages = loadedMessages;

                if(allMessages.size()>30) {
                    // A set windowStart is kept, so older messages loaded by pulling down
                    // stay visible when new ones arrive. With 120 messages and windowStart 60, a
                    // new arrival shows 61 messages. -1 is read as "not set yet" and resets to the
                    // last 30.
                    if (windowStart == -1) {
                        windowStart = allMessages.size() - 30;
                    }
                    visibleMessages = new ArrayList<>(allMessages.subList(windowStart, allMessages.size()));
                }else{
                    visibleMessages=allMessages;
                }

            } catch (Exception e) {e.printStackTrace();}
            // Cleared so recycled rows from the old list are not reused for the new one.
            messageList.getRecycledViewPool().clear();

            // Both branches replace the adapter's list; only when the user was at the bottom does
            // the view follow to the new last message.
            if (nearBottom) {
                adapter.setMessages(visibleMessages);
                messageList.scrollToPosition(adapter.getItemCount() - 1);
            } else {
                adapter.setMessages(visibleMessages);
            }
        }
    }

    public class SendClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String messageBody = messageInput.getText().toString();

            // Empty input does nothing: no send and the field is not cleared.
            if (!TextUtils.isEmpty(messageBody)) {

                ChatSession chatSession = chatManager.getChatSession(prefs.getString("title", ""));
                MessageSender messageSender = new MessageSender(ChatDetailActivity.this);

                // Both a chat session for this title and MessageSender's approval are needed;
                // otherwise only a toast is shown.
                if (chatSession != null && messageSender.canSend(prefs.getString("title", ""), messageBody)) {

                    // Sending counts as reading the chat, so its unread count drops to 0 before
                    // the message is stored.
                    chatDb.updateUnreadCount(prefs.getInt("id",0),0);
                    saveOutgoingMessage(messageBody);

                    AdsHandler.instance.showInterstitial();

                } else {
                    // Show fallback message
                    Toast.makeText(ChatDetailActivity.this, "Unable To Send, Try Again Later", Toast.LENGTH_SHORT).show();
                }

                // The field is cleared whether or not the send went through.
                messageInput.setText("");
            }
        }
    }

    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            try{
                chatDb.updateUnreadCount(prefs.getInt("id",0),0);
            }catch (Exception e){e.printStackTrace();}
            prefs.edit().putBoolean("setCount", true).apply();
            finish();
        }
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String packageName = intent.getStringExtra("package");

            title =intent.getStringExtra("title");
            isgroup =intent.getStringExtra("isgroup");
            format=intent.getStringExtra("format");


                // Reloads only while this screen is flagged active and the broadcast's "package"
                // extra equals the literal package name checked here.
                if(prefs.getBoolean("detail_chat_container",false)){
                    if (packageName.equals("com.whatsapp")){
                        new LoadMessagesTask().execute();
                    }
                }

        }
    }
    @SuppressLint("StaticFieldLeak")
    public class LoadOlderMessagesTask extends AsyncTask<Void, Void, Void> {
        /**
         * windowStart as it was before this pull, read by onPostExecute to find where the old
         * first message now sits.
         */
        public int previousStart;

        @Override
        protected Void doInBackground(Void... params) {
                runOnUiThread(new PrependMessagesRunnable());

            return null;
        }

        @Override
        protected void onPreExecute() {
        }

                @Override
                protected void onPostExecute(Void result) {
            try{
                // Example: 120 messages with the window moving from 90 to 60 gives 60 shown. 60 -
                // (120 - 90 + 1) = 29, the row just above the former first message, which is now
                // at 30.
                messageList.scrollToPosition(visibleMessages.size() - ( allMessages.size() - previousStart + 1));
                // Stops the pull-to-refresh spinner once the scroll is set.
                swipeRefresh.setRefreshing(false);
            }catch (Exception e){
                e.printStackTrace();
            }

                }

        public class PrependMessagesRunnable implements Runnable {
            @Override
    public void run() {
                // With 30 or fewer messages windowStart is still -1; it clamps to 0 below and the
                // whole chat shows.
                previousStart = windowStart;
                windowStart -= 30;


                // Clamps at the oldest message, so further pulls keep the full list.
                if (windowStart < 0) {
                    windowStart = 0;
                }
                visibleMessages = new ArrayList<>(allMessages.subList(windowStart, allMessages.size()));
                // A new adapter replaces the field. The long-click handler reads the field, so it
                // uses this one.
                adapter = new MessageAdapter(ChatDetailActivity.this, visibleMessages, contactTitle);
                messageList.setAdapter(adapter);

    }
}
    }


    /**
     * Returning false turns off predictive item animations, so RecyclerView skips their extra
     * pre-layout pass.
     */
    public static class ChatLayoutManager extends LinearLayoutManager {
        public ChatLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }
    /**
     * Returns null when the query gives no cursor, no rows or no data column.
     */
    public String getPathFromUri(Uri mUri) {
        String path = null;
        // Asks the content provider for the MediaStore DATA column only; only the first row is
        // read.
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = getContentResolver().query(mUri, projection, null, null, null);
        if (cursor == null) return null;
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(projection[0]);
            // A provider without that column leaves path null.
            if (columnIndex != -1) path = cursor.getString(columnIndex);
        }
        // The cursor is closed on every path that opened it.
        cursor.close();
        return path;
    }



}
