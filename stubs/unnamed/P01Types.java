/*
 * Declares empty placeholder types whose constructors accept arguments but store none of them, and
 * whose interfaces declare no methods.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzazz;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/*
 * Stand-ins for the ad SDK's objects that p01's providers and a() hand around: plain classes
 * holding nothing, with the constructors p01 calls. wa2 is a signal source (the thirty that F0
 * and a() collect implement it), ta2 a signal, va2 their collector; ye1 pairs a listener with
 * its executor; cs2 stands for the SDK's executor service, ds2 for a future, hx1 for a renderer.
 */
interface wa2<T> {}
interface ta2<T> {}
interface hx1<T> {}
final class va2<T> {}
final class ye1<T> {}
final class ds2<T> {}
final class m61<T> {}
final class nx1 implements hx1<f41> {}
final class pv { static final class a {} }
enum ml2 { SIGNALS, RENDERER }
final class fc1 { fc1(Set<ye1<kc1>> s) {} }
final class ht1 { ht1(Object c, cs2 e, Object y, d83<kv1> v) {} }
final class iu1 { iu1(Context c, zzazz z, xh2 x, cs2 e) {} }
final class g21 { g21(Map<String, Object> m) {} }
final class n21 { n21(Context c) {} }
final class o21 { o21(eh2 e) {} }
final class q21 { q21(yo0 y) {} }
final class k21 { k21(yo0 y) {} }
final class bv1 { bv1(cs2 e, ru1 r, d83<kv1> v) {} }
final class ru1 { ru1(Object z) {} }
final class x81 {
    x81(pl2 o, zzazz z, ApplicationInfo a, String s, List<String> l, PackageInfo p, d83<ds2<String>> f, yo0 y,
        String q, va2<Bundle> v) {}
}
final class t62 implements wa2 { t62(String x, String a, w71 w, ri2 m, xh2 u) {} }
final class x52 implements wa2 { x52(o72 b, xh2 u, Context k, io0 i) {} }
final class s52 implements wa2 { s52(xh2 u) {} }
final class d92 implements wa2 { d92(cs2 e, Context k, Set<String> s) {} }
final class f62 implements wa2 { f62(String x, cs2 e, pp1 c) {} }
final class d82 implements wa2 { d82(Context p, cs2 e) {} }
final class m92 implements wa2 { m92(cs2 e, Bundle b) {} }
final class k62 implements wa2 { k62(cs2 e, xh2 u) {} }
final class d72 implements wa2 { d72(cs2 e, Context k) {} }
final class u52 implements wa2 { u52(ds2<String> o, cs2 e) {} }
final class fa2 implements wa2 { fa2(cs2 e, Context k, zzazz z) {} }
final class gb2 implements wa2 { gb2(cs2 e, Context k) {} }
final class m82 implements wa2 { m82(cs2 e) {} }
final class ba2 implements wa2 { ba2(dn0 d, cs2 e, Context k) {} }
final class h82 implements wa2 { h82(cs2 e) {} }
final class q82 implements wa2 { q82(cs2 e, eh2 y) {} }
final class u72 implements wa2 { u72(Object x, ScheduledExecutorService a, yo0 t, ApplicationInfo q, xh2 u) {} }
final class w92 implements wa2 { w92(cs2 e, ScheduledExecutorService a, String d, c32 c, Context p, xh2 u, a32 y) {} }
final class x62 implements wa2 { x62(Context k, ScheduledExecutorService a, cs2 e) {} }
final class q92 implements wa2 { q92(String p) {} }
final class x72 implements wa2 {}
final class g92 implements wa2 {}
final class s92 implements wa2 {}
final class ma2 implements wa2 {}
final class p62 implements wa2 {}
final class na2 implements wa2 {}
final class j72 implements wa2 {}
final class o72 implements wa2 {}
final class wi2 {}
final class to0 {}
final class ri2 {}
final class y91 {}
final class dn3 {}
final class jq1 {}
final class pr1 {}
final class hr1 {}
final class qs1 {}
final class dr1 {}
final class br1 {}
final class wl2 {}
final class wr1 {}
final class sw1 {}
final class tw1 {}
final class pl2 {}
final class yo0 {}
final class xh2 {}
final class ho0 {}
final class w71 {}
final class kv1 {}
final class i21 {}
final class l02 {}
final class j02 {}
final class rh2 {}
final class zl2 {}
final class cc1 {}
final class no1 {}
final class f41 {}
final class ed1 {}
final class vc1 {}
final class oa1 {}
final class s91 {}
final class qp3 {}
final class la1 {}
final class zb1 {}
final class df1 {}
final class jb1 {}
final class ob1 {}
final class rv {}
final class uc1 {}
final class gx {}
final class ha1 {}
final class wz {}
final class ib1 {}
final class ok3 {}
final class oc1 {}
final class w91 {}
final class kc1 {}
final class p81 {}
final class kw1 {}
final class mw1 {}
final class vw1 {}
final class qw1 {}
final class a32 {}
final class hf2 {}
final class bu1 {}
final class eh2 {}
final class q02 {}
final class io0 {}
final class pp1 {}
final class dn0 {}
final class c32 {}
final class cs2 {}
