package unnamed;

import com.google.common.base.Preconditions;

/**
 * Provider that asks the module for its value again on every get().
 */
public final class ProvidedValueFactory implements InstanceProvider {
    public final ValueModule providerValue;

    public ProvidedValueFactory(ValueModule providedValue) {
        this.providerValue = providedValue;
    }

    public static ProvidedValueFactory create(ValueModule providedValue) {
        return new ProvidedValueFactory(providedValue);
    }

    @Override
    public final Object get() {
        return provideValue(providerValue);
    }

    public static ModuleValue provideValue(ValueModule providedValue) {
        ModuleValue value = providedValue.getValue();
        // The value is passed through this null check before it reaches a caller.
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
