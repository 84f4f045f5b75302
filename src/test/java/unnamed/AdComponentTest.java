/*
 * Checks the object graph that p01 builds from eleven constructor arguments: which accessors
 * return one cached instance, which return a new one on each call, which arguments are refused
 * when null, and what the provider map holds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdComponentTest {

    private static p01 component() {
        return new p01(new g01(), new q71(), new pi2(), new r81(), new gs1(), new id1(), new e91(), new yi2(),
                new th2(), new rf2(), new ue2());
    }

    @Test
    public void buildsTheLoaderAndOneRequestComponentPerCall() {
        p01 c = component();
        assertNotNull(c.a());
        assertNotNull(c.b());
        assertNotNull(c.c());
        // d() keeps one instance, while a(request, builder) builds a new o01 on every call.
        assertSame(c.d(), c.d());
        b71 request = new b71();
        s31 builder = new s31();
        t31 first = c.a(request, builder);
        assertTrue(first instanceof o01);
        assertNotSame(first, c.a(request, builder));
        // Each pair leaves exactly one argument null, and either case must throw
        // NullPointerException.
        for (Object[] args : new Object[][] {{null, builder}, {request, null}}) {
            try {
                c.a((b71) args[0], (s31) args[1]);
                fail();
            } catch (NullPointerException expected) {
            }
        }
    }

    @Test
    public void cachedProvidersAndTheRendererMap() {
        p01 c = component();
        // A caches its value, and b1 hands back the component itself.
        assertSame(c.A.get(), c.A.get());
        assertSame(c, c.b1.get());
        // The map holds exactly the SIGNALS and RENDERER providers and rejects changes.
        Map<ml2, InstanceProvider<dr1>> providers = ((m83<ml2, dr1>) c.C).getProviders();
        assertEquals(2, providers.size());
        assertSame(c.A, providers.get(ml2.SIGNALS));
        assertSame(c.B, providers.get(ml2.RENDERER));
        try {
            providers.remove(ml2.SIGNALS);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }
}
