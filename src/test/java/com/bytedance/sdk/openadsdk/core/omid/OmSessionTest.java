/*
 * Robolectric tests that drive the wrappers built by OmSessionFactory and compare the names they
 * publish, in order, with expected lists for an HTML session and a media session. Measurement is
 * activated before each test. Every test reads the published names and their parameters from the
 * session matched to the wrapper's sessionId.
 */
package com.bytedance.sdk.openadsdk.core.omid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;

import com.a.a.a.a.b.l;

import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OmSessionTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        OmSdkManager.init(app);
    }

    /** The OM stand-in's session behind a wrapper, found in its session registry. */
    private static l session(AdSessionWrapper wrapper) {
        // A linear search by the h id. The AssertionError makes a wrapper whose session was never
        // registered fail the test, instead of the helper returning null.
        for (l s : com.a.a.a.a.c.a.c.a()) {
            if (s.h.equals(wrapper.sessionId)) {
                return s;
            }
        }
        throw new AssertionError("session not registered");
    }

    @Test
    public void htmlSessionAcceptsStartImpressionFinishInOrder() {
        AdSessionWrapper w = OmSessionFactory.createHtmlSession(new WebView(app));
        List<String> published = session(w).e_3.a;

        w.sendImpression(); // before start: dropped
        w.endSession(); // finish first: dropped
        assertTrue(published.isEmpty());

        w.startSession();
        w.sendImpression();
        w.sendImpression(); // second impression: dropped
        w.endSession();
        // Only the first start and the first impression are published, and publishLoadedEvent
        // appears between them even though this test makes no load call.
        assertEquals(Arrays.asList("startSession", "publishLoadedEvent", "publishImpressionEvent", "finishSession"),
                published);

        AdSessionWrapper none = new AdSessionWrapper(null, null, new View(app)); // no session: events are dropped
        none.startSession();
        assertEquals(0, none.lastEventType);
    }

    @Test
    public void mediaSessionPublishesBetweenLoadAndEnd() throws Exception {
        Set<VerificationResource> resources = new HashSet<>();
        resources.add(new VerificationResource("vendor", new URL("https://example.com/verify.js"), "params"));
        resources.add(new VerificationResource("vendor", null, "params")); // invalid: skipped
        AdSessionWrapper w = OmSessionFactory.createMediaSession(new View(app), resources);
        l s = session(w);
        assertEquals(1, s.a.d.size());
        List<String> published = s.e_3.a;
        List<JSONObject> params = s.e_3.b;

        w.sendStart(10f, false); // before load: dropped
        w.sendMediaEvent(6);
        assertTrue(published.isEmpty());

        w.notifyLoaded(true, 5);
        // Parameters sit at the same index as their name, so the loaded event's JSON is found by
        // that name's position; its values come from notifyLoaded(true, 5).
        JSONObject loaded = params.get(published.indexOf("publishLoadedEvent"));
        assertTrue(loaded.getBoolean("skippable"));
        assertEquals(5.0, loaded.getDouble("skipOffset"), 0.0);

        w.sendStart(10f, false);
        w.sendMediaEvent(6);
        w.sendMediaEvent(7);
        w.sendMediaEvent(8);
        w.sendMediaEvent(9);
        w.setMuted(true);
        // Media events 6 to 9 publish the quartile names from firstQuartile to complete in that
        // order, and muting adds volumeChange, whose volume at index 7 is 0.
        assertEquals(Arrays.asList("startSession", "publishLoadedEvent", "start", "firstQuartile", "midpoint",
                "thirdQuartile", "complete", "volumeChange"), published);
        assertEquals(10.0, params.get(2).getDouble("duration"), 0.0);
        assertEquals(0.0, params.get(7).getDouble("mediaPlayerVolume"), 0.0);
        // A zero duration throws instead of being dropped.
        assertThrows(IllegalArgumentException.class, () -> w.sendStart(0f, false));

        w.endSession();
        w.sendMediaEvent(6); // after end: dropped
        w.setMuted(false);
        assertEquals("finishSession", published.get(published.size() - 1));
        // Nine names: the eight above plus finishSession, since nothing sent after the end adds to
        // the list.
        assertEquals(9, published.size());
    }
}
