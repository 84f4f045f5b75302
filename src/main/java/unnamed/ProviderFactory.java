/*
 * Provider that, on each get, takes a ConfigCallback from the wrapped provider and returns a new
 * ConfigHolder pairing it with ConfigDefaults.DEFAULT_VALUE. The module argument is accepted but
 * not stored.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ProviderFactory implements InstanceProvider {
    public final InstanceProvider<ConfigCallback> provider;

    public ProviderFactory(ConfigModule module, InstanceProvider<ConfigCallback> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that only calls the constructor.
     */
    public static ProviderFactory create(ConfigModule module,
                                        InstanceProvider<ConfigCallback> provider) {
        return new ProviderFactory(module, provider);
    }

    @Override
    public final Object get() {
        ConfigCallback configCallback = this.provider.get();
        ConfigHolder holder =
                new ConfigHolder<>(configCallback, ConfigDefaults.DEFAULT_VALUE);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
