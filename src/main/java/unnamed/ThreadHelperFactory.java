/*
 * Returns the module's thread helper on each get call. The static provideThreadHelper does the
 * same lookup with a null check and needs no instance.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ThreadHelperFactory implements InstanceProvider {
    public final ThreadHelperModule module;

    public ThreadHelperFactory(ThreadHelperModule module) {
        this.module = module;
    }

    public static ThreadHelperFactory create(ThreadHelperModule module) {
        return new ThreadHelperFactory(module);
    }

    public static ThreadHelper provideThreadHelper(ThreadHelperModule module) {
        ThreadHelper threadHelper = module.getThreadHelper();
        // A null from the module fails here with a NullPointerException carrying this message,
        // rather than reaching the caller.
        Preconditions.checkNotNull(threadHelper, "Cannot return null from a non-@Nullable @Provides method");
        return threadHelper;
    }

    @Override
    public final Object get() {
        return provideThreadHelper(this.module);
    }
}
