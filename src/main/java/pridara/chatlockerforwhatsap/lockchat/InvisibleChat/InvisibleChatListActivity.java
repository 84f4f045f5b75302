/*
 * Shows the stored chats as a searchable list, newest first, and lets the user toggle the
 * notification listener service, pick a custom background image, and delete chats in a
 * multi-select mode. Chats are read from ChatDatabase on every onResume, when a local "Msg"
 * broadcast arrives while the screen is in front, and after a delete. Each of these paths sorts by
 * the parsed date text, reverses the order and installs a fresh ChatListAdapter. Static fields
 * hold the list, adapter, views and preferences so that the static ChatLoadTask and the inner
 * listeners can reach them. The flags main_chat_container, detail_chat_container and
 * audio_activity are set on resume and cleared on pause and destroy, and the broadcast receiver
 * reloads only while main_chat_container is true. onCreate must run first because it assigns
 * appContext, chatStore, preferences and the views that every later callback uses.
 */
package pridara.chatlockerforwhatsap.lockchat.InvisibleChat;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import pridara.chatlockerforwhatsap.lockchat.AdsHandler;
import pridara.chatlockerforwhatsap.lockchat.R;

import unnamed.AlertDialogBuilder;
import unnamed.ChatItem;
import unnamed.ChatDatabase;
import unnamed.ChatListAdapter;
import unnamed.DialogAction;
import unnamed.LockPrefs;

public class InvisibleChatListActivity extends AppCompatActivity {
    /**
     * Static so the static ChatLoadTask can switch it against chatListView after a background
     * reload.
     */
    public static TextView emptyView;
    /**
     * Set to this activity in onCreate, then used as the context for the database, adapters,
     * dialogs and intents.
     */
    public static Context appContext;
    /**
     * Only the first entry is checked and requested in onOptionsItemSelected. It is also the key
     * under which permissionPreferences records that the request was already made.
     */
    public String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Holds the image chosen in onActivityResult; its string form is what gets saved under
     * "Background".
     */
    public Uri backgroundUri;

    /**
     * Null until onResume or a reload finds at least one chat, which is why the search listener
     * checks it before filtering.
     */
    public static ChatListAdapter chatAdapter;
    /**
     * preferences carries the screen flags and the background choice; permissionPreferences only
     * records whether storage permission was asked for before.
     */
    public static SharedPreferences preferences, permissionPreferences;
    /**
     * Replaced as a whole on each reload rather than edited in place; row clicks index into it by
     * position.
     */
    public static ArrayList<ChatItem> chatList;
    public static ListView chatListView;
    public static ChatDatabase chatStore;
    public Switch enableSwitch;
    public SearchView searchView;
    /**
     * Scroll state captured in onPause and applied in onResume: listPosition is the first visible
     * row, and listOffset is that row's pixel offset from the top padding.
     */
    public int listOffset = 0, listPosition = 0;
    /**
     * Registered for "Msg" in onCreate and unregistered in onDestroy, so its lifetime matches the
     * activity's.
     */
    public ChatMessageReceiver chatMessageReceiver;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only request code 1, from openImagePicker, is handled here; the settings screen launched
        // with code 101 returns here with no matching case and is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        backgroundUri = data.getData();

