/*
 * Builds a graph of providers from a parent g01 and ten module instances, then uses that graph to
 * assemble a j71 result and per-request o01 objects. The constructor assigns the w83 fields in
 * dependency order, passing earlier fields, module instances and g01's static provider accessors
 * into factory calls, and gathers sets and maps with s83 and m83 builders. a() reads current
 * values from those providers, builds some objects directly and combines them with n71.a. The
 * static accessors hand individual providers to other classes that hold only a component
 * reference.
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
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Extends z31; the constructor wraps this instance into b1 so that e1 can receive the component
 * itself.
 */
public final class p01 extends z31 {
    /**
     * Parent component; every g01.X(T1) call in this class reads a provider through it.
     */
    public final g01 T1;
    /**
     * Eight of the modules are kept after construction because a(), b(), c(), f(), g() and h()
     * call into them; pi2Module and r81Module are used only inside the constructor.
     */
    public final e91 a;
    public final q71 b;
    public final gs1 c;
    public final yi2 d;
    public final th2 e;
    public final rf2 f;
    public final ue2 g;
    public final id1 h;
    /**
     * The remaining fields are providers assigned once in the constructor; later ones take earlier
     * ones as inputs, so their assignment order matters.
     */
    public w83<String> i;
    public w83<wi2> j;
    public w83<Context> k;
    public w83<to0> l;
    public w83<ri2> m;
    public w83<ye1<y91>> n;
    public w83<String> o;
    public w83<String> p;
    public w83<dn3> q;
    public w83<rf2> r;
    public w83<jq1> s;
    public w83<ye1<y91>> t;
    public w83<pr1> u;
    public w83<hr1> v;
    public w83<ye1<y91>> w;
    public w83<qs1> x;
    public w83<Set<ye1<y91>>> y;
    public w83<Set<ye1<y91>>> z;
    public w83<dr1> A;
    public w83<dr1> B;
    public w83<Map<ml2, dr1>> C;
    public w83<br1> D;
    public w83<Set<ye1<wl2>>> E;
    public w83 F;
    public w83<wr1> G;
    public w83<ye1<wl2>> H;
    public w83<Set<ye1<wl2>>> I;
    public w83<sw1> J;
    public w83<tw1> K;
    public w83<ye1<wl2>> L;
    public w83<Set<ye1<wl2>>> M;
    public w83 N;
    public w83<pl2> O;
    public w83<Context> P;
    public w83<ApplicationInfo> Q;
    public w83<PackageInfo> R;
    public w83<ds2<String>> S;
    public w83<yo0> T;
    public w83<xh2> U;
    public w83<ho0> V;
    public w83<w71> W;
    public w83<String> X;
    public w83<t62> Y;
    public w83<x52> Z;
    public w83<s52> a0;
    public w83<Set<String>> b0;
    public w83<d92> c0;
    public w83<f62> d0;
    public w83<d82> e0;
    public w83 f0;
    public w83<Bundle> g0;
    public w83<m92> h0;
    public w83<x72> i0;
    public w83<g92> j0;
    public w83<s92> k0;
    public w83<ma2> l0;
    public w83<k62> m0;
    public w83<d72> n0;
    public w83<ds2<String>> o0;
    public w83<u52> p0;
    public w83<fa2> q0;
    public w83<gb2> r0;
    public w83<m82> s0;
    public w83<ba2> t0;
    public w83<h82> u0;
    public w83<q82> v0;
    public w83<p62> w0;
    public w83<u72> x0;
    public w83<a32> y0;
    public w83<w92> z0;
    public w83<x62> A0;
    public w83<na2> B0;
    public w83<ue2> C0;
    public w83<j72> D0;
    public w83<q92> E0;
    public w83<Set<wa2<? extends ta2<Bundle>>>> F0;
    public w83<va2<Bundle>> G0;
    public w83<x81> H0;
    public w83<kw1> I0;
    public w83<mw1> J0;
    public w83<vw1> K0;
    public w83<qw1> L0;
    public w83<ye1<y91>> M0;
    public w83<Set<ye1<y91>>> N0;
    public w83<w91> O0;
    public w83<ye1<kc1>> P0;
    public w83<p81> Q0;
    public w83<ye1<kc1>> R0;
    public w83<ye1<kc1>> S0;
    public w83 T0;
    public w83<ye1<kc1>> U0;
    public w83<kv1> V0;
    public w83<i21> W0;
    public w83<l02> X0;
    public w83<j02> Y0;
    public w83<rh2> Z0;
    public w83<zl2> a1;
    public w83<z31> b1;
    public w83<cc1> c1;
    public w83<no1> d1;
    public w83<nx1> e1;
    public w83<Map<String, hx1<f41>>> f1;
    public w83<m61<f41>> g1;
    public w83<ye1<ed1>> h1;
    public w83<Set<ye1<ed1>>> i1;
    public w83<vc1> j1;
    public w83<Set<ye1<oa1>>> k1;
    public w83<Set<ye1<oa1>>> l1;
    public w83<ye1<s91>> m1;
    public w83<Set<ye1<s91>>> n1;
    public w83<Set<ye1<s91>>> o1;
    public w83<ye1<qp3>> p1;
    public w83<ye1<qp3>> q1;
    public w83<Set<ye1<qp3>>> r1;
    public w83<Set<ye1<qp3>>> s1;
    public w83<ye1<la1>> t1;
    public w83<ye1<la1>> u1;
    public w83<Set<ye1<la1>>> v1;
    public w83<Set<ye1<la1>>> w1;
    public w83<Set<ye1<zb1>>> x1;
    public w83<Set<ye1<df1>>> y1;
    public w83<ye1<jb1>> z1;
    public w83<ye1<jb1>> A1;
    public w83<ye1<jb1>> B1;
    public w83<Set<ye1<jb1>>> C1;
    public w83<Set<ye1<jb1>>> D1;
    public w83<Set<ye1<jb1>>> E1;
    public w83<ye1<jb1>> F1;
    public w83<Set<ye1<ob1>>> G1;
    public w83<Set<ye1<rv>>> H1;
    public w83<Set<ye1<rv>>> I1;
    public w83<Set<ye1<rv>>> J1;
    public w83<uc1> K1;
    public w83<Set<ye1<gx>>> L1;
    public w83<Set<ye1<pv.a>>> M1;
    public w83<Set<ye1<ha1>>> N1;
    public w83<Set<ye1<wz>>> O1;
    public w83<Set<ye1<wz>>> P1;
    public w83<ib1> Q1;
    public w83<Set<ye1<ok3>>> R1;
    public w83<Set<ye1<oc1>>> S1;

