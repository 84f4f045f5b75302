package pridara.chatlockerforwhatsap.lockchat.Service;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import pridara.chatlockerforwhatsap.lockchat.Activity.CustomPinActivity;
import pridara.chatlockerforwhatsap.lockchat.Activity.SetPatternActivity;
import unnamed.AppLockUtils;
import unnamed.PreferenceStore;

/**
 * The app lock: every second it reads from the usage events which app came to the foreground;
 * when the messenger comes there from another app, it brings up the unlock screen the settings
 * choose (the pattern when "is_pattern" is on, else the PIN).
 */
public class AppCheckServices extends Service {

    public static final String MESSENGER = "com.whatsapp";
    public static final long INTERVAL = 1000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The last app other than this one seen in the foreground. */
    public String foregroundApp;
    public long lastCheck = System.currentTimeMillis() - 10 * INTERVAL;

    public final Runnable check = new Runnable() {
        @Override
        public void run() {
            checkForeground();
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(check);
        handler.post(check);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(check);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void checkForeground() {
        long now = System.currentTimeMillis();
        UsageEvents events = ((UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE)).queryEvents(lastCheck, now);
        lastCheck = now;
        String top = null;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) top = event.getPackageName();
        }
        // This app's own unlock screen over the messenger does not count as leaving it.
        if (top == null || top.equals(getPackageName()) || top.equals(foregroundApp)) return;
        foregroundApp = top;
        if (MESSENGER.equals(top) && PreferenceStore.getBoolean(this, AppLockUtils.APP_LOCK_KEY, false)) {
            boolean pattern = PreferenceStore.getBoolean(this, "is_pattern", false);
            // With no PIN stored the PIN screen could never be passed: it is not brought up.
            if (!pattern && PreferenceStore.getString(this, "currentpass").equals("")) return;
            Intent lock = pattern
                    ? new Intent(this, SetPatternActivity.class).putExtra("check_pattern", true)
                    : new Intent(this, CustomPinActivity.class).putExtra(CustomPinActivity.EXTRA_TYPE, CustomPinActivity.TYPE_UNLOCK);
            startActivity(lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
