package unnamed;

import android.os.Binder;
import android.os.IBinder;

/** Stand-in for the ad SDK's object wrapper: wraps a local object in a Binder and back. */
public final class BinderWrappers {
    public static WrappedObject wrap(Object value) {
        return new Holder(value);
    }

    /** The wrapped object; null for a wrapper from another process. */
    public static Object unwrap(WrappedObject wrapper) {
        IBinder binder = wrapper.asBinder();
        return binder instanceof Holder ? ((Holder) binder).value : null;
    }

    static final class Holder extends Binder implements WrappedObject {
        final Object value;

        Holder(Object value) {
            this.value = value;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