    // Wires up the providers; each one may depend on those created before it.
    public p01(g01 parent, q71 q71Module, pi2 pi2Module, r81 r81Module, gs1 gs1Module, id1 id1Module,
               e91 e91Module, yi2 yi2Module, th2 th2Module, rf2 rf2Module, ue2 ue2Module) {
        super();
        T1 = parent;
        a = e91Module;
        b = q71Module;
        c = gs1Module;
        d = yi2Module;
        e = th2Module;
        f = rf2Module;
        g = ue2Module;
        h = id1Module;
        // i must exist before j, which takes it as an input.
        i = f91.a(e91Module);
        // j feeds k, l and T here, and f() and g() also read j directly at call time.
        j = l83.a(aj2.a(yi2Module, g01.G(T1), i));
        k = zi2.a(yi2Module, j);
        l = cj2.a(yi2Module, j);
        // m combines k and l; l is cast to cj2 because that is the type its factory returns.
        m = l83.a(qi2.a(k, (cj2) l));
        n = oi2.a(pi2Module, m);
        o = vt1.a(k);
        p = l83.a(xt1.a());
        q = l83.a(xp1.a(g01.w(T1), o, g01.H(T1), b41.a(), p));
        // Wraps the rf2 module instance itself so it can be passed as a provider, to s (cast to
        // j83) and to l0.
        r = n83.b(rf2Module);
        s = l83.a(qq1.a(q, (j83) r));
        t = l83.a(zp1.a(s, (w83) nk2.a()));
        u = l83.a(or1.a(g01.I(T1)));
        v = l83.a(gr1.a(u, g01.I(T1)));
        w = l83.a(ir1.a(v, (w83) nk2.a()));
        x = l83.a(ps1.a(g01.J(T1), g01.K(T1)));
        y = is1.a(gs1Module, x, (w83) nk2.a());
        z = sd1.a(id1Module);
        A = l83.a(gq1.a());
        B = l83.a(iq1.a());
        // Sized for exactly two entries, matching the two puts: ml2.SIGNALS maps to A and
        // ml2.RENDERER to B. D reads the finished map.
        o83 cBuilder = m83.a(2);
        cBuilder.a(ml2.SIGNALS, A);
        cBuilder.a(ml2.RENDERER, B);
        C = cBuilder.a();
        D = cr1.a(q, (m83) C);
        E = l83.a(kq1.a((w83) nk2.a(), D));
        // In each s83 builder in this class the first count equals the number of a() calls and the
        // second the number of b() calls; here that is one single element and no sets.
        u83 fBuilder = s83.a(1, 0);
        fBuilder.a(nr1.a());
        F = fBuilder.a();
        G = l83.a(yr1.a(u, (s83) F, g01.L(T1)));
        H = l83.a(kr1.a(G, (w83) nk2.a()));
        I = ns1.a(gs1Module, x, (w83) nk2.a());
        J = l83.a(rw1.a());
        K = ww1.a(J);
        L = l83.a(hw1.a(K, (w83) nk2.a()));
        u83 mBuilder = s83.a(2, 2);
        mBuilder.b(E);
        mBuilder.a(H);
        mBuilder.b(I);
        mBuilder.a(L);
        M = mBuilder.a();
        N = yl2.a(M);
        // O is a shared input: S and H0 depend on it, and a() reads its value three times.
        O = l83.a(ul2.a(nk2.a(), g01.a(T1), N));
        // P is built from the e91 module and k; Q, R, S, e0 and several later providers read it.
        P = l83.a(h91.a(e91Module, k));
        Q = qt1.a(P);
        R = l83.a(wt1.a(P, (qt1) Q));
        S = l83.a(ot1.a(O, P));
        T = xi2.a(yi2Module, j);
        U = l91.a(e91Module);
        V = l83.a(x71.a(g01.L(T1), l, U));
        W = l83.a(z71.a(g01.L(T1), V));
        X = j91.a(e91Module, W);
        Y = v62.a(X, g01.A(T1), W, m, U);
        Z = z52.a(g01.B(T1), U, k, g01.u(T1));
        a0 = r52.a(U);
        u83 b0Builder = s83.a(1, 0);
        b0Builder.a(d41.a());
        b0 = b0Builder.a();
        c0 = f92.a(g01.z(T1), k, b0);
        d0 = i62.a(X, g01.z(T1), g01.C(T1));
        e0 = f82.a(P, nk2.a());
        f0 = e62.a(b0);
        g0 = g91.a(e91Module);
        h0 = o92.a(nk2.a(), g0);
        i0 = b82.a(k, nk2.a());
        j0 = k92.a(Q, R);
        k0 = u92.a(g01.w(T1), i);
        l0 = oa2.a(r);
        m0 = m62.a(nk2.a(), U);
        n0 = f72.a(nk2.a(), k);
        o0 = l83.a(pt1.a(g01.M(T1), k, nk2.a()));
        p0 = v52.a(o0, (w83) nk2.a());
        q0 = ha2.a(nk2.a(), k, g01.H(T1));
        r0 = ib2.a(nk2.a(), k);
        s0 = o82.a(nk2.a());
        t0 = da2.a(g01.D(T1), nk2.a(), k);
        u0 = k82.a(nk2.a());
        v0 = s82.a(nk2.a(), g01.y(T1));
        w0 = q62.a((w83) nk2.a(), g01.u(T1));
        x0 = y72.a(g01.x(T1), g01.a(T1), T, Q, U);
        y0 = l83.a(z22.a(g01.C(T1)));
        z0 = z92.a(nk2.a(), g01.a(T1), d41.a(), g01.E(T1), P, U, y0);
        A0 = b72.a(k, g01.a(T1), (w83) nk2.a());
        B0 = ua2.a(nk2.a(), k);
        C0 = n83.b(ue2Module);
        D0 = l72.a(C0);
        E0 = p92.a(p);
        // Thirty single sources and no sets, matching the thirty a() calls below. G0 runs them
        // through ab2.a with the nk2 executor; a() builds the same thirty sources directly, in the
        // same order.
        u83 f0Builder = s83.a(30, 0);
        f0Builder.a(Y);
        f0Builder.a(Z);
        f0Builder.a(a0);
        f0Builder.a(c0);
        f0Builder.a(d0);
        f0Builder.a(e0);
        f0Builder.a(f0);
        f0Builder.a(h0);
        f0Builder.a(i0);
        f0Builder.a(j0);
        f0Builder.a(k0);
        f0Builder.a(l0);
        f0Builder.a(m0);
        f0Builder.a(n0);
        f0Builder.a(p0);
        f0Builder.a(q0);
        f0Builder.a(g01.B(T1));
        f0Builder.a(r0);
        f0Builder.a(g01.F(T1));
        f0Builder.a(s0);
        f0Builder.a(t0);
        f0Builder.a(u0);
        f0Builder.a(v0);
        f0Builder.a(w0);
        f0Builder.a(x0);
        f0Builder.a(z0);
        f0Builder.a(A0);
        f0Builder.a(B0);
        f0Builder.a(D0);
        f0Builder.a(E0);
        F0 = f0Builder.a();
        G0 = ab2.a((w83<Executor>) (w83) nk2.a(), F0);
        // H0 gathers O, Q, o, R, S, T, p and G0; it then feeds K0, which L0 wraps, and L0 in turn
        // feeds M0 and F1.
        H0 = z81.a(O, g01.H(T1), Q, o, tt1.a(), R, S, T, p, G0);
        I0 = jw1.a(k);
        J0 = nw1.a(I0, g01.N(T1));
        K0 = bx1.a(k, H0, J, (nw1) J0);
        L0 = l83.a(pw1.a(K0));
        M0 = l83.a(fw1.a(L0, (w83) nk2.a()));
        // Four single elements (n, t, w, M0) and two sets (y, z), matching the counts.
        u83 n0Builder = s83.a(4, 2);
        n0Builder.a(n);
        n0Builder.a(t);
        n0Builder.a(w);
        n0Builder.b(y);
        n0Builder.b(z);
        n0Builder.a(M0);
        N0 = n0Builder.a();
        // O0 is built from the id1 module and N0; d() returns its value and a() passes it to q02.
        O0 = l83.a(md1.a(id1Module, N0));
        P0 = l83.a(dq1.a(s, (w83) nk2.a()));
        Q0 = l83.a(o81.a(k, U, g01.H(T1), T, g01.O(T1)));
        R0 = l83.a(q81.a(r81Module, Q0));
        S0 = l83.a(jr1.a(v, (w83) nk2.a()));
        T0 = zu1.a(k, g01.D(T1));
        U0 = l83.a(rt1.a(T0, (w83) nk2.a()));
        V0 = bw1.a(g01.w(T1), g01.P(T1), e01.a(), g01.Q(T1), g01.b(T1), g01.c(T1));
        W0 = l83.a(l21.a(T));
        X0 = o02.a(g01.d(T1), g01.e(T1), g01.f(T1));
        Y0 = l83.a(je1.a(id1Module, g01.L(T1), X0));
        Z0 = i91.a(e91Module);
        a1 = l83.a(bm2.a((w83) nk2.a(), g01.g(T1), Y0, g01.H(T1), X, g01.A(T1), P, Z0, g01.L(T1), g01.M(T1)));
        // The component wraps itself as a provider so that rx1, created next as e1, can receive
        // it.
        b1 = n83.a(this);
        c1 = w81.a(g01.m(T1));
        d1 = l83.a(cp1.a(x11.a(), P, U, g01.M(T1), g01.H(T1), g01.h(T1), q, c1, wf1.a()));
        e1 = new rx1(b1, P, g01.P(T1), d1, U);
        // A one-entry map with the key "FirstPartyRendererAppOpen" pointing to e1; g1 wraps it,
        // and a() passes g1's value to q02.
        o83 f1Builder = m83.a(1);
        f1Builder.a("FirstPartyRendererAppOpen", e1);
        f1 = f1Builder.a();
        g1 = l83.a(p61.a(f1));
        h1 = l83.a(bq1.a(s, (w83) nk2.a()));
        u83 i1Builder = s83.a(1, 0);
        i1Builder.a(h1);
        i1 = i1Builder.a();
        j1 = l83.a(fd1.a(i1));
        // From here to the end most fields are set providers taken from the gs1 and id1 modules,
        // or single ye1 providers from q71, s, v and L0. They are read back through the static
        // accessors, not by this class.
        k1 = hs1.a(gs1Module, x, (w83) nk2.a());
        l1 = ld1.a(id1Module);
        m1 = s71.a(q71Module, W);
        n1 = fs1.a(gs1Module, x, (w83) nk2.a());
        o1 = td1.a(id1Module);
        p1 = p71.a(q71Module, W);
        q1 = l83.a(aq1.a(s, (w83) nk2.a()));
        r1 = ls1.a(gs1Module, x, (w83) nk2.a());
        s1 = pd1.a(id1Module);
        t1 = r71.a(q71Module, W);
        u1 = l83.a(cq1.a(s, (w83) nk2.a()));
        v1 = os1.a(gs1Module, x, (w83) nk2.a());
        w1 = ud1.a(id1Module);
        x1 = xd1.a(id1Module);
        y1 = he1.a(id1Module);
        z1 = l83.a(v71.a(q71Module, W));
        A1 = l83.a(eq1.a(s, (w83) nk2.a()));
        B1 = l83.a(lr1.a(v, (w83) nk2.a()));
        C1 = ks1.a(gs1Module, x, (w83) nk2.a());
        D1 = wd1.a(id1Module);
        E1 = od1.a(id1Module);
        F1 = l83.a(iw1.a(L0, (w83) nk2.a()));
        G1 = yd1.a(id1Module);
        H1 = ms1.a(gs1Module, x, (w83) nk2.a());
        I1 = ge1.a(id1Module);
        // Only set contributions, H1 and I1, so the counts are zero and two; K1 is built from
        // their union.
        u83 j1Builder = s83.a(0, 2);
        j1Builder.b(H1);
        j1Builder.b(I1);
        J1 = j1Builder.a();
        K1 = l83.a(wc1.a(J1));
        L1 = nd1.a(id1Module);
        M1 = me1.a(id1Module);
        N1 = rd1.a(id1Module);
        O1 = vd1.a(id1Module);
        // One set and no singles; Q1 wraps the result.
        u83 p1Builder = s83.a(0, 1);
        p1Builder.b(O1);
        P1 = p1Builder.a();
        Q1 = l83.a(kb1.a(P1));
        R1 = ie1.a(id1Module);
        S1 = qd1.a(id1Module);
    }

