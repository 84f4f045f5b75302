/*
 * Supplies the extras Bundle of the held ClientOptions on each get call. The static getBundle does
 * the same lookup for any options passed in, without an instance.
 */
package unnamed;

import android.os.Bundle;

public final class BundleProviderFactory implements InstanceProvider {
    public final ClientOptions source;

    public BundleProviderFactory(ClientOptions clientOptions) {
        this.source = clientOptions;
    }

    public static BundleProviderFactory create(ClientOptions clientOptions) {
        return new BundleProviderFactory(clientOptions);
    }

    public static Bundle getBundle(ClientOptions clientOptions) {
        return clientOptions.getExtras();
    }

    @Override
    public final Object get() {
        return this.source.getExtras();
    }
}
