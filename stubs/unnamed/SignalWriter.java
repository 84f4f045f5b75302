package unnamed;

/** Stand-in for the ad SDK's signal: writes its values into a request target (a Bundle). */
public interface SignalWriter<T> {
    void writeTo(T target);
}