    /**
     * Returns the stored provider unchanged and creates nothing. The static accessors down to z,
     * and b through h further on, follow the same pattern for one field each.
     */
    public static w83 A(p01 component) {
        return component.y1;
    }

    public static w83 B(p01 component) {
        return component.G1;
    }

    public static w83 C(p01 component) {
        return component.F1;
    }

    public static w83 D(p01 component) {
        return component.E1;
    }

    public static w83 E(p01 component) {
        return component.D1;
    }

    public static w83 F(p01 component) {
        return component.C1;
    }

    public static w83 G(p01 component) {
        return component.B1;
    }

    public static w83 H(p01 component) {
        return component.A1;
    }

    public static w83 i(p01 component) {
        return component.K1;
    }

    public static w83 j(p01 component) {
        return component.P;
    }

    public static w83 k(p01 component) {
        return component.k;
    }

    public static w83 l(p01 component) {
        return component.l1;
    }

    public static w83 m(p01 component) {
        return component.k1;
    }

    public static w83 n(p01 component) {
        return component.a1;
    }

    public static w83 o(p01 component) {
        return component.o1;
    }

    public static w83 p(p01 component) {
        return component.n1;
    }

    public static w83 q(p01 component) {
        return component.m1;
    }

    public static w83 r(p01 component) {
        return component.s1;
    }

