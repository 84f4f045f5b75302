package unnamed;

import com.google.android.gms.internal.ads.zzazz;

/*
 * Stand-ins for the ad SDK's component side that p01 plugs into: its base class z31 (with the
 * loader j71 that n71 builds, and the o01 / t31 that a(b71, s31) gives), the parent component g01
 * (one provider per accessor p01 reads: a stand-in where p01 casts the value, else nothing), and
 * the ten modules p01 keeps, plain classes (id1.k() gives an hf2).
 */
abstract class z31 {
    abstract j71<f41> a();

    abstract xh2 b();

    abstract hf2 c();

    abstract w91 d();

    abstract t31 a(b71 r, s31 s);
}

class t31 {}
class b71 {}
class s31 {}
class f01 {}
final class j71<T> {}
final class o01 extends t31 { o01(p01 c, b71 r, s31 s, f01 f) {} }

final class n71 {
    static j71<f41> a(bu1 b, iu1 i, xh2 x, pl2 p, g21 g, q02 q, vc1 v, th2 t, bv1 bv, x81 s, cs2 e) { return new j71<>(); }
}

class g01 {
    static w83 a(g01 g) { return () -> null; }
    static w83 b(g01 g) { return () -> null; }
    static w83 c(g01 g) { return () -> null; }
    static w83 d(g01 g) { return () -> null; }
    static w83 e(g01 g) { return () -> null; }
    static w83 f(g01 g) { return () -> null; }
    static w83 g(g01 g) { return () -> null; }
    static w83 h(g01 g) { return () -> null; }
    static w83 m(g01 g) { return () -> null; }
    static w83 s(g01 g) { return () -> null; }
    static w83 t(g01 g) { return zzazz::new; }
    static w83 u(g01 g) { return io0::new; }
    static w83 w(g01 g) { return () -> null; }
    static w83 x(g01 g) { return () -> null; }
    static w83 y(g01 g) { return eh2::new; }
    static w83 z(g01 g) { return cs2::new; }
    static w83 A(g01 g) { return () -> ""; }
    static w83 B(g01 g) { return o72::new; }
    static w83 C(g01 g) { return pp1::new; }
    static w83 D(g01 g) { return dn0::new; }
    static w83 E(g01 g) { return c32::new; }
    static w83 F(g01 g) { return () -> new wa2() {}; }
    static w83 G(g01 g) { return () -> null; }
    static w83 H(g01 g) { return zzazz::new; }
    static w83 I(g01 g) { return () -> null; }
    static w83 J(g01 g) { return () -> null; }
    static w83 K(g01 g) { return () -> null; }
    static w83 L(g01 g) { return () -> null; }
    static w83 M(g01 g) { return () -> null; }
    static w83 N(g01 g) { return () -> null; }
    static w83 O(g01 g) { return () -> null; }
    static w83 P(g01 g) { return () -> null; }
    static w83 Q(g01 g) { return () -> null; }
}

class q71 {}
class pi2 {}
class r81 {}
class gs1 {}
class e91 {}
class yi2 {}
class th2 {}
class rf2 {}
class ue2 {}
class id1 { hf2 k() { return new hf2(); } }
