/*
 * Bridges a RemoteTemplate binder to a local AdTemplate, and getInstance hands out one bridge per
 * binder. The constructor fetches the remote context wrapper, unwraps it to a Context, wraps that
 * in a ContextView and registers it with the service. contextWrapper keeps the view only if
 * registration returned true, and is null if any step failed. Remote errors are logged rather than
 * thrown; getTemplateId returns null on a RemoteException.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.WeakHashMap;

public final class RemoteContextBridge implements AdTemplate {
    public final RemoteTemplate service;
    public final ContextView contextWrapper;
    /**
     * Cache keyed by binder; weak keys let an entry go once its binder is no longer strongly
     * reachable. getInstance reads and writes it while holding its lock.
     */
    public static WeakHashMap<IBinder, RemoteContextBridge> instances = new WeakHashMap<>();

    public RemoteContextBridge(RemoteTemplate remoteTemplate) {
        new MediaState();
        this.service = remoteTemplate;
        ContextView accepted = null;
        Context context;
        try {
            context = (Context) BinderWrappers.unwrap(remoteTemplate.getContextWrapper());
        } catch (NullPointerException | RemoteException exception) {
            AdLog.error("", exception);
            context = null;
        }
        if (context != null) {
            ContextView contextWrapper = new ContextView(context);
            try {
                if (this.service.registerView(BinderWrappers.wrap(contextWrapper))) {
                    accepted = contextWrapper;
                }
            } catch (RemoteException exception) {
                AdLog.error("", exception);
            }

        }

        this.contextWrapper = accepted;
    }

    public static RemoteContextBridge getInstance(RemoteTemplate remoteTemplate) {
        synchronized (instances) {
            // A later call with the same binder returns the first bridge, so registration runs
            // once per cached binder.
            RemoteContextBridge existing = instances.get(remoteTemplate.asBinder());
            if (existing != null) {
                return existing;
            }
            RemoteContextBridge bridge = new RemoteContextBridge(remoteTemplate);
            instances.put(remoteTemplate.asBinder(), bridge);
            return bridge;
        }
    }

    @Override
    public final String getTemplateId() {
        try {
            return this.service.getTemplateId();
        } catch (RemoteException e) {
            AdLog.error("", e);
            return null;
        }
    }

    public final RemoteTemplate getService() {
        return service;
    }
}
