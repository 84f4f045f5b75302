package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Stand-ins for the ad SDK's dependency-injection runtime that p01 wires with: the provider types
 * (w83 provider, j83 factory, d83 lazy), l83 (creates once and caches), n83 (an instance as a
 * provider), the map and set factories m83/o83 (m83 is an AbstractMapProvider) and s83/u83, sized
 * by the numbers given, q83's null check, and the set and map builders up2/tp2 and qp2. The last
 * three hand on to Guava; up2 builds sets, as a() passes what it builds where the providers pass
 * sets (ab2 takes F0 or up2's, d92 and e62 take b0 or up2's).
 */
interface w83<T> extends InstanceProvider<T> {}

interface j83<T> extends w83<T> {}

interface d83<T> {
    T get();
}

final class l83<T> implements w83<T>, d83<T> {
    private w83<T> p;
    private T v;

    l83(w83<T> p) { this.p = p; }

    static <T> w83<T> a(w83<T> p) { return new l83<>(p); }

    static <T> d83<T> b(w83<T> p) { return new l83<>(p); }

    public synchronized T get() {
        if (p != null) { v = p.get(); p = null; }
        return v;
    }
}

final class n83<T> implements j83<T> {
    final T t;

    n83(T t) { this.t = t; }

    static <T> n83<T> a(T t) { return new n83<>(t); }

    static <T> n83<T> b(T t) { return new n83<>(t); }

    public T get() { return t; }
}

final class m83<K, V> extends AbstractMapProvider<K, V, V> implements w83<Map<K, V>> {
    m83(Map<K, InstanceProvider<V>> m) { super(m); }

    static <K, V> o83<K, V> a(int n) { return new o83<>(n); }

    public Map<K, V> get() {
        Map<K, V> m = Maps.newLinkedHashMapWithExpectedSize(getProviders().size());
        for (Map.Entry<K, InstanceProvider<V>> e : getProviders().entrySet()) m.put(e.getKey(), e.getValue().get());
        return Collections.unmodifiableMap(m);
    }
}

final class o83<K, V> {
    final Map<K, InstanceProvider<V>> m;

    o83(int n) { m = Maps.newLinkedHashMapWithExpectedSize(n); }

    o83<K, V> a(K k, w83<V> p) { m.put(k, p); return this; }

    m83<K, V> a() { return new m83<>(m); }
}

final class s83<T> implements w83<Set<T>> {
    final List<w83<T>> p;
    final List<w83<? extends Collection<T>>> c;

    s83(List<w83<T>> p, List<w83<? extends Collection<T>>> c) { this.p = p; this.c = c; }

    static <T> u83<T> a(int n, int m) { return new u83<>(n, m); }

    public Set<T> get() {
        Set<T> s = new LinkedHashSet<>();
        for (w83<T> x : p) s.add(x.get());
        for (w83<? extends Collection<T>> x : c) s.addAll(x.get());
        return Collections.unmodifiableSet(s);
    }
}

final class u83<T> {
    final List<w83<T>> p;
    final List<w83<? extends Collection<T>>> c;

    u83(int n, int m) { p = new ArrayList<>(n); c = new ArrayList<>(m); }

    u83<T> a(w83<T> x) { p.add(x); return this; }

    u83<T> b(w83<? extends Collection<T>> x) { c.add(x); return this; }

    s83<T> a() { return new s83<>(p, c); }
}

final class q83 {
    static <T> T a(T t) { return Preconditions.checkNotNull(t); }
}

final class up2 {
    static <E> tp2<E> g(int n) { return new tp2<>(ImmutableSet.builderWithExpectedSize(n)); }

    static <E> Set<E> a(E e) { return ImmutableSet.of(e); }

    @SafeVarargs
    static <E> Set<E> a(E a, E b, E c, E d, E e, E f, E... r) { return ImmutableSet.of(a, b, c, d, e, f, r); }
}

final class tp2<E> {
    final ImmutableSet.Builder<E> b;

    tp2(ImmutableSet.Builder<E> b) { this.b = b; }

    tp2<E> a(E e) { b.add(e); return this; }

    Set<E> a() { return b.build(); }
}

final class qp2 {
    static <K, V> Map<K, V> a(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5) {
        return ImmutableMap.of(k1, v1, k2, v2, k3, v3, k4, v4, k5, v5);
    }
}
