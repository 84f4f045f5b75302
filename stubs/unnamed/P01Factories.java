/*
 * Each factory gives a w83 that builds its product only when get() is called, reading its input
 * providers inside get() rather than when the factory is made. Constructor references and lambdas
 * that call new make a fresh object on every call. Many factories ignore some or all of their
 * arguments, and casts of untyped providers are checked only at get() time.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzazz;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/*
 * Stand-ins for the ad SDK's generated factories that p01 wires: each a(...) takes the modules
 * and providers p01 passes and gives a provider that builds the stand-in object (from its
 * providers' values where p01's a() builds the same object by hand); a value-level a/b overload
 * gives the object itself. Module-provided sets are empty; where the product's type is not
 * named in p01 it is a plain Object.
 */
final class f91 { static w83<String> a(e91 m) { return () -> b(m); } static String b(e91 m) { return ""; } }
/**
 * A new Bundle on each get(), so values put into one are not seen by the next caller.
 */
final class g91 { static w83<Bundle> a(e91 m) { return () -> b(m); } static Bundle b(e91 m) { return new Bundle(); } }
final class l91 { static w83<xh2> a(e91 m) { return () -> b(m); } static xh2 b(e91 m) { return new xh2(); } }
/**
 * Ignores the module; get() forwards to k each time and returns whatever k returns.
 */
final class h91 { static w83<Context> a(e91 m, w83<Context> k) { return k::get; } }
final class i91 { static w83<rh2> a(e91 m) { return rh2::new; } }
final class j91 {
    static w83<String> a(e91 m, w83<w71> w) { return () -> a(m, w.get()); }
    static String a(e91 m, w71 w) { return ""; }
}
final class aj2 { static w83<wi2> a(yi2 m, w83 g, w83<String> i) { return wi2::new; } }
final class zi2 {
    static w83<Context> a(yi2 m, w83<wi2> j) { return () -> a(m, j.get()); }
    /**
     * Returns null whatever it is given, so the provider above also yields a null Context.
     */
    static Context a(yi2 m, wi2 w) { return null; }
}
final class xi2 {
    static w83<yo0> a(yi2 m, w83<wi2> j) { return () -> a(m, j.get()); }
    static yo0 a(yi2 m, wi2 w) { return new yo0(); }
}
/**
 * cj2 is its own provider: a(...) drops both arguments, and each get() makes a new to0.
 */
final class cj2 implements w83<to0> { static cj2 a(yi2 m, w83<wi2> j) { return new cj2(); } public to0 get() { return new to0(); } }
final class qt1 implements w83<ApplicationInfo> {
    final w83<Context> p;
    qt1(w83<Context> p) { this.p = p; }
    static qt1 a(w83<Context> p) { return new qt1(p); }
    static ApplicationInfo a(Context c) { return new ApplicationInfo(); }
    /**
     * Reads p on each get(), but a(Context) ignores the context and returns a new ApplicationInfo
     * with default fields.
     */
    public ApplicationInfo get() { return a(p.get()); }
}
final class nw1 implements w83<mw1> { static nw1 a(w83<kw1> i, w83 n) { return new nw1(); } public mw1 get() { return new mw1(); } }
final class rx1 implements w83<nx1> { rx1(w83<z31> b, w83<Context> p, w83 q, w83<no1> d, w83<xh2> u) {} public nx1 get() { return new nx1(); } }
final class vt1 { static w83<String> a(w83<Context> k) { return () -> a(k.get()); } static String a(Context c) { return ""; } }
final class tt1 { static w83<List<String>> a() { return tt1::b; } static List<String> b() { return Collections.emptyList(); } }
final class d41 { static w83<String> a() { return d41::b; } static String b() { return ""; } }
final class nk2 { static w83<cs2> a() { return nk2::b; } static cs2 b() { return new cs2(); } }
final class xt1 { static w83<String> a() { return () -> ""; } }
final class b41 { static w83<Object> a() { return Object::new; } }
final class e01 { static w83<Object> a() { return Object::new; } }
final class x11 { static w83<Object> a() { return Object::new; } }
final class wf1 { static w83<Object> a() { return Object::new; } }
final class nr1 { static w83<Object> a() { return Object::new; } }
final class rk2 { static Object a() { return new Object(); } }
final class yt1 { static Object a(Context c) { return new Object(); } }
/**
 * The cast runs on each call: a value of another type throws ClassCastException, while null passes
 * through. g01.t and g01.H supply a new zzazz per call.
 */
