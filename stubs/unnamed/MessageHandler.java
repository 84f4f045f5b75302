package unnamed;

import java.util.Map;

/** Stand-in for the ad SDK's handler of a message sent from an ad's web view. */
public interface MessageHandler<T> {
    void handle(T target, Map<String, String> params);
}
