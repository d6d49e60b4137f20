// Stand-in for the ads-SDK classes that `du` wires; plain, only what lets du compile and its
// constructor and accessors run. No public class lives here; every type is package-private.
package c.d.b.d.h.a;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import com.google.android.gms.ads.internal.overlay.zzq;
import java.util.*;
import org.json.JSONObject;

/** A provider. */
interface w42<T> { T get(); }

/** Wraps a provider and keeps its first value (double-check). */
final class n42<T> implements w42<T> {
    static final Object c = new Object();
    private final w42<T> a;
    private volatile Object b = c;
    n42(w42<T> a) { this.a = a; }
    @SuppressWarnings("unchecked")
    public T get() {
        Object v = b;
        if (v == c) {
            synchronized (this) {
                v = b;
                if (v == c) b = v = a.get();
            }
        }
        return (T) v;
    }
}

/** A provider whose target is given later through {@link #a(w42, w42)}. */
final class k42<T> implements w42<T> {
    private w42<T> a;
    static <T> void a(w42<T> delegate, w42<T> target) { ((k42<T>) delegate).a = target; }
    public T get() { return a.get(); }
}

/** Set provider: the values of list a plus the contents of the collections from list b. */
final class t42<T> implements w42<Set<T>> {
    private final List<w42<T>> a;
    private final List<w42<Collection<T>>> b;
    t42(List<w42<T>> a, List<w42<Collection<T>>> b) { this.a = a; this.b = b; }
    static v42 a(int individual, int collections) { return new v42(individual, collections); }
    public Set<T> get() {
        Set<T> s = new LinkedHashSet<>();
        for (w42<T> p : a) s.add(p.get());
        for (w42<Collection<T>> p : b) s.addAll(p.get());
        return s;
    }
}

@SuppressWarnings({"rawtypes", "unchecked"})
final class v42 {
    public final List a, b;
    v42(int individual, int collections) { a = new ArrayList(individual); b = new ArrayList(collections); }
    t42 a() { return new t42(a, b); }
}

/** Base of the stand-in providers: keeps what it was built from. */
abstract class Prov<T> implements w42<T> {
    final Object[] in;
    Prov(Object... in) { this.in = in; }
    Object v(int i) { return ((w42<?>) in[i]).get(); }
}

/** Base of the value types that show what they were built from. */
class Val {
    final Object[] in;
    Val(Object... in) { this.in = in; }
}

/** Base du extends. */
abstract class ae0 {
    abstract y40 a();
    abstract e50 b();
    abstract c40 c();
    abstract v40 d();
    abstract ca0 e();
    abstract my0 f();
    abstract gy0 g();
    abstract pd0 h();
}

/** The parent component: every provider du reads; one() keeps one object, set() one one-element set. */
@SuppressWarnings("rawtypes")
final class au {
    static w42 one() { return new n42<>(Object::new); }
    static w42 set() { return new n42<>(() -> Collections.singleton(new Object())); }
    static final class Root {
        final w42 I = one(), K = one(), L = one(), M = one(), a0 = one(), f0 = one(), g0 = one(), h = one(),
                h0 = one(), m = one(), n = one(), o = one(), q = one();
    }
    final Root w2 = new Root();
    final w42<Context> k = () -> new ContextWrapper(null);
    final w42<tj0> s1 = tj0::new;
    final w42 J = one(), K = one(), N = one(), Q1 = one(), T1 = one(), U1 = one(), X1 = one(), Y1 = one(),
            b1 = one(), c0 = one(), d2 = one(), e2 = one(), f0 = one(), f2 = one(), j2 = one(), m = one(),
            n2 = one(), q1 = one(), r2 = one(), v2 = one();
    final w42 O1 = set(), P1 = set(), R1 = set(), S1 = set(), V1 = set(), W1 = set(), Z1 = set(), a2 = set(),
            b2 = set(), c2 = set(), g2 = set(), h2 = set(), i2 = set(), o2 = set(), p2 = set(), q2 = set(),
            s2 = set();
}

// Modules.
class a10 {}
class ke0 {}
class dd0 {}
class xt {}
class h20 {}

