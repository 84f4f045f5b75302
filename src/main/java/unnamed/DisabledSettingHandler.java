/*
 * Turns a web view's interactivity off when the message's "disabled" entry reads true.
 */
package unnamed;

import java.util.Map;

public final class DisabledSettingHandler implements MessageHandler {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView adWebView = (AdWebView) obj;
        // A missing entry parses as false, so the view becomes interactive.
        adWebView.setInteractive(!Boolean.parseBoolean((String) map.get("disabled")));
    }
}
