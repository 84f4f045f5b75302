package pridara.chatlockerforwhatsap.lockchat.Service;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Arrays;

import pridara.chatlockerforwhatsap.lockchat.Activity.CustomPinActivity;
import pridara.chatlockerforwhatsap.lockchat.Activity.MainActivity;
import unnamed.LockedChatsFragment;
import unnamed.PreferenceStore;

/**
 * Watches the messenger's windows for the chat lock: in the add flow it stores the opened chat,
 * otherwise it asks for the PIN when a protected chat is opened.
 */
public class MyAccessibilityService extends AccessibilityService {

    /** The view that shows an open chat's name in the messenger's conversation window. */
    public static final String TITLE_ID = "com.whatsapp:id/conversation_contact_name";
    public static final String EXTRA_CHAT = "chat";

    /** The chat last unlocked with the PIN; it stays open until another window is shown. */
    public static String unlockedChat = null;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        String title = findTitle(event.getSource());
        if (title == null || !title.equals(unlockedChat)) {
            unlockedChat = null;
        }
        if (title == null) {
            return;
        }
        String list = PreferenceStore.getString(this, "name");
        boolean isProtected = Arrays.asList(list.split("------")).contains(title);

        if (LockedChatsFragment.whatsappOpenedNeedToCloseApp) {
            if (!isProtected) {
                PreferenceStore.putString(this, "name", list + title + "------");
            }
            LockedChatsFragment.pendingChatName = title;
            LockedChatsFragment.whatsappOpenedNeedToCloseApp = false;
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (isProtected && unlockedChat == null
                && PreferenceStore.getString(this, "passstatus").equals("0")
                && !PreferenceStore.getString(this, "currentpass").equals("")) {
            Intent intent = new Intent(this, CustomPinActivity.class);
            intent.putExtra(CustomPinActivity.EXTRA_TYPE, CustomPinActivity.TYPE_UNLOCK);
            intent.putExtra(EXTRA_CHAT, title);
            // its own task, so that finishing it shows the messenger again
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(intent);
        }
    }

    /** The text of the chat title view in the node's tree, or null when no chat is open. */
    public static String findTitle(AccessibilityNodeInfo node) {
        if (node == null) {
            return null;
        }
        if (TITLE_ID.equals(node.getViewIdResourceName()) && !TextUtils.isEmpty(node.getText())) {
            return node.getText().toString();
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            String title = findTitle(node.getChild(i));
            if (title != null) {
                return title;
            }
        }
        return null;
    }

    @Override
    public void onInterrupt() {
    }
}