    public static w83 s(p01 component) {
        return component.r1;
    }

    public static w83 t(p01 component) {
        return component.q1;
    }

    public static w83 u(p01 component) {
        return component.p1;
    }

    public static w83 v(p01 component) {
        return component.x1;
    }

    public static w83 w(p01 component) {
        return component.w1;
    }

    public static w83 x(p01 component) {
        return component.v1;
    }

    public static w83 y(p01 component) {
        return component.u1;
    }

    public static w83 z(p01 component) {
        return component.t1;
    }

    // Assembles the result from the current provider values, in the order they are requested.
    @Override
    public final j71<f41> a() {
        // Capacity six matches the six adds that follow.
        tp2 listBuilder = up2.g(6);
        // Built directly from the q71 module b and W's current value rather than read from a
        // stored provider.
        listBuilder.a(u71.a(b, W.get()));
        listBuilder.a((ye1<kc1>) P0.get());
        listBuilder.a((ye1<kc1>) R0.get());
        listBuilder.a((ye1<kc1>) S0.get());
        // The gs1 module c is combined with x's current value, again without a stored provider.
        listBuilder.a(js1.a(c, x.get(), nk2.b()));
        listBuilder.a((ye1<kc1>) U0.get());
        // bu1 combines the six-entry list wrapped in fc1, the xh2 from module a, an ht1 built from
        // P and V0, the nk2 executor, g01's scheduled executor and J's value.
        bu1 bu1Instance = fu1.a(new fc1(listBuilder.a()), l91.b(a),
                new ht1(rk2.a(), nk2.b(), yt1.a(P.get()), l83.b(V0)), nk2.b(),
                (ScheduledExecutorService) g01.a(T1).get(), J.get());
        iu1 iu1Instance = new iu1(f(), wz0.a(g01.t(T1)), l91.b(a), nk2.b());
        xh2 xh2Instance = l91.b(a);
        pl2 pl2Instance = O.get();
        // The five setting names map to their handlers. Four handlers are created on each call,
        // while contentUrlOptedOutSetting reuses W0's value.
        g21 settingHandlers = new g21(qp2.a(
                "setCookie", new n21(P.get()),
                "setRenderInBrowser", new o21((eh2) g01.y(T1).get()),
                "storeSetting", new q21(g()),
                "contentUrlOptedOutSetting", W0.get(),
                "contentVerticalOptedOutSetting", new k21(g())));
        // q02 draws on the shared values of O, Y0, O0, a1 and g1, plus the nk2 executor and g01's
        // scheduled executor.
        q02 q02Instance = s02.a(O.get(), Y0.get(), O0.get(), a1.get(), g1.get(), nk2.b(),
                (ScheduledExecutorService) g01.a(T1).get());
        vc1 vc1Instance = j1.get();
        bv1 bv1Instance = new bv1(nk2.b(), new ru1(oz0.a(g01.t(T1))), l83.b(V0));
        pl2 signalPl2 = O.get();
        zzazz zzazzInstance = wz0.a(g01.t(T1));
        // These locals gather the inputs of the x81 built at the end. e(), vt1.a(f()) and g()
        // compute here what the providers Q, o and T produce for H0.
        ApplicationInfo applicationInfo = e();
        String contextString = vt1.a(f());
        List<String> stringList = tt1.b();
        PackageInfo packageInfo = R.get();
        d83 lazyStringFuture = l83.b(S);
        yo0 yo0Instance = g();
        String pString = p.get();
        cs2 executor = nk2.b();
        // The six named sources match Y, Z, a0, c0, d0 and e0 in the F0 builder.
        t62 t62Instance = new t62(h(), (String) g01.A(T1).get(), W.get(), m.get(), l91.b(a));
        x52 x52Instance = new x52((o72) g01.B(T1).get(), l91.b(a), f(), (io0) g01.u(T1).get());
        s52 s52Instance = new s52(l91.b(a));
        d92 d92Instance = new d92((cs2) g01.z(T1).get(), f(), up2.a(d41.b()));
        f62 f62Instance = new f62(h(), (cs2) g01.z(T1).get(), (pp1) g01.C(T1).get());
        d82 d82Instance = new d82(P.get(), nk2.b());
        // Twenty-four entries plus the six named sources make thirty, in the same order as F0's
        // builder: index 0 matches f0, index 10 matches g01.B and index 23 matches E0.
        wa2[] sources = new wa2[24];
        sources[0] = e62.a(up2.a(d41.b()));
        sources[1] = new m92(nk2.b(), g91.b(a));
        sources[2] = b82.a(f(), nk2.b());
        sources[3] = k92.a(e(), R.get());
        sources[4] = u92.a(oz0.a(g01.t(T1)), f91.b(a));
        // f is the stored rf2 module, passed directly where the constructor used the wrapper r.
        sources[5] = oa2.a(f);
        sources[6] = new k62(nk2.b(), l91.b(a));
        sources[7] = new d72(nk2.b(), f());
        sources[8] = new u52(o0.get(), nk2.b());
        sources[9] = new fa2(nk2.b(), f(), wz0.a(g01.t(T1)));
        sources[10] = (wa2) g01.B(T1).get();
        sources[11] = new gb2(nk2.b(), f());
        sources[12] = (wa2) g01.F(T1).get();
        sources[13] = new m82(nk2.b());
        sources[14] = new ba2((dn0) g01.D(T1).get(), nk2.b(), f());
        sources[15] = new h82(nk2.b());
        sources[16] = new q82(nk2.b(), (eh2) g01.y(T1).get());
        sources[17] = q62.a(nk2.b(), (io0) g01.u(T1).get());
        sources[18] = new u72(k11.a(g01.s(T1)), (ScheduledExecutorService) g01.a(T1).get(), g(), e(), l91.b(a));
        sources[19] = new w92(nk2.b(), (ScheduledExecutorService) g01.a(T1).get(), d41.b(),
                (c32) g01.E(T1).get(), P.get(), l91.b(a), y0.get());
        sources[20] = new x62(f(), (ScheduledExecutorService) g01.a(T1).get(), nk2.b());
        sources[21] = ua2.a(nk2.b(), f());
        // g is the stored ue2 module, passed directly where the constructor used the wrapper C0.
        sources[22] = l72.a(g);
        sources[23] = new q92(p.get());
        va2 va2Instance = ab2.a(executor, up2.a(t62Instance, x52Instance, s52Instance, d92Instance, f62Instance,
                d82Instance, sources));
        // The eighth argument e is the th2 module field, not the e() method.
        return n71.a(bu1Instance, iu1Instance, xh2Instance, pl2Instance, settingHandlers, q02Instance, vc1Instance,
                e, bv1Instance,
                new x81(signalPl2, zzazzInstance, applicationInfo, contextString, stringList, packageInfo,
                        lazyStringFuture, yo0Instance, pString, va2Instance),
                nk2.b());
    }

