/*
 * Builds, for one child scope of a parent component `au`, a graph of `w42` objects whose `get()`
 * methods this class's overridden accessors call. The constructor is the only place wiring
 * happens: it combines providers reached through `parent` and `parent.w2`, providers made from the
 * `a10`, `ke0` and `dd0` arguments, and providers it creates itself, always passing earlier
 * results into later constructors. Related single providers are gathered by `v42` builders into
 * set providers, which are then handed to aggregate providers such as `f50`, `n50`, `e40` and
 * `x40`. A `k42` delegate closes one cycle around the `pd0` provider that `h()` returns.
 */
package c.d.b.d.h.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzq;

import java.util.Set;

import org.json.JSONObject;

/**
 * Every non-final `w42` field below is assigned exactly once, inside the constructor, so none is
 * null once construction returns.
 */
public final class du extends ae0 {
    /**
     * Parent component, kept so `f()` and `g()` can read its `n2` provider at call time.
     */
    public final au Y0;
    /**
     * Created by the field initializer before the constructor body runs, so the same instance is
     * passed to `t20`, `w20` and `q20`.
     */
    public final h20 a = new h20();
    public final ke0 b;
    public final dd0 c_4;
    public w42<ya> d;
    public w42<ge1> e;
    public w42<JSONObject> f;
    public w42<fe0> g;
    public w42<ce0> h;
    public w42<JSONObject> i;
    public w42<of2> j;
    public w42<rw> k;
    public w42<ow> l;
    public w42<tw> m;
    public w42<Set<y90<z40>>> n;
    public w42 o;
    public w42<y90<z40>> p;
    public w42<Set<y90<z40>>> q;
    public w42<y40> r;
    public w42<v60> s;
    public w42<y90<d40>> t;
    public w42<ve1> u;
    public w42<le1> v;
    public w42<ff1> w;
    public w42<View> x;
    public w42<kw> y;
    public w42<y90<d40>> z;
    public w42<Set<y90<d40>>> A;
    public w42<e50> B;
    public w42<em0> C;
    public w42<hr0> D;
    public w42<y90<pk2>> E;
    public w42<y90<pk2>> F;
    public w42<y90<pk2>> G;
    public w42<Set<y90<pk2>>> H;
    public w42<c40> I;
    public w42<Set<y90<w40>>> J;
    public w42<y90<w40>> K;
    public w42<y90<w40>> L;
    public w42<y90<l60>> M;
    public w42<k01> N;
    public w42<y90<l60>> O;
    public w42<Set<y90<l60>>> P;
    public w42<g60> Q;
    public w42<y90<w40>> R;
    public w42<y90<w40>> S;
    public w42<yd0> T;
    public w42<xf0> U;
    public w42<y90<w40>> V;
    public w42<Set<y90<w40>>> W;
    public w42<v40> X;
    public w42<ga0> Y;
    public w42<y90<da0>> Z;
    public w42<Set<y90<da0>>> a0;
    public w42<ca0> b0;
    public w42<y90<t50>> c0;
    public w42<y90<t50>> d0;
    public w42<Set<y90<t50>>> e0;
    public w42<o50> f0;
    public w42<h10> g0;
    public w42<y90<zzq>> h0;
    public w42<y90<zzq>> i0;
    public w42<Set<y90<zzq>>> j0;
    public w42<b60> k0;
    public w42<Set<y90<VideoController.VideoLifecycleCallbacks>>> l0;
    public w42<ma0> m0;
    public w42<y90<m70>> n0;
    public w42<Set<y90<m70>>> o0;
    public w42<i70> p0;
    public w42<y90<s40>> q0;
    public w42<y90<s40>> r0;
    public w42<Set<y90<s40>>> s0;
    public w42<o40> t0;
    public w42<y90<h40>> u0;
    public w42<Set<y90<h40>>> v0;
    public w42<k40> w0;
    public w42<String> x0;
    public w42<y30> y0;
    public w42<m00> z0;
    public w42<oi0> A0;
    public w42<cf0> B0;
    public w42<Set<y90<rf2>>> C0;
    public w42<Set<y90<rf2>>> D0;
    public w42<w90> E0;
    public w42<xc0> F0;
    public w42<ge0> G0;
    public w42<of2> H0;
    public w42<gx> I0;
    public w42<df0> J0;
    public w42<lf0> K0;
    public w42<nd0> L0;
    public w42<xd0> M0;
    public w42<ue0> N0;
    public w42<pd0> O0;
    public w42<gi0> P0;
    public w42<ei0> Q0;
    public w42<ji0> R0;
    public w42<zh0> S0;
    public w42<ii0> T0;
    public w42<jk> U0;
    public w42<vi0> V0;
    public w42<w90> W0;
    public w42<qh0> X0;

