package unnamed;

/** Stand-in for the ad SDK's custom-click handler and its callback. */
public final class ResultHandler {
    public interface Callback {
        void onResult(AdTemplate template, String uri);
    }
}