                        // Masking the returned flags down to FLAG_GRANT_READ_URI_PERMISSION asks
                        // only for a persistable read grant, so the image stays readable after a
                        // restart. If data is null or no persistable grant was offered, the
                        // exception lands in the catch and no preference is written.
                        getBaseContext().getContentResolver().takePersistableUriPermission(backgroundUri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION));
                        Toast.makeText(this, "Background changed successfully!", Toast.LENGTH_LONG).show();
                        // Saving the URI and then clearing DefaultColor makes the stored image the
                        // active background; action_clear sets DefaultColor again without removing
                        // the URI.
                        preferences.edit().putString("Background", backgroundUri.toString()).apply();
                        preferences.edit().putBoolean("DefaultColor", false).apply();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Unable to change background", Toast.LENGTH_LONG).show();
                    }
                }
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invisible_chat_list);

        // Start the notification listener service
        startService(new Intent(this, NotificationListener.class));

        // Initialize the switch and set its initial state based on the service status
        enableSwitch = findViewById(R.id.swt_enable_disable);
        // The switch starts in whatever state the scan of running services finds, not from a
        // stored preference.
        if (isServiceRunning(NotificationListener.class)) {
            enableSwitch.setChecked(true);
        } else {
            enableSwitch.setChecked(false);
        }

        // Set a click listener to handle the switch toggle
        enableSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Inside an OnClickListener the switch has already toggled, so isChecked reports
                // the new state the user asked for.
                if (getEnableSwitch(InvisibleChatListActivity.this).isChecked()) {
                    // If the switch is checked, start the notification listener service
                    startService(new Intent(InvisibleChatListActivity.this, NotificationListener.class));
                } else {
                    // If the switch is unchecked, show a confirmation dialog
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(InvisibleChatListActivity.this);
                    alertDialogBuilder.setTitle("Alert!");
                    alertDialogBuilder.setMessage("By disabling this, you will not able to read WhatsApp messages anymore. If you want to read messages silently, you should enable this service.");
                    alertDialogBuilder.setBackgroundColor(ContextCompat.getColor(InvisibleChatListActivity.this, R.color.colorPrimaryDark));
                    alertDialogBuilder.setTextColor(ContextCompat.getColor(InvisibleChatListActivity.this, R.color.white));
                    alertDialogBuilder.setButtonColor(ContextCompat.getColor(InvisibleChatListActivity.this, R.color.colorPrimaryDark));
                    alertDialogBuilder.setPositiveText("Disable");
                    alertDialogBuilder.setNegativeText("Cancel");
                    // Because the dialog is not cancelable, it closes only through one of its two
                    // buttons, and each button leaves the switch matching the service's state.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveAction(new DialogAction() {
                        @Override
                        public void onAction() {
                            // If the user confirms, stop the notification listener service
                            stopService(new Intent(InvisibleChatListActivity.this, NotificationListener.class));
                            getEnableSwitch(InvisibleChatListActivity.this).setChecked(false);
                        }
                    });
                    alertDialogBuilder.setNegativeAction(new DialogAction() {
                        @Override
                        public void onAction() {
                            // If the user cancels, revert the switch back to its previous state
                            getEnableSwitch(InvisibleChatListActivity.this).setChecked(true);
                        }
                    });
                    alertDialogBuilder.show();
                }
            }
        });

        /*this code is for keeping the activity portrait*/
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Must be assigned before the database and preferences below, which take it as their
        // context.
        appContext = this;
        chatStore = new ChatDatabase(appContext);

        preferences = appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        permissionPreferences = appContext.getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);

        // Marks the list as the screen in front, since ChatMessageReceiver only reloads while
        // main_chat_container is true. setCount is raised here and again in onResume.
        preferences.edit().putBoolean("main_chat_container", true).apply();
        preferences.edit().putBoolean("detail_chat_container", false).apply();
        preferences.edit().putBoolean("audio_activity", false).apply();
        preferences.edit().putBoolean("setCount", true).apply();
        chatMessageReceiver = new ChatMessageReceiver(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.MainChatToolbar);
        setSupportActionBar(toolbar);
        LockPrefs.applyThemeColor(this, toolbar);
        emptyView = (TextView) findViewById(R.id.empty_list);
        chatListView = (ListView) findViewById(R.id.main_chat_list);

        // Row taps open the detail screen, while long presses enter the multi-select mode handled
        // by MultiChoiceListener.
        chatListView.setOnItemClickListener(new ChatItemClickListener());

        chatListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        chatListView.setMultiChoiceModeListener(new MultiChoiceListener(this));

        chatListView.setTextFilterEnabled(true);

        // Only decides whether the list or the empty view is shown. The adapter is built in
        // onResume, which runs right after onCreate.
        chatList = chatStore.getAllChats();
        if (chatList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            chatListView.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.GONE);
            chatListView.setVisibility(View.VISIBLE);
        }

        // Registered through LocalBroadcastManager, so only "Msg" broadcasts sent within this
        // app's process reach the receiver.
        LocalBroadcastManager.getInstance(appContext).registerReceiver(chatMessageReceiver, new IntentFilter("Msg"));
    }

    /**
     * Static accessor used by the switch and dialog callbacks to reach the instance's switch.
     */
    public static Switch getEnableSwitch(InvisibleChatListActivity activity) {
        return activity.enableSwitch;
    }

    /**
     * Checks if a service is running.
     *
     * @param serviceClass The class of the service.
     * @return True if the service is running, false otherwise.
     */
    public final boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE lifts the cap on how many running services come back, so the whole
        // list is searched.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches on the fully qualified class name. The first match returns true, and an
            // empty list falls through to false.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the tapped chat to the detail screen through shared preferences rather than through
     * intent extras.
     */
    public class ChatItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

            // A position beyond chatList is logged and swallowed. The detail screen still opens
            // and reads whatever title and id were stored earlier.
            try {
                preferences.edit().putString("title", chatList.get(position).title).apply();
                preferences.edit().putInt("id", InvisibleChatListActivity.chatList.get(position).id).apply();

            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(appContext, ChatDetailActivity.class);
            startActivity(intent);
            // The interstitial is requested after the detail activity has been started.
            AdsHandler.instance.showInterstitial();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu_invisible_chat, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The action view is the appcompat SearchView on the action_search item; its listeners are
        // attached before the menu is shown.
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        searchView.setOnQueryTextListener(new QueryTextListener(this));

        MenuItemCompat.setOnActionExpandListener(searchItem, new SearchExpandListener(this));
        return true;
    }

    /**
     * Keeps the activity but reacts to no focus change.
     */
    public class SearchFocusListener implements View.OnFocusChangeListener {
        public final InvisibleChatListActivity activity;

        public SearchFocusListener(InvisibleChatListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }

    }

    /**
     * Filters on every keystroke instead of waiting for submit.
     */
    public class QueryTextListener implements SearchView.OnQueryTextListener {
        public final InvisibleChatListActivity activity;

        public QueryTextListener(InvisibleChatListActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // chatAdapter is null until a non-empty list has loaded, so typing before then does
            // nothing. The query is trimmed so leading or trailing spaces do not change the match.
            if (query != null && chatAdapter != null) {
                chatAdapter.filter(query.trim());
                chatListView.invalidate();
            }
            return true;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit to the SearchView's default handling, since filtering
            // already happened on each change.
            return false;
        }
    }

    /**
     * Returning true from both callbacks lets the search item expand and collapse with no other
     * side effect.
     */
    public class SearchExpandListener implements MenuItemCompat.OnActionExpandListener {
        public final InvisibleChatListActivity activity;

        public SearchExpandListener(InvisibleChatListActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            return true;
        }

        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses appContext, the same instance the receiver was registered with in onCreate.
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(chatMessageReceiver);

        // Clears the screen flags so nothing treats this screen as in front after it is gone.
        preferences.edit().putBoolean("main_chat_container", false).apply();
        preferences.edit().putBoolean("detail_chat_container", false).apply();
        preferences.edit().putBoolean("audio_activity", false).apply();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_change:
                // Storage permission is needed before an image can be picked; the picker opens
                // only when the permission is already granted.
                if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) != PackageManager.PERMISSION_GRANTED) {

                    // Rationale is true after the user has declined once without choosing not to
                    // be asked again, so the app explains and then asks.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermissions[0])) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Need Storage Permission");
                        builder.setMessage("This app needs Storage permission.");
                        builder.setPositiveButton("Grant", new GrantStoragePermissionListener());
                        builder.setNegativeButton("Cancel", new CancelStoragePermissionListener());
                        builder.show();
                    } else if (permissionPreferences.getBoolean(storagePermissions[0], false)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Need Storage Permission");
                        builder.setMessage("This app needs Storage permissions.");
                        builder.setPositiveButton("Grant", new OpenAppSettingsListener());
                        builder.setNegativeButton("Cancel", new CancelAppSettingsListener());
                        builder.show();
                    } else {
                        ActivityCompat.requestPermissions(this, storagePermissions, 100);
                    }
                    // Recorded after every branch, so the first tap counts as having asked; this
                    // is what routes later refusals to the settings branch.
                    SharedPreferences.Editor editor = permissionPreferences.edit();
                    editor.putBoolean(storagePermissions[0], true);
                    editor.apply();
                    return true;
                } else {
                    openImagePicker();
                    return true;

                }
            case R.id.action_clear:
                // Only switches back to the default colour; the stored "Background" URI is kept.
                preferences.edit().putBoolean("DefaultColor", true).apply();
                Toast.makeText(this, "Background removed successfully!", Toast.LENGTH_LONG).show();
                AdsHandler.instance.showAd();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Open image picker.
     */
    public final void openImagePicker() {
        // Request code 1 here belongs to the permission callback, which is a separate channel from
        // the activity-result code 1 used below.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

        Intent intent;

        // Before KitKat only ACTION_GET_CONTENT is available. From KitKat on, ACTION_OPEN_DOCUMENT
        // with FLAG_GRANT_PERSISTABLE_URI_PERMISSION lets onActivityResult keep long-lived read
        // access.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        }

        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        // Code 1 routes the chosen image to the matching case in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
    }

    /**
     * Used from the rationale dialog; it repeats the request with code 100, the same code as the
     * first-time request.
     */
    public class GrantStoragePermissionListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
            ActivityCompat.requestPermissions(InvisibleChatListActivity.this, storagePermissions, 100);
        }
    }

    public class OpenAppSettingsListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points system settings at this app's own details page, where the
            // permission can be turned on by hand.
            Uri uri = Uri.fromParts("package", InvisibleChatListActivity.this.getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, 101);
        }
    }

    public class CancelStoragePermissionListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    public class CancelAppSettingsListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        listPosition = chatListView.getFirstVisiblePosition();
        View v = chatListView.getChildAt(0);
        // getChildAt(0) is the first attached row and is null for an empty list, which gives an
        // offset of 0. For example, if row 4 shows with its top 30 px above the padding, position
        // 4 and offset -30 are stored, and onResume scrolls back to that spot.
        listOffset = (v == null) ? 0 : v.getTop() - chatListView.getPaddingTop();

        // Clearing main_chat_container makes ChatMessageReceiver ignore "Msg" broadcasts while
        // paused; onResume reloads anyway.
        preferences.edit().putBoolean("main_chat_container", false).apply();
        preferences.edit().putBoolean("detail_chat_container", false).apply();
        preferences.edit().putBoolean("audio_activity", false).apply();

    }

    @Override
    public void onResume() {
        super.onResume();
        preferences.edit().putBoolean("main_chat_container", true).apply();
        preferences.edit().putBoolean("detail_chat_container", false).apply();
        preferences.edit().putBoolean("setCount", true).apply();


        // A countdown in "sets". With no stored value, the default 7 gives 6, and later resumes
        // store 5, 4, 3, 2, 1, 0. The resume that finds 0 logs and resets the value to 7, so the
        // cycle repeats every eighth resume.
        if (preferences.getInt("sets", 7) == 0) {
            Log.e("GGG", "FET");
            preferences.edit().putInt("sets", 7).apply();
        } else {
            preferences.edit().putInt("sets", preferences.getInt("sets", 7) - 1).apply();
        }

        // Reloads from the database on every resume so chats saved while the screen was away
        // appear.
        chatList = chatStore.getAllChats();
        if (chatList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            chatListView.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.GONE);
            chatListView.setVisibility(View.VISIBLE);
        }

        // When the list is empty no adapter is built here, so chatAdapter keeps whatever it held
        // before while the list view stays hidden.
        if (chatList.size() > 0) {
            // The pattern reads day, month and four-digit year, then a 12-hour time with an AM/PM
            // marker. Sorting ascending and then reversing puts the newest chat first.
            Collections.sort(chatList, new ChatDateComparator(this, new SimpleDateFormat("dd MM yyyy, h:mm:ss a")));
            Collections.reverse(chatList);
            chatAdapter = new ChatListAdapter(appContext, R.layout.main_chat_adaptor, chatList);
            chatListView.setAdapter(chatAdapter);
            chatListView.setVisibility(View.VISIBLE);
        }
        // Applied after the new adapter is set so the restored position refers to the refreshed
        // rows; the first resume uses 0 and 0, which is the top.
        chatListView.setSelectionFromTop(listPosition, listOffset);
    }

    /**
     * Static, so it reaches the list and views only through the activity's static fields. Loading
     * and sorting run on a worker thread, and the swap into the view runs on the UI thread.
     */
    public static class ChatLoadTask extends AsyncTask<String, Void, Boolean> {
        public ArrayList<ChatItem> loadedList;
        public ChatListAdapter loadedAdapter;

        @Override
        public Boolean doInBackground(String... strings) {
            return loadChats(strings);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Boolean status) {
            updateListView(status);
        }

        /**
         * Runs inside doInBackground. It only fills loadedList and loadedAdapter, leaving the
         * shared static fields for updateListView to change.
         */
        public Boolean loadChats(String... strings) {
            // Built here and handed to the list on the UI thread in updateListView.
            loadedList = chatStore.getAllChats();
            // Sort the chatter list by date in descending order
            Collections.sort(loadedList, new LoadDateComparator(this, new SimpleDateFormat("dd MM yyyy, h:mm:ss a")));
            // Same newest-first order as onResume.
            Collections.reverse(loadedList);

            loadedAdapter = new ChatListAdapter(appContext, R.layout.main_chat_adaptor, loadedList);
            return true;
        }

        /**
         * Called from onPostExecute on the UI thread. The static list and adapter are replaced
         * together so row positions and adapter contents agree.
         */
        public void updateListView(Boolean loaded) {
            super.onPostExecute(loaded);
            chatList = loadedList;
            chatAdapter = loadedAdapter;
            chatListView.setAdapter(chatAdapter);
            if (chatList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                chatListView.setVisibility(View.GONE);

            } else {
                emptyView.setVisibility(View.GONE);
                chatListView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Parses both date strings with the given format. A pair where either string fails to
         * parse is logged and compares as 0, meaning equal.
         */
        public class LoadDateComparator implements Comparator<ChatItem> {
            public final SimpleDateFormat sdf;

            /**
             * The task argument is not stored; only the format is kept.
             */
            public LoadDateComparator(ChatLoadTask chatLoadTask, SimpleDateFormat simpleDateFormat) {
                this.sdf = simpleDateFormat;
            }

            @Override
            public int compare(ChatItem chatItem, ChatItem t1) {
                return compareDates(chatItem, t1);
            }

            public int compareDates(ChatItem item1, ChatItem item2) {
                try {
                    Date date1 = sdf.parse(item1.date);
                    Date date2 = sdf.parse(item2.date);

                    return date1.compareTo(date2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return 0;
            }
        }
    }

    public class ChatMessageReceiver extends BroadcastReceiver {
        public final InvisibleChatListActivity activity;

        public ChatMessageReceiver(InvisibleChatListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only while this screen is marked as in front. Each broadcast starts a new
            // ChatLoadTask, so the database read runs off the UI thread.
            if (preferences.getBoolean("main_chat_container", false)) {
                new ChatLoadTask().execute();
            }
        }
    }

    /**
     * Same parse-and-compare rule as the other two comparators; one SimpleDateFormat instance is
     * reused for every comparison within a sort.
     */
    public class ChatDateComparator implements Comparator<ChatItem> {
        public final SimpleDateFormat simpleDateFormat;
        public final InvisibleChatListActivity activity;

        public ChatDateComparator(InvisibleChatListActivity activity, SimpleDateFormat simpleDateFormat) {
            this.activity = activity;
            this.simpleDateFormat = simpleDateFormat;
        }

        @Override
        public int compare(ChatItem chatItem, ChatItem t1) {
            return compareDates(chatItem, t1);
        }

        public int compareDates(ChatItem item1, ChatItem item2) {
            try {
                Date date1 = simpleDateFormat.parse(item1.date);
                Date date2 = simpleDateFormat.parse(item2.date);

                // Orders by the parsed instants ascending; callers reverse the list afterwards to
                // get newest first.
                return date1.compareTo(date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    /**
     * Drives the contextual action bar entered by a long press. The selection is mirrored into
     * chatAdapter so the delete handler can read it back.
     */
    public class MultiChoiceListener implements AbsListView.MultiChoiceModeListener {
        public final InvisibleChatListActivity activity;

        public MultiChoiceListener(InvisibleChatListActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            MenuInflater inflater = actionMode.getMenuInflater();
            inflater.inflate(R.menu.long_press_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            switch (menuItem.getItemId()) {

                case R.id.action_delete:
                    // Built on appContext, which onCreate sets to this activity.
                    new AlertDialog.Builder(InvisibleChatListActivity.appContext)
                            .setMessage("Delete chat selected")
                            .setCancelable(false)
                            .setPositiveButton("Delete", new DeleteConfirmListener(this, actionMode))
                            .setNegativeButton("No", new DeleteCancelListener(this))
                            .show();
                    return true;
            }
            // Items other than delete are left unhandled.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Runs whenever the mode ends, including after a delete calls finish, so the adapter's
            // selection is cleared in both cases.
            chatAdapter.clearSelection();
        }

        @Override
        public void onItemCheckedStateChanged(ActionMode actionMode, int position, long id, boolean checked) {
            // getCheckedItemCount already includes this change, so checking a second row titles
            // the bar "2 Selected".
            actionMode.setTitle(chatListView.getCheckedItemCount() + " Selected");
            // Flips the adapter's mark for this row on each check change so its selection tracks
            // the list view's.
            chatAdapter.toggleSelection(position);
        }

        public class DeleteConfirmListener implements DialogInterface.OnClickListener {
            public final ActionMode actionMode;

            public DeleteConfirmListener(MultiChoiceListener multiChoiceListener, ActionMode actionMode) {
                this.actionMode = actionMode;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SparseBooleanArray selected = chatAdapter.getCheckedItems();
                // Walks from the last entry to the first. SparseBooleanArray keys are in ascending
                // order, so removing higher positions first leaves the lower positions still to be
                // read pointing at the same items. For example, with rows 1 and 3 selected, row 3
                // is removed first and row 1 is still row 1.
                for (int j = selected.size() - 1; j >= 0; j--) {
                    // An entry can still be present with the value false after its row is
                    // unchecked, so only true entries are removed.
                    if (selected.valueAt(j)) {
                        ChatItem selectedItem = chatAdapter.getItem(selected.keyAt(j));
                        chatAdapter.removeItem(selectedItem);
                    }
                }

                // Ending the mode before the reload runs onDestroyActionMode against the old
                // adapter.
                actionMode.finish();
                // Reloads from chatStore and builds a fresh adapter in newest-first order, the
                // same steps onResume takes.
                chatList = chatStore.getAllChats();
                if (chatList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    chatListView.setVisibility(View.GONE);

                } else {
                    emptyView.setVisibility(View.GONE);
                    chatListView.setVisibility(View.VISIBLE);
                }

                Collections.sort(chatList, new DeleteDateComparator(this, new SimpleDateFormat("dd MM yyyy, h:mm:ss a")));
                Collections.reverse(chatList);
                chatAdapter = new ChatListAdapter(InvisibleChatListActivity.appContext, R.layout.main_chat_adaptor, chatList);
                chatListView.setAdapter(chatAdapter);
            }

            /**
             * The same date comparison, used for the sort after a delete; the listener argument is
             * not stored.
             */
            public class DeleteDateComparator implements Comparator<ChatItem> {
                public final SimpleDateFormat sdf;

                public DeleteDateComparator(DeleteConfirmListener deleteConfirmListener, SimpleDateFormat simpleDateFormat) {
                    this.sdf = simpleDateFormat;
                }

                @Override
                public int compare(ChatItem chatItem, ChatItem t1) {
                    return compareDates(chatItem, t1);
                }

                public int compareDates(ChatItem item1, ChatItem item2) {
                    try {
                        Date date1 = sdf.parse(item1.date);
                        Date date2 = sdf.parse(item2.date);

                        return date1.compareTo(date2);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return 0;
                }
            }
        }

        /**
         * Pressing No only closes the dialog; the action mode and its selection stay as they were.
         */
        public class DeleteCancelListener implements DialogInterface.OnClickListener {
            public DeleteCancelListener(MultiChoiceListener multiChoiceListener) {
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }
    }
}
