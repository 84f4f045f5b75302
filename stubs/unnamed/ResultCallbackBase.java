package unnamed;

/** Stand-in for the ad SDK's base of a custom-click result callback. */
public abstract class ResultCallbackBase {
    public abstract void onResult(RemoteTemplate template, String uri);
}
