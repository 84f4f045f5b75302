/*
 * Stores the given Bundle under "content_info" in the signals Bundle passed to writeTo, which must
 * be a Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class ContentInfoBundler implements SignalWriter {
    public final Bundle contentInfo;

    public ContentInfoBundler(Bundle contentInfo) {
        this.contentInfo = contentInfo;
    }

    @Override
    public final void writeTo(Object obj) {
        ((Bundle) obj).putBundle("content_info", this.contentInfo);
    }
}
