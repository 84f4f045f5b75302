/*
 * Lists the WhatsApp chats the user has locked and lets them remove one or start adding one.
 * Locked names live in PreferenceStore under "name" as one string, with each name followed by
 * "------". loadLockedChats parses that string into localChatList and rebuilds the ListView
 * adapter. The add button checks the secure accessibility settings for MyAccessibilityService: if
 * it is enabled, the button offers to open WhatsApp; otherwise it asks the user to grant the
 * permission. onCreateView must run first, since it sets mainActivity and the views that most
 * other methods use.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import pridara.chatlockerforwhatsap.lockchat.AdsHandler;
import pridara.chatlockerforwhatsap.lockchat.R;
import pridara.chatlockerforwhatsap.lockchat.Service.MyAccessibilityService;

public class LockedChatsFragment extends Fragment {

    public View v;
    public Activity mainActivity;

    /**
     * Static, so every instance sees the same value; a non-empty name makes onCreateView show the
     * protected dialog once and then reset it to "". It must not be null, since onCreateView calls
     * equalsIgnoreCase on it.
     */
    public static String pendingChatName = "";

    /**
     * Static and shared by every instance; it becomes true once WhatsApp is launched from the add
     * dialog, and nothing in this class sets it back.
     */
    public static boolean whatsappOpenedNeedToCloseApp = false;
    public TextView emptyTxt;
    /**
     * Stays null until onCreateView looks up the list view; loadLockedChats depends on it being
     * set.
     */
    public ListView lockedChatList = null;
    /**
     * Replaced by a new adapter on each load that finds names.
     */
    public LockedChatAdapter lockedChatAdapter = null;
    /**
     * Names parsed by loadLockedChats; list-item click positions index into it, so it must match
     * the adapter's contents.
     */
    public ArrayList<String> localChatList = new ArrayList<>();

    public CardView addBtn;

    /**
     * Returns true only when the colon-separated ENABLED_ACCESSIBILITY_SERVICES setting holds this
     * app's service id. That list is consulted when ACCESSIBILITY_ENABLED is 1 or the setting is
     * absent; for any other value the result is false without reading the list.
     */
    public boolean isAccessibilityServiceEnabled() {

        int accessibilityEnabled = 0;
        boolean settingMissing = false;
        // Service id in the "package/class" form the setting uses, with the fully qualified class
        // name after the slash.
        final String service = mainActivity.getPackageName() + "/" + MyAccessibilityService.class.getCanonicalName();

        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    mainActivity.getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.e("PKB", "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("PKB", "Error finding setting, default accessibility to not found: "
                    + e.getMessage());
            settingMissing = true;
        }
        // The setting separates component ids with ':', so each token is one service id.
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        // without the setting, the list of enabled services decides on its own
        if (accessibilityEnabled == 1 || settingMissing) {
            Log.e("PKB", "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    mainActivity.getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.e("PKB", "-------------- > accessibilityService :: " + accessibilityService + " " + service);
                    // Case-insensitive, so an entry that differs from the expected id only in
                    // letter case still counts as enabled.
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.e("PKB", "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
            if (settingMissing) {
                return false;
            }
        }
        Log.v("PKB", "***ACCESSIBILITY IS DISABLED***");

        return false;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false; any installed package gives true.
     */
    public boolean isPackageInstalled(String packagename) {

        PackageManager pm = mainActivity.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        Log.e("IS INSTALL", "" + app_installed);
        return app_installed;
    }

    /**
     * Builds its message from pendingChatName, so it must be called before that field is reset.
     * Both button actions are empty.
     */
    public final void showProtectedDialog() {
        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
        alertDialogBuilder.setTitle(getString(R.string.protected_sucessfully));
        // The name appears twice, placed between the resource strings now,
        // conversation_is_protected and without_entering_password.
        alertDialogBuilder.setMessage(getString(R.string.now) + " " + pendingChatName + " " + getString(R.string.conversation_is_protected) + " " + pendingChatName + " " + getString(R.string.without_entering_password));
        alertDialogBuilder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        alertDialogBuilder.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        alertDialogBuilder.setButtonColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
        alertDialogBuilder.setPositiveText("Okay");
        alertDialogBuilder.setNegativeText("Got It");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveAction(new DialogAction() {
            @Override
            public void onAction() {

            }
        });
        alertDialogBuilder.setNegativeAction(new DialogAction() {
            @Override
            public void onAction() {

            }
        });
        alertDialogBuilder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // addBtn is set in onCreateView, which runs before onResume, so the theme color is
        // reapplied on every resume.
        LockPrefs.applyThemeColor(mainActivity, addBtn);
    }

    /**
     * Rebuilds localChatList from the stored string. It then shows the ListView with a new adapter
     * when there are names, and the empty-state text when there are none.
     */
    public final void loadLockedChats() {
        localChatList.clear();

        // Expected format: each name followed by "------".
        String name_list = PreferenceStore.getString(mainActivity, "name");

        Log.e("NAME LIST", "" + name_list);

        String items[] = null;
        // A string without the separator yields no names. For example, "Ann------Bob------" splits
        // into ["Ann", "Bob"], because split drops trailing empty strings.
        if (name_list.contains("------")) {

            items = name_list.split("------");
            localChatList.clear();
            // Each piece becomes one entry in stored order, so list positions follow the stored
            // order.
            for (int i = 0; i < items.length; i++) {
                Log.e("ITEM", "" + items[i]);
                localChatList.add(items[i].toString());
            }
        }


        if (localChatList.size() > 0) {
            emptyTxt.setVisibility(View.GONE);
            // A fresh adapter is built on each call, so the list always shows the current
            // localChatList.
            lockedChatList = v.findViewById(R.id.lv_locked_chat);
            lockedChatAdapter = new LockedChatAdapter(mainActivity, localChatList);
            lockedChatList.setAdapter(lockedChatAdapter);
        }

        // When there are no names this uses the lockedChatList already found, so onCreateView must
        // assign it before the first call.
        if (localChatList.size() == 0) {
            lockedChatList.setVisibility(View.GONE);
            emptyTxt.setVisibility(View.VISIBLE);
        } else {
            lockedChatList.setVisibility(View.VISIBLE);
            emptyTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        mainActivity = getActivity();


        // The fragment inflates the activity_main layout, which holds the views looked up below.
        v = inflater.inflate(R.layout.activity_main, container, false);

        AdView mAdView = v.findViewById(R.id.adView);
        AdsHandler.instance.loadBanner(mAdView);
        // Starts MyAccessibilityService each time the view is created, before any permission check
        // from the add button.
        mainActivity.startService(new Intent(mainActivity, MyAccessibilityService.class));
        addBtn = (CardView) v.findViewById(R.id.fb_add_whatsapp_chat);

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With the service enabled, a dialog offers to open WhatsApp; otherwise a bottom
                // sheet asks for the accessibility permission.
                if (isAccessibilityServiceEnabled()) {

                    // The negative action is empty, so only Okay leads anywhere.
                    final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
                    alertDialogBuilder.setTitle(getString(R.string.protect_private_conversation));
                    alertDialogBuilder.setMessage(getString(R.string.whatsapp_redirect));
                    alertDialogBuilder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
                    alertDialogBuilder.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    alertDialogBuilder.setButtonColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
                    alertDialogBuilder.setPositiveText("Okay");
                    alertDialogBuilder.setNegativeText("Cancel");
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveAction(new DialogAction() {
                        @Override
                        public void onAction() {
                            // WhatsApp opens only if its package is installed; otherwise a
                            // not-installed dialog appears instead.
                            if (isPackageInstalled("com.whatsapp")) {
                                Intent intent = mainActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                                // FLAG_ACTIVITY_NEW_TASK added on the next line.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                // Set only after startActivity returns, so a launch that throws
                                // leaves the flag unchanged.
                                whatsappOpenedNeedToCloseApp = true;
                            } else {

                                final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
                                alertDialogBuilder.setTitle(getString(R.string.app_not_install));
                                alertDialogBuilder.setMessage(getString(R.string.app_not_install_ondevice));
                                alertDialogBuilder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
                                alertDialogBuilder.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                alertDialogBuilder.setButtonColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
                                alertDialogBuilder.setPositiveText("Okay");
                                alertDialogBuilder.setNegativeText("Cancel");
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setPositiveAction(new DialogAction() {
                                    @Override
                                    public void onAction() {

                                    }
                                });
                                alertDialogBuilder.setNegativeAction(new DialogAction() {
                                    @Override
                                    public void onAction() {

                                    }
                                });
                                alertDialogBuilder.show();
                            }
                        }
                    });
                    alertDialogBuilder.setNegativeAction(new DialogAction() {
                        @Override
                        public void onAction() {

                        }
                    });
                    alertDialogBuilder.show();
                } else {
                    // The stored theme must parse as an integer, or parseInt throws. Values 1 to 4
                    // pick color2 to color5, and any other value keeps color1, so 3 gives color4
                    // and 0 gives color1.
                    int theme = Integer.parseInt(PreferenceStore.getString(mainActivity, LockPrefs.themeColorKey));

                    int color = R.color.color1;

                    switch (theme) {
                        case 1:
                            color = R.color.color2;
                            break;
                        case 2:
                            color = R.color.color3;
                            break;
                        case 3:
                            color = R.color.color4;
                            break;
                        case 4:
                            color = R.color.color5;
                            break;
                    }


                    // The sheet and its header both take the theme color chosen above.
                    new BottomSheetBuilder(mainActivity, BottomSheetBuilder.Orientation.VERTICAL)
                            .setThemeColor(color)
                            .setHeaderColor(color)
                            .setIcon(R.drawable.ic_info_outline)
                            .setTitle("Grant Permission?")
                            .setCancelable(false)
                            .setMessage(R.string.notify_permission_accessibility)
                            .setPositiveButton("Accept", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // If the accessibility settings screen can't be opened, any
                                    // exception leads to a dialog asking the user to activate the
                                    // service manually.
                                    try {
                                        startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                                    } catch (Exception e) {
                                        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
                                        alertDialogBuilder.setTitle(getString(R.string.accessibility_setting));
                                        alertDialogBuilder.setMessage(getString(R.string.manually_activate));
                                        alertDialogBuilder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
                                        alertDialogBuilder.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                        alertDialogBuilder.setButtonColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
                                        alertDialogBuilder.setPositiveText("Okay");
                                        alertDialogBuilder.setNegativeText("Got It");
                                        alertDialogBuilder.setCancelable(false);
                                        alertDialogBuilder.setPositiveAction(new DialogAction() {
                                            @Override
                                            public void onAction() {

                                            }
                                        });
                                        alertDialogBuilder.setNegativeAction(new DialogAction() {
                                            @Override
                                            public void onAction() {

                                            }
                                        });
                                        alertDialogBuilder.show();
                                    }
                                }
                            })
                            .setNegativeButton("Decline", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Declining only shows a toast; nothing is stored.
                                    Toast.makeText(mainActivity, "Permission not granted!", Toast.LENGTH_SHORT).show();


                                }
                            })
                            .show();

                }

            }
        });
        // Both views must be found before loadLockedChats runs, since it touches them even when
        // there are no names.
        emptyTxt = (TextView) v.findViewById(R.id.empty);
        lockedChatList = v.findViewById(R.id.lv_locked_chat);
        loadLockedChats();

        // Tapping a chat asks whether to remove its protection; the position indexes
        // localChatList.
        lockedChatList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {


                final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
                alertDialogBuilder.setTitle(getString(R.string.password_protection_remove));
                // Reads the name at the tapped position to build the message; the positive action
                // reads it again when clicked.
                alertDialogBuilder.setMessage(getString(R.string.remove_password_protection) + " " + localChatList.get(position) + " " + getString(R.string.conversations));
                alertDialogBuilder.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
                alertDialogBuilder.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                alertDialogBuilder.setButtonColor(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
                alertDialogBuilder.setPositiveText("Yes");
                alertDialogBuilder.setNegativeText("Cancel");
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setPositiveAction(new DialogAction() {
                    @Override
                    public void onAction() {

                        String list = PreferenceStore.getString(mainActivity, "name");
                        // Removes the chat by deleting its "name------" segment, matched from the
                        // separator before it so that "LeeAnn" stays when "Ann" goes. For example,
                        // removing "Ann" from "Ann------Bob------" leaves "Bob------".
                        list = ("------" + list).replace("------" + localChatList.get(position) + "------", "------").substring(6);

                        // Saves the shortened string back under "name", the same key that
                        // loadLockedChats reads.
                        PreferenceStore.putString(mainActivity, "name", "" + list);

                        // Reloading reparses the saved string, so the list and the adapter match
                        // what was stored.
                        loadLockedChats();
                    }
                });
                alertDialogBuilder.setNegativeAction(new DialogAction() {
                    @Override
                    public void onAction() {
                    }
                });
                alertDialogBuilder.show();
            }
        });


        // Shows the protected dialog for a pending name, then clears the name so the dialog
        // appears only once; this order matters because the dialog reads the field.
        if (!pendingChatName.equalsIgnoreCase("")) {
            showProtectedDialog();
            pendingChatName = "";
        }

        return v;
    }
}
