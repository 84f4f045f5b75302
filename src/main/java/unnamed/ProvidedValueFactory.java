/*
 * Supplies the value held by a ValueModule as an InstanceProvider. get delegates to the static
 * provideValue, which calls module.getValue and rejects null with a NullPointerException carrying
 * the @Provides message.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ProvidedValueFactory implements InstanceProvider {
    public final ValueModule module;

    public ProvidedValueFactory(ValueModule module) {
        this.module = module;
    }

    public static ProvidedValueFactory create(ValueModule module) {
        return new ProvidedValueFactory(module);
    }

    @Override
    public final Object get() {
        return provideValue(module);
    }

    public static ModuleValue provideValue(ValueModule module) {
        ModuleValue value = module.getValue();
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