    @Override
    public final xh2 b() {
        // Calls l91.b on the e91 module on each call, the same call a() uses for its xh2 values.
        return l91.b(a);
    }

    @Override
    public final hf2 c() {
        // Delegates to the id1 module.
        return h.k();
    }

    @Override
    public final w91 d() {
        // Returns O0's value, the same w91 that a() passes to q02.
        return O0.get();
    }

    public final ApplicationInfo e() {
        // Computes at call time what the provider Q holds: qt1 applied to P's current value.
        return qt1.a(P.get());
    }

    public final Context f() {
        // Computes at call time what k holds: zi2 over the yi2 module and j's current value.
        return zi2.a(d, j.get());
    }

    public final yo0 g() {
        // Computes at call time what T holds: xi2 over the yi2 module and j's value.
        return xi2.a(d, j.get());
    }

    public final String h() {
        // Computes at call time what X holds: j91 over the e91 module and W's current value.
        return j91.a(a, W.get());
    }

    public static w83 b(p01 component) {
        return component.z1;
    }

    public static w83 c(p01 component) {
        return component.L1;
    }

    public static w83 d(p01 component) {
        return component.M1;
    }

    public static w83 e(p01 component) {
        return component.N1;
    }

    public static w83 f(p01 component) {
        return component.R1;
    }

    public static w83 g(p01 component) {
        return component.S1;
    }

    public static w83 h(p01 component) {
        return component.Q1;
    }

    @Override
    public final t31 a(b71 adRequest, s31 adRequestBuilder) {
        // Each call creates a new o01 bound to this component and both request objects, after
        // passing each one through q83.a; the fourth constructor argument is null.
        q83.a(adRequest);
        q83.a(adRequestBuilder);
        return new o01(this, adRequest, adRequestBuilder, null);
    }

    /**
     * Exposes the id1 module to callers that hold the component.
     */
    public static id1 a(p01 component) {
        return component.h;
    }

    /**
     * Takes the same parent and ten modules plus an f01, and delegates to the main constructor,
     * which wires up all providers.
     */
    public p01(g01 parent, q71 q71Module, pi2 pi2Module, r81 r81Module, gs1 gs1Module, id1 id1Module,
               e91 e91Module, yi2 yi2Module, th2 th2Module, rf2 rf2Module, ue2 ue2Module, f01 ignored) {
        this(parent, q71Module, pi2Module, r81Module, gs1Module, id1Module, e91Module, yi2Module, th2Module,
                rf2Module, ue2Module);
    }
}
