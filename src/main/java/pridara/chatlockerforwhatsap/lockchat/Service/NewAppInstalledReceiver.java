package pridara.chatlockerforwhatsap.lockchat.Service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppLockUtils;
import unnamed.PreferenceStore;

/**
 * Hears packages being added, removed or replaced: when it is the messenger and the app lock is
 * on, it starts the app lock again, so a reinstalled or updated messenger stays locked.
 */
public class NewAppInstalledReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() != null && AppCheckServices.MESSENGER.equals(intent.getData().getSchemeSpecificPart())
                && PreferenceStore.getBoolean(context, AppLockUtils.APP_LOCK_KEY, false)) {
            context.startService(new Intent(context, AppCheckServices.class));
        }
    }
}
