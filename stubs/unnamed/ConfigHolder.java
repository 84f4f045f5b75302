package unnamed;

/** Stand-in for the ad SDK's pair of a config callback and its value. */
public class ConfigHolder<A, B> {
    public final A a;
    public final B b;

    public ConfigHolder(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