final class wz0 { static zzazz a(w83 t) { return (zzazz) t.get(); } }
final class oz0 { static Object a(w83 t) { return t.get(); } }
final class k11 { static Object a(w83 s) { return s.get(); } }
final class gq1 { static w83<dr1> a() { return dr1::new; } }
final class iq1 { static w83<dr1> a() { return dr1::new; } }
final class rw1 { static w83<sw1> a() { return sw1::new; } }
final class qi2 { static w83<ri2> a(w83<Context> k, cj2 l) { return ri2::new; } }
final class oi2 { static w83<ye1<y91>> a(pi2 m, w83<ri2> r) { return ye1::new; } }
final class xp1 { static w83<dn3> a(w83 w, w83<String> o, w83 h, w83 b, w83<String> p) { return dn3::new; } }
final class qq1 { static w83<jq1> a(w83<dn3> q, j83<rf2> r) { return jq1::new; } }
final class or1 { static w83<pr1> a(w83 i) { return pr1::new; } }
final class gr1 { static w83<hr1> a(w83<pr1> u, w83 i) { return hr1::new; } }
final class ps1 { static w83<qs1> a(w83 j, w83 k) { return qs1::new; } }
final class cr1 { static w83<br1> a(w83<dn3> q, m83<ml2, dr1> c) { return br1::new; } }
final class yr1 { static w83<wr1> a(w83<pr1> u, s83 f, w83 l) { return wr1::new; } }
final class ww1 { static w83<tw1> a(w83<sw1> j) { return tw1::new; } }
final class yl2 { static w83<Object> a(w83<Set<ye1<wl2>>> m) { return Object::new; } }
final class ul2 { static w83<pl2> a(w83<cs2> e, w83 a, w83 n) { return pl2::new; } }
final class wt1 { static w83<PackageInfo> a(w83<Context> p, qt1 q) { return PackageInfo::new; } }
final class ot1 { static w83<ds2<String>> a(w83<pl2> o, w83<Context> p) { return ds2::new; } }
final class pt1 { static w83<ds2<String>> a(w83 m, w83<Context> k, w83<cs2> e) { return ds2::new; } }
final class x71 { static w83<ho0> a(w83 l, w83<to0> t, w83<xh2> u) { return ho0::new; } }
final class z71 { static w83<w71> a(w83 l, w83<ho0> v) { return w71::new; } }
final class z22 { static w83<a32> a(w83 c) { return a32::new; } }
final class jw1 { static w83<kw1> a(w83<Context> k) { return kw1::new; } }
final class bx1 { static w83<vw1> a(w83<Context> k, w83<x81> h, w83<sw1> j, nw1 n) { return vw1::new; } }
final class pw1 { static w83<qw1> a(w83<vw1> k) { return qw1::new; } }
final class md1 { static w83<w91> a(id1 m, w83<Set<ye1<y91>>> n) { return w91::new; } }
final class o81 { static w83<p81> a(w83<Context> k, w83<xh2> u, w83 h, w83<yo0> t, w83 o) { return p81::new; } }
final class zu1 { static w83<Object> a(w83<Context> k, w83 d) { return Object::new; } }
final class bw1 { static w83<kv1> a(w83 w, w83 p, w83 e, w83 q, w83 b, w83 c) { return kv1::new; } }
final class l21 { static w83<i21> a(w83<yo0> t) { return i21::new; } }
final class o02 { static w83<l02> a(w83 d, w83 e, w83 f) { return l02::new; } }
final class je1 { static w83<j02> a(id1 m, w83 l, w83<l02> x) { return j02::new; } }
final class bm2 {
    static w83<zl2> a(w83 e, w83 g, w83<j02> y, w83 h, w83<String> x, w83 a, w83<Context> p, w83<rh2> z, w83 l, w83 m) {
        return zl2::new;
    }
}
final class w81 { static w83<cc1> a(w83 m) { return cc1::new; } }
final class cp1 {
    static w83<no1> a(w83 x, w83<Context> p, w83<xh2> u, w83 m, w83 h, w83 g, w83<dn3> q, w83<cc1> c, w83 w) {
        return no1::new;
    }
}
final class p61 { static w83<m61<f41>> a(w83<Map<String, hx1<f41>>> f) { return m61::new; } }
final class fd1 { static w83<vc1> a(w83<Set<ye1<ed1>>> i) { return vc1::new; } }
final class wc1 { static w83<uc1> a(w83<Set<ye1<rv>>> j) { return uc1::new; } }
final class kb1 { static w83<ib1> a(w83<Set<ye1<wz>>> p) { return ib1::new; } }
final class kq1 { static w83<Set<ye1<wl2>>> a(w83 e, w83<br1> d) { return Collections::emptySet; } }
final class v62 {
    static w83<t62> a(w83<String> x, w83 a, w83<w71> w, w83<ri2> m, w83<xh2> u) {
        // Each get() reads all five providers anew, left to right, and casts a's value to String;
        // g01.A gives "", which passes the cast.
        return () -> new t62(x.get(), (String) a.get(), w.get(), m.get(), u.get());
    }
}
final class z52 {
    static w83<x52> a(w83 b, w83<xh2> u, w83<Context> k, w83 i) { return () -> new x52((o72) b.get(), u.get(), k.get(), (io0) i.get()); }
}
final class r52 { static w83<s52> a(w83<xh2> u) { return () -> new s52(u.get()); } }
final class f92 {
    static w83<d92> a(w83 z, w83<Context> k, w83<Set<String>> b) { return () -> new d92((cs2) z.get(), k.get(), b.get()); }
}
final class i62 { static w83<f62> a(w83<String> x, w83 z, w83 c) { return () -> new f62(x.get(), (cs2) z.get(), (pp1) c.get()); } }
final class f82 { static w83<d82> a(w83<Context> p, w83<cs2> e) { return () -> new d82(p.get(), e.get()); } }
/**
 * Each call makes a new anonymous wa2 subclass; the set it is given is read but not used.
 */