// Value types.
class y90<T> {}
class ya {} class ge1 {} class fe0 {} class ce0 {} class of2 {} class rw {} class ow {} class tw {}
class z40 {} class v60 {} class d40 {} class ve1 {} class le1 {} class ff1 {} class kw {} class em0 {}
class hr0 {} class pk2 {} class w40 {} class l60 {} class k01 {} class g60 {} class yd0 {} class xf0 {}
class ga0 {} class da0 {} class t50 {} class o50 {} class h10 {} class b60 {} class ma0 {} class m70 {}
class i70 {} class s40 {} class o40 {} class h40 {} class k40 {} class y30 {} class m00 {} class oi0 {}
class cf0 {} class rf2 {} class w90 {} class xc0 {} class ge0 {} class gx {} class df0 {} class lf0 {}
class nd0 {} class xd0 {} class ue0 {} class gi0 {} class ei0 {} class ji0 {} class zh0 {} class ii0 {}
class jk {} class vi0 {} class qh0 {} class tj0 {} class pc0 {}
class y40 extends Val { y40(Object... i) { super(i); } }
class e50 extends Val { e50(Object... i) { super(i); } }
class c40 extends Val { c40(Object... i) { super(i); } }
class v40 extends Val { v40(Object... i) { super(i); } }
class ca0 extends Val { ca0(Object... i) { super(i); } }
class my0 extends Val { my0(Object... i) { super(i); } }
class gy0 extends Val { gy0(Object... i) { super(i); } }
class pd0 extends Val { pd0(Object... i) { super(i); } }

// Shared instances du reads from static fields.
class vc0 { static final pc0 a = new pc0(); }
class kh1 extends Prov<Object> { public Object get() { return new Object(); } }
class nh1 { static final kh1 a = new kh1(); }
class mh1 extends Prov<Object> { public Object get() { return new Object(); } }
class ph1 { static final mh1 a = new mh1(); }
class f70 extends Prov<v60> { static final f70 a = new f70(); public v60 get() { return new v60(); } }
class me0 extends Prov<k01> { static final me0 a = new me0(); public k01 get() { return new k01(); } }

