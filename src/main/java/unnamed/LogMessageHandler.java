package unnamed;

import java.util.Map;

public final class LogMessageHandler implements MessageHandler<Object> {

    @Override
    public final void handle(Object obj, Map<String, String> map) {
        // A missing "string" key is logged as "null", since String.valueOf turns null into "null".
        String str = (String) map.get("string");
        // The capacity is only a starting size; StringBuilder grows as needed.
        AdLog.info(new StringBuilder(String.valueOf(str).length() + 21).append("Received log message: ").append(str).toString());
    }
}