final class e62 { static w83<wa2> a(w83<Set<String>> b) { return () -> a(b.get()); } static wa2 a(Set<String> s) { return new wa2() {}; } }
final class o92 { static w83<m92> a(w83<cs2> e, w83<Bundle> g) { return () -> new m92(e.get(), g.get()); } }
final class b82 {
    static w83<x72> a(w83<Context> k, w83<cs2> e) { return () -> a(k.get(), e.get()); }
    static x72 a(Context c, cs2 e) { return new x72(); }
}
final class k92 {
    static w83<g92> a(w83<ApplicationInfo> q, w83<PackageInfo> r) { return () -> a(q.get(), r.get()); }
    static g92 a(ApplicationInfo a, PackageInfo p) { return new g92(); }
}
final class u92 { static w83<s92> a(w83 w, w83<String> i) { return () -> a(w.get(), i.get()); } static s92 a(Object z, String s) { return new s92(); } }
final class oa2 { static w83<ma2> a(w83<rf2> r) { return () -> a(r.get()); } static ma2 a(rf2 m) { return new ma2(); } }
final class m62 { static w83<k62> a(w83<cs2> e, w83<xh2> u) { return () -> new k62(e.get(), u.get()); } }
final class f72 { static w83<d72> a(w83<cs2> e, w83<Context> k) { return () -> new d72(e.get(), k.get()); } }
final class v52 { static w83<u52> a(w83<ds2<String>> o, w83 e) { return () -> new u52(o.get(), (cs2) e.get()); } }
final class ha2 {
    static w83<fa2> a(w83<cs2> e, w83<Context> k, w83 h) { return () -> new fa2(e.get(), k.get(), (zzazz) h.get()); }
}
final class ib2 { static w83<gb2> a(w83<cs2> e, w83<Context> k) { return () -> new gb2(e.get(), k.get()); } }
final class o82 { static w83<m82> a(w83<cs2> e) { return () -> new m82(e.get()); } }
final class da2 { static w83<ba2> a(w83 d, w83<cs2> e, w83<Context> k) { return () -> new ba2((dn0) d.get(), e.get(), k.get()); } }
final class k82 { static w83<h82> a(w83<cs2> e) { return () -> new h82(e.get()); } }
final class s82 { static w83<q82> a(w83<cs2> e, w83 y) { return () -> new q82(e.get(), (eh2) y.get()); } }
final class q62 { static w83<p62> a(w83 e, w83 u) { return () -> a((cs2) e.get(), (io0) u.get()); } static p62 a(cs2 e, io0 i) { return new p62(); } }
final class y72 {
    static w83<u72> a(w83 x, w83 a, w83<yo0> t, w83<ApplicationInfo> q, w83<xh2> u) {
        return () -> new u72(x.get(), (ScheduledExecutorService) a.get(), t.get(), q.get(), u.get());
    }
}
final class z92 {
    static w83<w92> a(w83<cs2> e, w83 a, w83<String> d, w83 c, w83<Context> p, w83<xh2> u, w83<a32> y) {
        return () -> new w92(e.get(), (ScheduledExecutorService) a.get(), d.get(), (c32) c.get(), p.get(), u.get(), y.get());
    }
}
final class b72 {
    static w83<x62> a(w83<Context> k, w83 a, w83 e) { return () -> new x62(k.get(), (ScheduledExecutorService) a.get(), (cs2) e.get()); }
}
final class ua2 { static w83<na2> a(w83<cs2> e, w83<Context> k) { return () -> a(e.get(), k.get()); } static na2 a(cs2 e, Context c) { return new na2(); } }
final class l72 { static w83<j72> a(w83<ue2> c) { return () -> a(c.get()); } static j72 a(ue2 m) { return new j72(); } }
final class p92 { static w83<q92> a(w83<String> p) { return () -> new q92(p.get()); } }
final class ab2 {
    /**
     * Both providers are ignored; each get() calls the no-argument va2 constructor.
     */
    static w83<va2<Bundle>> a(w83<Executor> e, w83<Set<wa2<? extends ta2<Bundle>>>> s) { return va2::new; }
    static va2<Bundle> a(cs2 e, Set<wa2> s) { return new va2<>(); }
}
final class z81 {
    static w83<x81> a(w83<pl2> o, w83 h, w83<ApplicationInfo> q, w83<String> s, w83<List<String>> t, w83<PackageInfo> r,
                      w83<ds2<String>> f, w83<yo0> y, w83<String> p, w83<va2<Bundle>> g) {
        // Nine inputs are read with get() on every call, with h cast to zzazz; f alone is passed
        // to l83.b instead of being read.
        return () -> new x81(o.get(), (zzazz) h.get(), q.get(), s.get(), t.get(), r.get(), l83.b(f), y.get(), p.get(), g.get());
    }
}
final class u71 { static ye1<kc1> a(q71 m, w71 w) { return new ye1<>(); } }
final class js1 { static ye1<kc1> a(gs1 m, qs1 x, cs2 e) { return new ye1<>(); } }
final class fu1 { static bu1 a(fc1 f, xh2 x, ht1 h, cs2 e, ScheduledExecutorService s, sw1 j) { return new bu1(); } }
final class s02 {
    static q02 a(pl2 o, j02 y, w91 w, zl2 z, m61<f41> g, cs2 e, ScheduledExecutorService s) { return new q02(); }
}
final class zp1 { static w83<ye1<y91>> a(w83<jq1> s, w83 e) { return ye1::new; } }
final class ir1 { static w83<ye1<y91>> a(w83<hr1> s, w83 e) { return ye1::new; } }
final class fw1 { static w83<ye1<y91>> a(w83<qw1> s, w83 e) { return ye1::new; } }
final class kr1 { static w83<ye1<wl2>> a(w83<wr1> s, w83 e) { return ye1::new; } }
final class hw1 { static w83<ye1<wl2>> a(w83<tw1> s, w83 e) { return ye1::new; } }
final class dq1 { static w83<ye1<kc1>> a(w83<jq1> s, w83 e) { return ye1::new; } }
final class jr1 { static w83<ye1<kc1>> a(w83<hr1> s, w83 e) { return ye1::new; } }
final class bq1 { static w83<ye1<ed1>> a(w83<jq1> s, w83 e) { return ye1::new; } }
final class aq1 { static w83<ye1<qp3>> a(w83<jq1> s, w83 e) { return ye1::new; } }
final class cq1 { static w83<ye1<la1>> a(w83<jq1> s, w83 e) { return ye1::new; } }
final class eq1 { static w83<ye1<jb1>> a(w83<jq1> s, w83 e) { return ye1::new; } }
final class lr1 { static w83<ye1<jb1>> a(w83<hr1> s, w83 e) { return ye1::new; } }
final class iw1 { static w83<ye1<jb1>> a(w83<qw1> s, w83 e) { return ye1::new; } }
final class rt1 { static w83<ye1<kc1>> a(w83 t, w83 e) { return ye1::new; } }
final class q81 { static w83<ye1<kc1>> a(r81 m, w83<p81> q) { return ye1::new; } }
final class s71 { static w83<ye1<s91>> a(q71 m, w83<w71> w) { return ye1::new; } }
final class p71 { static w83<ye1<qp3>> a(q71 m, w83<w71> w) { return ye1::new; } }
final class r71 { static w83<ye1<la1>> a(q71 m, w83<w71> w) { return ye1::new; } }
final class v71 { static w83<ye1<jb1>> a(q71 m, w83<w71> w) { return ye1::new; } }
/**
 * Like the set factories below, this ignores its arguments and returns the shared immutable
 * Collections.emptySet(), so adding to it throws UnsupportedOperationException.
 */