    /**
     * Order of statements matters throughout: each constructor receives fields assigned on earlier
     * lines, and a field read before its assignment is still null. For example, moving the `c20.a`
     * call above the line that assigns `f0` would pass null for `f0`.
     */
    public du(au parent, a10 adModule, ke0 viewModule, dd0 jsonModule, xt unusedModule) {
        super();
        this.Y0 = parent;
        this.b = viewModule;
        this.c_4 = jsonModule;
        // Providers are wrapped in n42 unless they already are one.
        w42 cxProvider = new cx(parent.w2.g0);
        Object unusedValue = n42.c;
        this.d = !(cxProvider instanceof n42) ? new n42<>(cxProvider) : cxProvider;
        // The chained assignment stores the provider in `e` while keeping a typed local for the
        // next lines. `e` is then handed to many later providers, among them `zw`, `h30`, `if1`,
        // `lw`, `hm0`, `kr0`, `i60`, `fa0`, `z90`, `ad0`, `zi0` and `jd0`.
        d10 d10Provider = (d10) (this.e = new d10(adModule));
        fd0 jsonProvider = (fd0) (this.f = new fd0(jsonModule));
        w42 he0Provider = new he0(d10Provider, jsonProvider);
        if (!(he0Provider instanceof n42)) {
            he0Provider = new n42<>(he0Provider);
        }
        this.g = he0Provider;
        ed0 ed0Provider = (ed0) (this.h = new ed0(jsonModule, he0Provider));
        w42 cd0Provider = new cd0(jsonModule, ed0Provider);
        if (!(cd0Provider instanceof n42)) {
            cd0Provider = new n42<>(cd0Provider);
        }
        this.i = cd0Provider;
        // The same static `vc0.a` instance is passed both to `zw` here and to `id0` further down.
        pc0 pc0Provider = vc0.a;
        w42 zwProvider = new zw(this.e, parent.w2.h, cd0Provider, pc0Provider);
        if (!(zwProvider instanceof n42)) {
            zwProvider = new n42<>(zwProvider);
        }
        this.j = zwProvider;
        w42 uwProvider = new uw(parent.k, zwProvider);
        this.k = !(uwProvider instanceof n42) ? new n42<>(uwProvider) : uwProvider;
        kh1 kh1Provider = nh1.a;
        w42 xwProvider = new xw(this.j, this.d, (w42) kh1Provider);
        if (!(xwProvider instanceof n42)) {
            xwProvider = new n42<>(xwProvider);
        }
        this.l = xwProvider;
        // `m` built here feeds three parallel providers, `bx`, `ax` and `ex`; each takes `m`, the
        // shared `ph1.a` instance and `i`. It is also an argument to `ad0`.
        w42 ywProvider = yw.a(this.d, this.k, parent.w2.o, xwProvider, parent.w2.q);
        if (!(ywProvider instanceof n42)) {
            ywProvider = new n42<>(ywProvider);
        }
        this.m = ywProvider;
        // The single static `ph1.a` instance is passed to many providers created below, so all of
        // them share it.
        mh1 mh1Provider = ph1.a;
        w42 bxProvider = new bx(ywProvider, (w42) mh1Provider, this.i);
        this.n = !(bxProvider instanceof n42) ? new n42<>(bxProvider) : bxProvider;
        w42 h30Provider = new h30(parent.J, this.e, parent.w2.f0);
        if (!(h30Provider instanceof n42)) {
            h30Provider = new n42<>(h30Provider);
        }
        this.o = h30Provider;
        w42 t20Provider = new t20(this.a, h30Provider);
        this.p = !(t20Provider instanceof n42) ? new n42<>(t20Provider) : t20Provider;
        // The two counts given to `t42.a` match the adds that follow: one into list `a` and three
        // into list `b`. List `b` receives set-typed providers such as `n`, while list `a`
        // receives single `y90` providers such as `p`. When an add is inserted or removed, change
        // the matching count with it.
        v42 z40Builder = t42.a(1, 3);
        z40Builder.b.add(parent.O1);
        z40Builder.b.add(parent.P1);
        z40Builder.b.add(this.n);
        z40Builder.a.add(this.p);
        t42 z40Set = (t42) (this.q = z40Builder.a());
        w42 f50Provider = new f50(z40Set);
        this.r = !(f50Provider instanceof n42) ? new n42<>(f50Provider) : f50Provider;
        // `s` comes from the static `f70.a`, wrapped like the others. It is shared by `j20`,
        // `g20`, `k20`, `o20`, `m20`, `l20` and the `c20.a` call.
        w42 f70Provider = f70.a;
        if (!(f70Provider instanceof n42)) {
            f70Provider = new n42<>(f70Provider);
        }
        this.s = f70Provider;
        w42 j20Provider = new j20(f70Provider, parent.w2.o);
        this.t = !(j20Provider instanceof n42) ? new n42<>(j20Provider) : j20Provider;
        // `u` and `v` come directly from the ad module and are assigned without wrapping.
        this.u = new e10(adModule);
        f10 f10Provider = (f10) (this.v = new f10(adModule));
        if1 if1Provider = new if1(parent.w2.K, parent.w2.L, this.e, f10Provider);
        w42 wrappedIf1;
        if ((Object) if1Provider instanceof n42) {
            wrappedIf1 = if1Provider;
        } else {
            wrappedIf1 = new n42<>(if1Provider);
        }
        this.w = wrappedIf1;
        re0 viewProvider = (re0) (this.x = new re0(viewModule));
        // `y` built here feeds five groups through thin adapters, each paired with `ph1.a`: `y10`
        // feeds the `d40` set, `z10` the `pk2` set, `a20` the `w40` set, `d20` the `t50` set and
        // `b20` the `s40` set.
        w42 lwProvider = lw.a(parent.k, (w42) mh1Provider, parent.w2.m, this.u, this.e, parent.b1, wrappedIf1,
                viewProvider, parent.w2.I, parent.q1, parent.w2.h0);
        if (!(lwProvider instanceof n42)) {
            lwProvider = new n42<>(lwProvider);
        }
        this.y = lwProvider;
        this.z = new y10(lwProvider, (w42) mh1Provider);
        // Three adds go into `a` (`Q1`, `t`, `z`) and two into `b` (`R1`, `S1`), matching the
        // counts `(3, 2)`.
        v42 d40Builder = t42.a(3, 2);
        d40Builder.a.add(parent.Q1);
        d40Builder.b.add(parent.R1);
        d40Builder.b.add(parent.S1);
        d40Builder.a.add(this.t);
        d40Builder.a.add(this.z);
        t42 d40Set = (t42) (this.A = d40Builder.a());
        w42 n50Provider = new n50(d40Set);
        this.B = !(n50Provider instanceof n42) ? new n42<>(n50Provider) : n50Provider;
        // `C` and `D` are built once here and then used together by `r20`, `u20`, `s20` and `i20`,
        // which feed the `pk2`, `w40`, `m70` and `h40` groups.
        w42 hm0Provider = hm0.a(parent.k, parent.w2.a0, parent.w2.M, this.u, this.e, parent.w2.K);
        this.C = !(hm0Provider instanceof n42) ? new n42<>(hm0Provider) : hm0Provider;
        w42 kr0Provider = kr0.a(parent.k, parent.w2.a0, this.u, this.e, parent.w2.K, parent.w2.n, parent.m);
        if (!(kr0Provider instanceof n42)) {
            kr0Provider = new n42<>(kr0Provider);
        }
        this.D = kr0Provider;
        w42 r20Provider = new r20(this.C, (w42) mh1Provider, kr0Provider);
        this.E = !(r20Provider instanceof n42) ? new n42<>(r20Provider) : r20Provider;
        w42 g20Provider = new g20(this.s, parent.w2.o);
        this.F = !(g20Provider instanceof n42) ? new n42<>(g20Provider) : g20Provider;
        this.G = new z10(this.y, (w42) mh1Provider);
        // Five adds into `a` (`T1`, `U1`, `E`, `F`, `G`) and two into `b` (`V1`, `W1`) give the
        // counts `(5, 2)`.
        v42 pk2Builder = t42.a(5, 2);
        pk2Builder.a.add(parent.T1);
        pk2Builder.a.add(parent.U1);
        pk2Builder.b.add(parent.V1);
        pk2Builder.b.add(parent.W1);
        pk2Builder.a.add(this.E);
        pk2Builder.a.add(this.F);
        pk2Builder.a.add(this.G);
        t42 pk2Set = (t42) (this.H = pk2Builder.a());
        w42 e40Provider = new e40(pk2Set);
        this.I = !(e40Provider instanceof n42) ? new n42<>(e40Provider) : e40Provider;
        w42 axProvider = new ax(this.m, (w42) mh1Provider, this.i);
        this.J = !(axProvider instanceof n42) ? new n42<>(axProvider) : axProvider;
        w42 u20Provider = new u20(this.C, (w42) mh1Provider, this.D);
        this.K = !(u20Provider instanceof n42) ? new n42<>(u20Provider) : u20Provider;
        w42 k20Provider = new k20(this.s, parent.w2.o);
        this.L = !(k20Provider instanceof n42) ? new n42<>(k20Provider) : k20Provider;
        w42 o20Provider = new o20(this.s, parent.w2.o);
        this.M = !(o20Provider instanceof n42) ? new n42<>(o20Provider) : o20Provider;
        w42 me0Provider = me0.a;
        if (!(me0Provider instanceof n42)) {
            me0Provider = new n42<>(me0Provider);
        }
        this.N = me0Provider;
        this.O = new pe0(me0Provider, (w42) mh1Provider);
        v42 l60Builder = t42.a(2, 1);
        l60Builder.b.add(parent.b2);
        l60Builder.a.add(this.M);
        l60Builder.a.add(this.O);
        t42 l60Set = (t42) (this.P = l60Builder.a());
        // Unlike the set-only aggregates, `i60` also receives `e`, and its result feeds the `w40`
        // group through `j10`.
        w42 i60Provider = new i60(l60Set, this.e);
        if (!(i60Provider instanceof n42)) {
            i60Provider = new n42<>(i60Provider);
        }
        this.Q = i60Provider;
        this.R = new j10(i60Provider, (w42) mh1Provider);
        this.S = new a20(this.y, (w42) mh1Provider);
        // `T` is built from the view module and read by many later providers, including `vf0`,
        // `ad0`, `md0`, `ze0`, `fi0`, `ci0`, `mi0`, `ai0`, `ki0` and `ud0`.
        qe0 qe0Provider = (qe0) (this.T = new qe0(viewModule));
        w42 vf0Provider = new vf0(qe0Provider, this.h);
        if (!(vf0Provider instanceof n42)) {
            vf0Provider = new n42<>(vf0Provider);
        }
        this.U = vf0Provider;
        this.V = new ld0(jsonModule, vf0Provider);
        // Seven adds into `a` and three into `b`. `J` goes into `b` because its type is a set of
        // `y90` items.
        v42 w40Builder = t42.a(7, 3);
        w40Builder.a.add(parent.X1);
        w40Builder.a.add(parent.Y1);
        w40Builder.b.add(parent.Z1);
        w40Builder.b.add(parent.a2);
        w40Builder.b.add(this.J);
        w40Builder.a.add(this.K);
        w40Builder.a.add(this.L);
        w40Builder.a.add(this.R);
        w40Builder.a.add(this.S);
        w40Builder.a.add(this.V);
        t42 w40Set = (t42) (this.W = w40Builder.a());
        w42 x40Provider = new x40(w40Set);
        this.X = !(x40Provider instanceof n42) ? new n42<>(x40Provider) : x40Provider;
        w42 fa0Provider = new fa0(this.e, parent.w2.L);
        if (!(fa0Provider instanceof n42)) {
            fa0Provider = new n42<>(fa0Provider);
        }
        this.Y = fa0Provider;
        this.Z = new w10(fa0Provider, (w42) mh1Provider);
        v42 da0Builder = t42.a(1, 1);
        da0Builder.b.add(parent.c2);
        da0Builder.a.add(this.Z);
        t42 da0Set = (t42) (this.a0 = da0Builder.a());
        w42 ea0Provider = new ea0(da0Set);
        this.b0 = !(ea0Provider instanceof n42) ? new n42<>(ea0Provider) : ea0Provider;
        w42 w20Provider = new w20(this.a, this.o);
        this.c0 = !(w20Provider instanceof n42) ? new n42<>(w20Provider) : w20Provider;
        this.d0 = new d20(this.y, (w42) mh1Provider);
        v42 t50Builder = t42.a(6, 3);
        t50Builder.a.add(parent.d2);
        t50Builder.a.add(parent.e2);
        t50Builder.a.add(parent.f2);
        t50Builder.b.add(parent.g2);
        t50Builder.b.add(parent.h2);
        t50Builder.b.add(parent.i2);
        t50Builder.a.add(parent.j2);
        t50Builder.a.add(this.c0);
        t50Builder.a.add(this.d0);
        t42 t50Set = (t42) (this.e0 = t50Builder.a());
        w42 p50Provider = new p50(t50Set);
        this.f0 = !(p50Provider instanceof n42) ? new n42<>(p50Provider) : p50Provider;
        w42 g10Provider = new g10(this.B);
        if (!(g10Provider instanceof n42)) {
            g10Provider = new n42<>(g10Provider);
        }
        this.g0 = g10Provider;
        this.h0 = new q20(this.a, g10Provider);
        w42 m20Provider = new m20(this.s, parent.w2.o);
        this.i0 = !(m20Provider instanceof n42) ? new n42<>(m20Provider) : m20Provider;
        v42 zzqBuilder = t42.a(2, 1);
        zzqBuilder.b.add(parent.o2);
        zzqBuilder.a.add(this.h0);
        zzqBuilder.a.add(this.i0);
        t42 zzqSet = (t42) (this.j0 = zzqBuilder.a());
        w42 h60Provider = new h60(zzqSet);
        this.k0 = !(h60Provider instanceof n42) ? new n42<>(h60Provider) : h60Provider;
        // This set has no single providers: it holds only the parent's `p2`, hence the counts `(0,
        // 1)`.
        v42 videoCallbacksBuilder = t42.a(0, 1);
        videoCallbacksBuilder.b.add(parent.p2);
        t42 videoCallbacksSet = (t42) (this.l0 = videoCallbacksBuilder.a());
        w42 ra0Provider = new ra0(videoCallbacksSet);
        this.m0 = !(ra0Provider instanceof n42) ? new n42<>(ra0Provider) : ra0Provider;
        w42 s20Provider = new s20(this.C, (w42) mh1Provider, this.D);
        this.n0 = !(s20Provider instanceof n42) ? new n42<>(s20Provider) : s20Provider;
        // The `m70` and `h40` sets each hold one local provider and nothing from the parent, hence
        // the counts `(1, 0)`.
        v42 m70Builder = t42.a(1, 0);
        m70Builder.a.add(this.n0);
        t42 m70Set = (t42) (this.o0 = m70Builder.a());
        w42 n70Provider = new n70(m70Set);
        this.p0 = !(n70Provider instanceof n42) ? new n42<>(n70Provider) : n70Provider;
        w42 l20Provider = new l20(this.s, parent.w2.o);
        this.q0 = !(l20Provider instanceof n42) ? new n42<>(l20Provider) : l20Provider;
        this.r0 = new b20(this.y, (w42) mh1Provider);
        v42 s40Builder = t42.a(2, 1);
        s40Builder.b.add(parent.q2);
        s40Builder.a.add(this.q0);
        s40Builder.a.add(this.r0);
        t42 s40Set = (t42) (this.s0 = s40Builder.a());
        // `t0` is not wrapped. It is consumed only by `t40` on the next lines, together with the
        // `h40` set and `ph1.a`.
        this.t0 = new p40(s40Set);
        w42 i20Provider = new i20(this.C, (w42) mh1Provider, this.D);
        this.u0 = !(i20Provider instanceof n42) ? new n42<>(i20Provider) : i20Provider;
        v42 h40Builder = t42.a(1, 0);
        h40Builder.a.add(this.u0);
        t42 h40Set = (t42) (this.v0 = h40Builder.a());
        w42 t40Provider = new t40(this.t0, h40Set, (w42) mh1Provider);
        this.w0 = !(t40Provider instanceof n42) ? new n42<>(t40Provider) : t40Provider;
        c10 stringProvider = (c10) (this.x0 = new c10(adModule));
        x30 x30Provider = (x30) (this.y0 = new x30(this.e, stringProvider, parent.N));
        // `z0` depends on `r` and `f0`, so it must come after both aggregates are built. It
        // becomes the first argument of `ud0.a`.
        this.z0 = c20.a(this.u, this.e, this.r, this.f0, parent.r2, x30Provider, this.s);
        gd0 gd0Provider = (gd0) (this.A0 = new gd0(jsonModule));
        w42 ef0Provider = new ef0(gd0Provider, parent.w2.q);
        this.B0 = !(ef0Provider instanceof n42) ? new n42<>(ef0Provider) : ef0Provider;
        w42 exProvider = new ex(this.m, (w42) mh1Provider, this.i);
        this.C0 = !(exProvider instanceof n42) ? new n42<>(exProvider) : exProvider;
        // Both adds go to list `b`: the parent's `s2` and the local set-typed `C0`.
        v42 rf2Builder = t42.a(0, 2);
        rf2Builder.b.add(parent.s2);
        rf2Builder.b.add(this.C0);
        t42 rf2Set = (t42) (this.D0 = rf2Builder.a());
        z90 z90Provider = new z90(parent.J, rf2Set, this.e);
        w42 wrappedZ90;
        if ((Object) z90Provider instanceof n42) {
            wrappedZ90 = z90Provider;
        } else {
            wrappedZ90 = new n42<>(z90Provider);
        }
        this.E0 = wrappedZ90;
        // `ad0` draws on sixteen inputs: JSON, view, aggregated-event, parent and `z90` providers.
        // Its result reaches `ud0` through `G0`.
        w42 ad0Provider = new ad0(parent.J, parent.f0, this.f, this.A0, this.T, parent.w2.I, this.X, this.I,
                this.e, parent.w2.h, parent.c0, this.m, this.B0, parent.w2.q, wrappedZ90, parent.w2.L);
        if (!(ad0Provider instanceof n42)) {
            ad0Provider = new n42<>(ad0Provider);
        }
        this.F0 = ad0Provider;
        this.G0 = new hd0(jsonModule, ad0Provider);
        w42 id0Provider = new id0(parent.w2.h, pc0Provider);
        if (!(id0Provider instanceof n42)) {
            id0Provider = new n42<>(id0Provider);
        }
        this.H0 = id0Provider;
        w42 kd0Provider = new kd0(id0Provider, parent.w2.o, parent.J, parent.w2.q);
        if (!(kd0Provider instanceof n42)) {
            kd0Provider = new n42<>(kd0Provider);
        }
        this.I0 = kd0Provider;
        // The parent's `s1` provider is shared by `mf0` and `uf0`.
        w42<tj0> tj0Provider = parent.s1;
        this.J0 = new mf0(tj0Provider, this.A0, kd0Provider, this.G0);
        this.K0 = new uf0(tj0Provider, this.A0);
        md0 md0Provider = (md0) (this.L0 = new md0(this.T));
        w42 wd0Provider = new wd0(md0Provider);
        if (!(wd0Provider instanceof n42)) {
            wd0Provider = new n42<>(wd0Provider);
        }
        this.M0 = wd0Provider;
        this.N0 = ze0.a(parent.K, parent.c0, this.h, this.T, this.J0, this.K0, parent.w2.o, (w42) mh1Provider,
                wd0Provider);
        // O0 is a delegate whose target is set once its dependents exist.
        k42 pd0Delegate = (k42) (this.O0 = new k42<>());
        // `fi0`, `ci0`, `mi0`, `ai0` and `ki0` all receive the still-empty `O0` delegate. Their
        // results are in turn inputs to `ud0`, which is the delegate's target, so the delegate has
        // to exist before any of them.
        w42 fi0Provider = new fi0(this.x0, pd0Delegate, this.T);
        this.P0 = !(fi0Provider instanceof n42) ? new n42<>(fi0Provider) : fi0Provider;
        w42 ci0Provider = new ci0(this.x0, this.O0, this.T);
        this.Q0 = !(ci0Provider instanceof n42) ? new n42<>(ci0Provider) : ci0Provider;
        w42 mi0Provider = new mi0(this.x0, this.O0, this.T);
        this.R0 = !(mi0Provider instanceof n42) ? new n42<>(mi0Provider) : mi0Provider;
        w42 ai0Provider = new ai0(this.O0, this.T);
        this.S0 = !(ai0Provider instanceof n42) ? new n42<>(ai0Provider) : ai0Provider;
        ki0 ki0Provider = new ki0(parent.k, this.T, this.N0, this.O0);
        w42 wrappedKi0;
        if ((Object) ki0Provider instanceof n42) {
            wrappedKi0 = ki0Provider;
        } else {
            wrappedKi0 = new n42<>(ki0Provider);
        }
        this.T0 = wrappedKi0;
        w42<Context> contextProvider = parent.k;
        oe0 oe0Provider = new oe0(viewModule, contextProvider, parent.c0);
        this.U0 = oe0Provider;
        w42<pd0> pd0Provider = this.O0;
        w42 ud0Provider = ud0.a(this.z0, parent.w2.o, this.T, this.G0, this.N0, this.h, parent.f0, this.P0,
                this.Q0, this.R0, this.S0, wrappedKi0, oe0Provider, parent.w2.I, parent.w2.h, contextProvider,
                this.M0, this.N);
        // Sets the delegate's target to the possibly wrapped `ud0` provider. This line must stay
        // after every provider that `ud0.a` needs, and the constructor must finish before `h()`
        // can return a value.
        k42.a(pd0Provider, !(ud0Provider instanceof n42) ? new n42<>(ud0Provider) : ud0Provider);
        // `zi0` combines the `pk2` and `d40` aggregates, `k0`, the parent's `v2` and `n2`, and the
        // ad module's `e` and `v`.
        w42 zi0Provider = new zi0(this.I, this.B, parent.v2, this.k0, parent.n2, this.e, this.v);
        this.V0 = !(zi0Provider instanceof n42) ? new n42<>(zi0Provider) : zi0Provider;
        w42 jd0Provider = new jd0(parent.J, this.e);
        if (!(jd0Provider instanceof n42)) {
            jd0Provider = new n42<>(jd0Provider);
        }
        this.W0 = jd0Provider;
        // `xh0` is built from `I0` (the `kd0` chain) and `W0`; they share the parent's `J`
        // provider through `kd0` and `jd0`.
        w42 xh0Provider = new xh0(parent.w2.o, this.I0, jd0Provider);
        this.X0 = !(xh0Provider instanceof n42) ? new n42<>(xh0Provider) : xh0Provider;
    }

    /**
     * This accessor and the next four simply return `get()` on the aggregate built for one event
     * group.
     */
    @Override
    public final y40 a() {
        return r.get();
    }

    @Override
    public final e50 b() {
        return B.get();
    }

    @Override
    public final c40 c() {
        return I.get();
    }

    @Override
    public final v40 d() {
        return X.get();
    }

    @Override
    public final ca0 e() {
        return b0.get();
    }

    /**
     * Builds a new `my0` on every call from nine providers' current `get()` results, including the
     * parent's `n2`.
     */
    @Override
    public final my0 f() {
        return new my0(I.get(), X.get(), B.get(), f0.get(), Y0.n2.get(), k0.get(), m0.get(), p0.get(), w0.get());
    }

    /**
     * Passes the same nine values in the same order as `f()`, but builds a `gy0` instead.
     */
    @Override
    public final gy0 g() {
        return new gy0(I.get(), X.get(), B.get(), f0.get(), Y0.n2.get(), k0.get(), m0.get(), p0.get(), w0.get());
    }

    /**
     * Resolves through the `k42` delegate, whose target is the `ud0` provider set during
     * construction.
     */
    @Override
    public final pd0 h() {
        return O0.get();
    }
}
