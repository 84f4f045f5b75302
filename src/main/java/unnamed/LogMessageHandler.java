package unnamed;

import java.util.Map;

public final class LogMessageHandler implements MessageHandler<Object> {

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        // A missing "string" key is logged as "null", since string concatenation turns null into
        // "null".
        String message = map.get("string");
        AdLog.info("Received log message: " + message);
    }
}
