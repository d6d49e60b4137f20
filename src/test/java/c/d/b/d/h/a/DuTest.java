package c.d.b.d.h.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Set;
import org.junit.Test;

public class DuTest {
    @Test
    public void accessorsHandOutWhatTheConstructorWired() {
        du d = new du(new au(), new a10(), new ke0(), new dd0(), new xt());
        // a() to e() give the cached value of the provider built on each set; the set is rebuilt
        // on each get(), so its size shows the value came from that set.
        assertSame(d.r.get(), d.a());
        assertEquals(d.q.get().size(), ((Set<?>) d.a().in[0]).size());
        assertSame(d.B.get(), d.b());
        assertEquals(d.A.get().size(), ((Set<?>) d.b().in[0]).size());
        assertSame(d.I.get(), d.c());
        assertEquals(d.H.get().size(), ((Set<?>) d.c().in[0]).size());
        assertSame(d.X.get(), d.d());
        assertEquals(d.W.get().size(), ((Set<?>) d.d().in[0]).size());
        assertSame(d.b0.get(), d.e());
        assertEquals(d.a0.get().size(), ((Set<?>) d.e().in[0]).size());

        Object[] parts = {d.c(), d.d(), d.b(), d.f0.get(), d.Y0.n2.get(), d.k0.get(), d.m0.get(), d.p0.get(),
                d.w0.get()};
        assertArrayEquals(parts, d.f().in);
        assertArrayEquals(parts, d.g().in);
        assertNotSame(d.f(), d.f());
        assertNotSame(d.g(), d.g());

        // h() gives the value of the ud0 set as O0's target once the constructor finished.
        pd0 target = d.h();
        assertNotNull(target);
        assertSame(target, d.h());
        assertSame(d.z0, target.in[0]);
        assertSame(d.T, target.in[2]);
    }
}
