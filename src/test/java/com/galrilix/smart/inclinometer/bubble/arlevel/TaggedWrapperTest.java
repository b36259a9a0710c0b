/*
 * Exercises TaggedWrapper, which holds one target, sometimes with a kind number, and acts on that
 * target according to the method called. The tests cover logging, query-URL sessions, data
 * loaders, hashers, platform wrappers, menu dispatch, breadcrumbs and profile install results.
 * Each test wraps a different target and checks the effect on that target or in ShadowLog.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.*;
import android.os.*;
import android.view.*;
import app.core.TaggedWrapper;
import crashlog.*;
import java.io.*;
import java.nio.*;
import java.util.*;
import measurement.*;
import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

public class TaggedWrapperTest extends AppTestCase {
    private static String last(String tag) {
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag(tag);
        // The log priority is prefixed to the message. "6m: a" means Log.ERROR with the message
        // "m: a"; 5 is WARN, 4 is INFO and 3 is DEBUG.
        return l.get(l.size() - 1).type + l.get(l.size() - 1).msg;
    }

    /** logEvent picks the level's channel; recordTiming/recordEvent log elapsed ms. */
    @Test
    public void logging() {
        TaggedWrapper w = new TaggedWrapper(new Analytics(), 0);
        // The level picks both the tag and the priority. Level 1 goes to Analytics-Service at
        // ERROR, level 2 to Analytics-Internal at WARN and level 3 to Analytics at INFO. An empty
        // list drops the ": " suffix.
        w.logEvent(1, "m", asList("a"), true, false);
        assertEquals("6m: a", last("Analytics-Service"));
        w.logEvent(2, "m", asList("a", "b", "c"), false, true);
        assertEquals("5m: a, b, c", last("Analytics-Internal"));
        w.logEvent(3, "m", asList(), true, true);
        assertEquals("4m", last("Analytics"));
        w = new TaggedWrapper(new reporting.Reporter(), 0);
        // A start time 5 s in the past gives an elapsed value of 5000 to 5999 ms. The pattern
        // 5\d{3} allows for the clock moving during the call.
        w.recordTiming(5, System.currentTimeMillis() - 5000);
        assertTrue(last("Metrics").matches("3timing 5: 5\\d{3} ms"));
        w.recordEvent(6, System.currentTimeMillis() - 5000, "x");
        assertTrue(last("Metrics").matches("3event 6: 5\\d{3} ms, x"));
    }

    /** A stored query URL times the session against the timeout flag. */
    @Test
    public void queryUrlSession() {
        Core c = new Core(new Worker(Thread.currentThread()), new Storage(), new Settings());
        TaggedWrapper w = new TaggedWrapper(c, 0);
        Bundle b = new Bundle();
        // An empty bundle with a prefix stores nothing, so no time is kept and no session counts
        // as expired.
        w.storeQueryUrl(b, "p");
        assertFalse(w.hasStoredTime() || w.isSessionExpired());
        b.putString("a", "1");
        // A null prefix with a=1 is stored as auto?a=1 and starts a timed session.
        w.storeQueryUrl(b, null);
        assertEquals("auto?a=1", c.storage.queryUrl.get());
        assertTrue(w.hasStoredTime() && !w.isSessionExpired());
        // A timeout of -1 puts any stored time already past the limit.
        c.settings.values.put("query_url_timeout", -1L);
        assertTrue(w.isSessionExpired());
    }

    /** The loader, stream, fetcher, factory, reader, consent and hasher roles. */
    @Test
    public void dataRoles() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ads.BannerAd ad = new TaggedWrapper(new mediation.Client("c"), 0).loadBanner();
        assertEquals("c BANNER", ad.config + " " + ad.format);
        TaggedWrapper w = new TaggedWrapper(app.getContentResolver(), 0);
        assertEquals(4, ((InputStream) w.createSession(null).load(new byte[] {4})).read());
        Uri uri = Uri.parse("content://x");
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {7}));
        assertEquals(7, ((InputStream) w.openDataFetcher(uri).loadData()).read());
        // The wrapped buffer starts at position 1, and e() must return a buffer positioned at 0.
        assertEquals(0, ((Buffer) new TaggedWrapper(ByteBuffer.wrap(new byte[2], 1, 1), 0).e()).position());
        assertSame(app, ((androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory) new TaggedWrapper(new support.Provider(app), 0).createFactory())
                .create(androidx.lifecycle.AndroidViewModel.class).getApplication());
        entries.Info info = new entries.Info(3, true);
        assertTrue(w.getEntryCount(info) == 3 && w.isEnabled(info));
        support.ConsentHolder h = new support.ConsentHolder();
        h.requestPending = true;
        // A consent update failure clears requestPending, even when the error is null.
        new TaggedWrapper(h, 0).onConsentInfoUpdateFailure(null);
        assertFalse(h.requestPending);
        config.Config cfg = new config.Config(new byte[1]);
        // Kind 9 pairs a config with options that name HmacSHA256. The hasher built from it must
        // keep that same config.
        w = new TaggedWrapper(new android.util.Pair<>(cfg, new setup.Options("HmacSHA256")), 9);
        assertSame(cfg, ((encoding.Encoder) w.createHasher()).config);
        // With a null target, the hasher digests the bytes of "abc", and the result is compared as
        // lowercase hex from HexFormat.
        byte[] d = ((hashing.Hasher) new TaggedWrapper(null, 0).createHasher()).hash("abc".getBytes());
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                HexFormat.of().formatHex(d));
    }

    /** Kind 6 reads its ContentInfo; the activity API runs the activity's step. */
    @Test
    public void platformWrappers() {
        ContentInfo c = new ContentInfo.Builder(ClipData.newPlainText("l", "t"), 2).build();
        TaggedWrapper w = new TaggedWrapper(c);
        assertEquals("t", w.getClip2().getItemAt(0).getText());
        // toString wraps the platform object's own string in ContentInfoCompat{...}.
        assertEquals("ContentInfoCompat{" + c + "}", w.toString());
        Activity a = Robolectric.buildActivity(com.facebook.ads.AudienceNetworkActivity.class).create().get();
        new TaggedWrapper(a, 0).finish(0);
        assertTrue(a.isFinishing());
    }

    /** A selection reaches the main screen's handleMenuItem. */
    @Test
    public void menuItemReachesMainScreen() {
        MainDGDGActivity a = startMain();
        MenuItem level = new org.robolectric.fakes.RoboMenuItem(R.id.level_fragment);
        // The wrapper passes the item to the view's navigation listener, which switches the tab
        // and returns true.
        assertTrue(new TaggedWrapper(a.navigationView, 0).onMenuItemSelected(null, level));
        assertEquals("Level", a.titleTextView.getText().toString());
        a.navigationView.setNavigationItemSelectedListener(null);
        assertFalse(new TaggedWrapper(a.navigationView, 0).onMenuItemSelected(null, level));
    }

    /** The registered receiver queues "$A$:" JSON; kind 16 has none. */
    @Test
    public void breadcrumb() throws Exception {
        TaggedWrapper w = new TaggedWrapper(16);
        Bundle b = new Bundle();
        b.putString("k", "v");
        // Kind 16 has no receiver yet at this point.
        w.recordBreadcrumb(b, "e");
        assertTrue(new TaggedWrapper(1).target instanceof ArrayDeque);
        Service s = new Service();
        w.register(new Receiver(new Tracker(0, s)));
        w.recordBreadcrumb(b, "e");
        // Waiting for a no-op on s.queue gives the queued breadcrumb time to reach s.log.
        s.queue.submit(() -> {}).get();
        // The entry at index 0 is this breadcrumb, which shows that the one recorded before
        // register left no log line.
        assertTrue(s.log.get(0).endsWith(" $A$:{\"name\":\"e\",\"parameters\":{\"k\":\"v\"}}"));
    }

    /** Install results are logged and set as the result code. */
    @Test
    public void profileInstallResult() {
        BroadcastReceiver r = new androidx.profileinstaller.ProfileInstallReceiver();
        // A pending result gives onInstallResult something to set the result code on. Result 1 is
        // logged as RESULT_INSTALL_SUCCESS.
        r.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        TaggedWrapper w = new TaggedWrapper(r, 0);
        w.logDiagnostic();
        assertEquals("3DIAGNOSTIC_PROFILE_IS_COMPRESSED", last("ProfileInstaller"));
        w.onInstallResult(1, null);
        assertEquals("3RESULT_INSTALL_SUCCESS", last("ProfileInstaller"));
        assertEquals(1, r.getResultCode());
    }
}
