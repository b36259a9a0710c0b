/*
 * Checks the Api33 and Api34 Topics wrappers against a Robolectric shadow of TopicsManager. The
 * shadow saves each request in a static field and, on the executor the wrapper passes, reports
 * either the static error or topics (1,2,3) and (1,2,7). topics() drives a wrapper's suspending
 * getTopics and returns whatever the continuation stored. The shadow's fields are static, so a
 * test sets error before calling.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.adservices.topics.*;
import android.adservices.topics.Topic;
import android.os.OutcomeReceiver;
import java.util.concurrent.Executor;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import topics.*;

@Config(shadows = TopicsTest.Shadow.class)
public class TopicsTest extends AppTestCase {
    @Implements(TopicsManager.class)
    public static class Shadow {
        static GetTopicsRequest request;
        static Exception error;

        @Implementation
        protected void getTopics(GetTopicsRequest r, Executor e, OutcomeReceiver<GetTopicsResponse, Exception> o) {
            request = r;
            // The outcome runs on the wrapper's executor, so resumeWith fires only when that
            // executor runs it.
            e.execute(() -> {
                if (error != null) o.onError(error);
                else o.onResult(new GetTopicsResponse.Builder(asList(new Topic(1, 2, 3), new Topic(1, 2, 7))).build());
            });
        }
    }

    /**
     * Set by resumeWith and read right after getTopics returns; it keeps the last value across
     * calls.
     */
    private Object result;

    private Object topics(boolean api34) {
        TopicsManager m = TopicsManager.get(RuntimeEnvironment.getApplication());
        // COROUTINE_SUSPENDED means the wrapper delivers its answer only through resumeWith.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), (api34 ? new TopicsManagerApi34(m) : new TopicsManagerApi33(m))
                .getTopics(new GetTopicsRequestParams("sdk", false), new Continuation<Object>() {
                    public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
                    public void resumeWith(Object o) { result = o; }
                }));
        return result;
    }

    /** Both APIs resume with a TopicsList; Api34 sends the flag; onError fails. */
    @Test
    public void getTopics() {
        Shadow.error = null;
        // Listed in the reverse of the shadow's order; it still matches because TopicsList ignores
        // order.
        TopicsList expected = new TopicsList(asList(new topics.Topic(1, 2, 7), new topics.Topic(1, 2, 3)));
        assertEquals(expected, topics(false));
        assertEquals("sdk", Shadow.request.getAdsSdkName());
        assertTrue(Shadow.request.shouldRecordObservation());
        assertEquals(expected, topics(true));
        assertFalse(Shadow.request.shouldRecordObservation());
        Shadow.error = new IllegalStateException();
        Object r = topics(true);
        // On error the continuation gets a failed Result, and throwOnFailure rethrows the shadow's
        // own exception.
        assertSame(Shadow.error, assertThrows(Exception.class, () -> kotlin.ResultKt.throwOnFailure(r)));
    }

    /** TopicsList ignores order, not size; params compare by both fields, a null name too. */
    @Test
    public void valueClasses() {
        topics.Topic a = new topics.Topic(1, 2, 3), b = new topics.Topic(1, 2, 4);
        assertEquals(new TopicsList(asList(a, b)), new TopicsList(asList(b, a)));
        // Three entries against two, so duplicates count and the lists are not compared as sets.
        assertNotEquals(new TopicsList(asList(a, b)), new TopicsList(asList(a, b, a)));
        assertNotEquals(a, b);
        GetTopicsRequestParams p = new GetTopicsRequestParams("s", true), q = new GetTopicsRequestParams("s", true);
        assertEquals(p, q);
        assertEquals(p.hashCode(), q.hashCode());
        assertNotEquals(p, new GetTopicsRequestParams("s", false));
        assertEquals(new GetTopicsRequestParams(null, true).hashCode(), new GetTopicsRequestParams(null, true).hashCode());
    }
}