final class is1 { static w83<Set<ye1<y91>>> a(gs1 m, w83<qs1> x, w83 e) { return Collections::emptySet; } }
final class ns1 { static w83<Set<ye1<wl2>>> a(gs1 m, w83<qs1> x, w83 e) { return Collections::emptySet; } }
final class hs1 { static w83<Set<ye1<oa1>>> a(gs1 m, w83<qs1> x, w83 e) { return Collections::emptySet; } }
final class fs1 { static w83<Set<ye1<s91>>> a(gs1 m, w83<qs1> x, w83 e) { return Collections::emptySet; } }
final class ls1 { static w83<Set<ye1<qp3>>> a(gs1 m, w83<qs1> x, w83 e) { return Collections::emptySet; } }
final class os1 { static w83<Set<ye1<la1>>> a(gs1 m, w83<qs1> x, w83 e) { return Collections::emptySet; } }
final class ks1 { static w83<Set<ye1<jb1>>> a(gs1 m, w83<qs1> x, w83 e) { return Collections::emptySet; } }
final class ms1 { static w83<Set<ye1<rv>>> a(gs1 m, w83<qs1> x, w83 e) { return Collections::emptySet; } }
final class sd1 { static w83<Set<ye1<y91>>> a(id1 m) { return Collections::emptySet; } }
final class ld1 { static w83<Set<ye1<oa1>>> a(id1 m) { return Collections::emptySet; } }
final class td1 { static w83<Set<ye1<s91>>> a(id1 m) { return Collections::emptySet; } }
final class pd1 { static w83<Set<ye1<qp3>>> a(id1 m) { return Collections::emptySet; } }
final class ud1 { static w83<Set<ye1<la1>>> a(id1 m) { return Collections::emptySet; } }
final class xd1 { static w83<Set<ye1<zb1>>> a(id1 m) { return Collections::emptySet; } }
final class he1 { static w83<Set<ye1<df1>>> a(id1 m) { return Collections::emptySet; } }
final class wd1 { static w83<Set<ye1<jb1>>> a(id1 m) { return Collections::emptySet; } }
final class od1 { static w83<Set<ye1<jb1>>> a(id1 m) { return Collections::emptySet; } }
final class yd1 { static w83<Set<ye1<ob1>>> a(id1 m) { return Collections::emptySet; } }
final class ge1 { static w83<Set<ye1<rv>>> a(id1 m) { return Collections::emptySet; } }
final class nd1 { static w83<Set<ye1<gx>>> a(id1 m) { return Collections::emptySet; } }
final class me1 { static w83<Set<ye1<pv.a>>> a(id1 m) { return Collections::emptySet; } }
final class rd1 { static w83<Set<ye1<ha1>>> a(id1 m) { return Collections::emptySet; } }
final class vd1 { static w83<Set<ye1<wz>>> a(id1 m) { return Collections::emptySet; } }
final class ie1 { static w83<Set<ye1<ok3>>> a(id1 m) { return Collections::emptySet; } }
final class qd1 { static w83<Set<ye1<oc1>>> a(id1 m) { return Collections::emptySet; } }