// Providers.
class cx extends Prov<ya> { cx(Object... i) { super(i); } public ya get() { return new ya(); } }
class d10 extends Prov<ge1> { d10(Object... i) { super(i); } public ge1 get() { return new ge1(); } }
class fd0 extends Prov<JSONObject> { fd0(Object... i) { super(i); } public JSONObject get() { return new JSONObject(); } }
class he0 extends Prov<fe0> { he0(Object... i) { super(i); } public fe0 get() { return new fe0(); } }
class ed0 extends Prov<ce0> { ed0(Object... i) { super(i); } public ce0 get() { return new ce0(); } }
class cd0 extends Prov<JSONObject> { cd0(Object... i) { super(i); } public JSONObject get() { return new JSONObject(); } }
class zw extends Prov<of2> { zw(Object... i) { super(i); } public of2 get() { return new of2(); } }
class uw extends Prov<rw> { uw(Object... i) { super(i); } public rw get() { return new rw(); } }
class xw extends Prov<ow> { xw(Object... i) { super(i); } public ow get() { return new ow(); } }
class yw extends Prov<tw> { yw(Object[] i) { super(i); } static yw a(Object... i) { return new yw(i); } public tw get() { return new tw(); } }
class bx extends Prov<Set<y90<z40>>> { bx(Object... i) { super(i); } public Set<y90<z40>> get() { return Collections.singleton(new y90<>()); } }
class h30 extends Prov<Object> { h30(Object... i) { super(i); } public Object get() { return new Object(); } }
class t20 extends Prov<y90<z40>> { t20(Object... i) { super(i); } public y90<z40> get() { return new y90<>(); } }
class f50 extends Prov<y40> { f50(Object... i) { super(i); } public y40 get() { return new y40(v(0)); } }
class j20 extends Prov<y90<d40>> { j20(Object... i) { super(i); } public y90<d40> get() { return new y90<>(); } }
class e10 extends Prov<ve1> { e10(Object... i) { super(i); } public ve1 get() { return new ve1(); } }
class f10 extends Prov<le1> { f10(Object... i) { super(i); } public le1 get() { return new le1(); } }
class if1 extends Prov<ff1> { if1(Object... i) { super(i); } public ff1 get() { return new ff1(); } }
/** A View needs a real Context, so this hands out none. */
class re0 extends Prov<View> { re0(Object... i) { super(i); } public View get() { return null; } }
class lw extends Prov<kw> { lw(Object[] i) { super(i); } static lw a(Object... i) { return new lw(i); } public kw get() { return new kw(); } }
class y10 extends Prov<y90<d40>> { y10(Object... i) { super(i); } public y90<d40> get() { return new y90<>(); } }
class n50 extends Prov<e50> { n50(Object... i) { super(i); } public e50 get() { return new e50(v(0)); } }
class hm0 extends Prov<em0> { hm0(Object[] i) { super(i); } static hm0 a(Object... i) { return new hm0(i); } public em0 get() { return new em0(); } }
class kr0 extends Prov<hr0> { kr0(Object[] i) { super(i); } static kr0 a(Object... i) { return new kr0(i); } public hr0 get() { return new hr0(); } }
class r20 extends Prov<y90<pk2>> { r20(Object... i) { super(i); } public y90<pk2> get() { return new y90<>(); } }
class g20 extends Prov<y90<pk2>> { g20(Object... i) { super(i); } public y90<pk2> get() { return new y90<>(); } }
class z10 extends Prov<y90<pk2>> { z10(Object... i) { super(i); } public y90<pk2> get() { return new y90<>(); } }
class e40 extends Prov<c40> { e40(Object... i) { super(i); } public c40 get() { return new c40(v(0)); } }
class ax extends Prov<Set<y90<w40>>> { ax(Object... i) { super(i); } public Set<y90<w40>> get() { return Collections.singleton(new y90<>()); } }
class u20 extends Prov<y90<w40>> { u20(Object... i) { super(i); } public y90<w40> get() { return new y90<>(); } }
class k20 extends Prov<y90<w40>> { k20(Object... i) { super(i); } public y90<w40> get() { return new y90<>(); } }
class o20 extends Prov<y90<l60>> { o20(Object... i) { super(i); } public y90<l60> get() { return new y90<>(); } }
class pe0 extends Prov<y90<l60>> { pe0(Object... i) { super(i); } public y90<l60> get() { return new y90<>(); } }
class i60 extends Prov<g60> { i60(Object... i) { super(i); } public g60 get() { return new g60(); } }
class j10 extends Prov<y90<w40>> { j10(Object... i) { super(i); } public y90<w40> get() { return new y90<>(); } }
class a20 extends Prov<y90<w40>> { a20(Object... i) { super(i); } public y90<w40> get() { return new y90<>(); } }
class qe0 extends Prov<yd0> { qe0(Object... i) { super(i); } public yd0 get() { return new yd0(); } }
class vf0 extends Prov<xf0> { vf0(Object... i) { super(i); } public xf0 get() { return new xf0(); } }
class ld0 extends Prov<y90<w40>> { ld0(Object... i) { super(i); } public y90<w40> get() { return new y90<>(); } }
class x40 extends Prov<v40> { x40(Object... i) { super(i); } public v40 get() { return new v40(v(0)); } }
class fa0 extends Prov<ga0> { fa0(Object... i) { super(i); } public ga0 get() { return new ga0(); } }
class w10 extends Prov<y90<da0>> { w10(Object... i) { super(i); } public y90<da0> get() { return new y90<>(); } }
class ea0 extends Prov<ca0> { ea0(Object... i) { super(i); } public ca0 get() { return new ca0(v(0)); } }
class w20 extends Prov<y90<t50>> { w20(Object... i) { super(i); } public y90<t50> get() { return new y90<>(); } }
class d20 extends Prov<y90<t50>> { d20(Object... i) { super(i); } public y90<t50> get() { return new y90<>(); } }
class p50 extends Prov<o50> { p50(Object... i) { super(i); } public o50 get() { return new o50(); } }
class g10 extends Prov<h10> { g10(Object... i) { super(i); } public h10 get() { return new h10(); } }
class q20 extends Prov<y90<zzq>> { q20(Object... i) { super(i); } public y90<zzq> get() { return new y90<>(); } }
class m20 extends Prov<y90<zzq>> { m20(Object... i) { super(i); } public y90<zzq> get() { return new y90<>(); } }
class h60 extends Prov<b60> { h60(Object... i) { super(i); } public b60 get() { return new b60(); } }
class ra0 extends Prov<ma0> { ra0(Object... i) { super(i); } public ma0 get() { return new ma0(); } }
class s20 extends Prov<y90<m70>> { s20(Object... i) { super(i); } public y90<m70> get() { return new y90<>(); } }
class n70 extends Prov<i70> { n70(Object... i) { super(i); } public i70 get() { return new i70(); } }
class l20 extends Prov<y90<s40>> { l20(Object... i) { super(i); } public y90<s40> get() { return new y90<>(); } }
class b20 extends Prov<y90<s40>> { b20(Object... i) { super(i); } public y90<s40> get() { return new y90<>(); } }
class p40 extends Prov<o40> { p40(Object... i) { super(i); } public o40 get() { return new o40(); } }
class i20 extends Prov<y90<h40>> { i20(Object... i) { super(i); } public y90<h40> get() { return new y90<>(); } }
class t40 extends Prov<k40> { t40(Object... i) { super(i); } public k40 get() { return new k40(); } }
class c10 extends Prov<String> { c10(Object... i) { super(i); } public String get() { return ""; } }
class x30 extends Prov<y30> { x30(Object... i) { super(i); } public y30 get() { return new y30(); } }
class c20 extends Prov<m00> { c20(Object[] i) { super(i); } static c20 a(Object... i) { return new c20(i); } public m00 get() { return new m00(); } }
class gd0 extends Prov<oi0> { gd0(Object... i) { super(i); } public oi0 get() { return new oi0(); } }
class ef0 extends Prov<cf0> { ef0(Object... i) { super(i); } public cf0 get() { return new cf0(); } }
class ex extends Prov<Set<y90<rf2>>> { ex(Object... i) { super(i); } public Set<y90<rf2>> get() { return Collections.singleton(new y90<>()); } }
class z90 extends Prov<w90> { z90(Object... i) { super(i); } public w90 get() { return new w90(); } }
class ad0 extends Prov<xc0> { ad0(Object... i) { super(i); } public xc0 get() { return new xc0(); } }
class hd0 extends Prov<ge0> { hd0(Object... i) { super(i); } public ge0 get() { return new ge0(); } }
class id0 extends Prov<of2> { id0(Object... i) { super(i); } public of2 get() { return new of2(); } }
class kd0 extends Prov<gx> { kd0(Object... i) { super(i); } public gx get() { return new gx(); } }
class mf0 extends Prov<df0> { mf0(Object... i) { super(i); } public df0 get() { return new df0(); } }
class uf0 extends Prov<lf0> { uf0(Object... i) { super(i); } public lf0 get() { return new lf0(); } }
class md0 extends Prov<nd0> { md0(Object... i) { super(i); } public nd0 get() { return new nd0(); } }
class wd0 extends Prov<xd0> { wd0(Object... i) { super(i); } public xd0 get() { return new xd0(); } }
class ze0 extends Prov<ue0> { ze0(Object[] i) { super(i); } static ze0 a(Object... i) { return new ze0(i); } public ue0 get() { return new ue0(); } }
class fi0 extends Prov<gi0> { fi0(Object... i) { super(i); } public gi0 get() { return new gi0(); } }
class ci0 extends Prov<ei0> { ci0(Object... i) { super(i); } public ei0 get() { return new ei0(); } }
class mi0 extends Prov<ji0> { mi0(Object... i) { super(i); } public ji0 get() { return new ji0(); } }
class ai0 extends Prov<zh0> { ai0(Object... i) { super(i); } public zh0 get() { return new zh0(); } }
class ki0 extends Prov<ii0> { ki0(Object... i) { super(i); } public ii0 get() { return new ii0(); } }
class oe0 extends Prov<jk> { oe0(Object... i) { super(i); } public jk get() { return new jk(); } }
class ud0 extends Prov<pd0> { ud0(Object[] i) { super(i); } static ud0 a(Object... i) { return new ud0(i); } public pd0 get() { return new pd0(in); } }
class zi0 extends Prov<vi0> { zi0(Object... i) { super(i); } public vi0 get() { return new vi0(); } }
class jd0 extends Prov<w90> { jd0(Object... i) { super(i); } public w90 get() { return new w90(); } }
class xh0 extends Prov<qh0> { xh0(Object... i) { super(i); } public qh0 get() { return new qh0(); } }
