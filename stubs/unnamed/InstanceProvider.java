package unnamed;

/**
 * Stand-in for the ad SDK's provider interface: hands out an instance on each get().
 */
public interface InstanceProvider<T> {
    T get();
}
