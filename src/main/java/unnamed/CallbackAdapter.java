/*
 * Adapts ResultCallbackBase to a ResultHandler.Callback: each result's RemoteTemplate is replaced
 * by RemoteContextBridge.getInstance of it, and the uri is passed on unchanged.
 */
package unnamed;

public final class CallbackAdapter extends ResultCallbackBase {
    public final ResultHandler.Callback callback;

    public CallbackAdapter(ResultHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(RemoteTemplate requestId, String uri) {
        this.callback.onResult(RemoteContextBridge.getInstance(requestId), uri);
    }
}
