/*
 * Base for providers whose result is a map built from per-key providers; the given map is wrapped
 * read-only once, at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class AbstractMapProvider<K, V, V2> implements InstanceProvider<Map<K, V2>> {
    public final Map<K, InstanceProvider<V>> mapProviders;

    public AbstractMapProvider(Map<K, InstanceProvider<V>> map) {
        this.mapProviders = Collections.unmodifiableMap(map);
    }

    public final Map<K, InstanceProvider<V>> getProviders() {
        return this.mapProviders;
    }
}
