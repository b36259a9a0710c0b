/*
 * Calls small library-facing classes directly, without an activity. StateHolder mirrors a
 * registry.Registry. Banner and interstitial callbacks report their results into a shared ae0
 * adapter. NoOpCompleteListener turns a payload into bytes.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static org.junit.Assert.*;

import ads.BannerAdLoadCallback;
import app.core.StateHolder;
import app.main.*;
import com.google.android.gms.internal.ads.ae0;
import java.util.*;
import k4.*;
import org.junit.Test;

public class LibraryCallsTest extends AppTestCase {
    /** The holder follows its host: store (LRU of 28) updated, listeners told. */
    @Test
    public void stateHolderFollowsHost() {
        registry.Registry host = new registry.Registry();
        StateHolder h = new StateHolder(host);
        List told = new ArrayList();
        h.listeners.add((host.Host) (k, v) -> told.add(k));
        host.change("k", 1);
        assertEquals(1, h.store.get("k"));
        assertEquals(List.of("k"), told);
        // After "k" come 28 more keys, 0 to 27. The least recently used key, "k", is evicted, and
        // the store stays at 28 entries.
        for (int i = 0; i < 28; i++) host.change(i, i);
        assertNull(h.store.get("k"));
        assertEquals(28, ((Map) h.store).size());
    }

    private final ae0 a = new ae0();

    private h_2 load(String unit) {
        h_2 v = new h_2(org.robolectric.RuntimeEnvironment.getApplication());
        v.setAdUnitId(unit);
        // Callback keys are "b" or "i" followed by the unit id, so one adapter holds banner and
        // interstitial results for several units side by side.
        v.setAdListener(new BannerAdLoadCallback(a, "s", v, "b" + unit));
        v.b(null);
        t4.a_2.a(null, unit, null, new InterstitialAdCallback(a, "s", "i" + unit, 1));
        // Idling lets callbacks posted to the main looper run before a.results is read.
        idle(0);
        return v;
    }

    /** Loads hand the banner or interstitial, or the error, to the adapter. */
    @Test
    public void adapterGetsAdsAndErrors() {
        f_2.failingUnitIds.add("bad");
        assertSame(load("ok"), a.results.get("bok"));
        assertTrue(a.results.get("iok") instanceof t4.a_2);
        load("bad");
        assertEquals("No fill for bad", a.results.get("bbad"));
        assertEquals("No fill for bad", a.results.get("ibad"));
    }

    /** A payload becomes its serializer's JSON in UTF-8; the task is ignored. */
    @Test
    public void payloadEncoding() {
        NoOpCompleteListener l = new NoOpCompleteListener(0);
        byte[] b = (byte[]) l.apply(new r7.e2_2("1", "\u00fc", 2));
        assertEquals("{\"sdkVersion\":\"1\",\"appId\":\"\u00fc\",\"platform\":2}", new String(b, java.nio.charset.StandardCharsets.UTF_8));
        // A failed task is passed in, and the test passes only if onComplete does not throw.
        l.onComplete(com.google.android.gms.tasks.Tasks.forException(new Exception()));
    }
}
