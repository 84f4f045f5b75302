package unnamed;

/** Stand-in for the ad SDK's module that provides a ModuleValue. */
public interface ValueModule {
    ModuleValue getValue();
}
