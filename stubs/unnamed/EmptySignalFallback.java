package unnamed;

import com.google.common.base.Function;

/** Stand-in for the ad SDK's empty signal: the fallback for a failed signal, and it writes nothing. */
public final class EmptySignalFallback implements SignalWriter, Function {
    public static final EmptySignalFallback instance = new EmptySignalFallback();

    @Override
    public void writeTo(Object target) {
    }

    @Override
    public Object apply(Object failure) {
        return this;
    }
}
