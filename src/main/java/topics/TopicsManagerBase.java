/*
 * Wraps the platform TopicsManager so that Kotlin coroutine callers can await topics. The first
 * entry sends the request and returns COROUTINE_SUSPENDED, and the result resumes the
 * continuation. The second entry converts the platform topics into this package's Topic and
 * TopicsList. createRequest can be overridden; the base version sets only the ads SDK name on the
 * platform request.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Asks the system TopicsManager for the caller's topics, as a suspend-style (continuation) call. */
public abstract class TopicsManagerBase {
    public final TopicsManager topicsManager;

    public TopicsManagerBase(TopicsManager topicsManager) {
        this.topicsManager = topicsManager;
    }

    public GetTopicsRequest createRequest(GetTopicsRequestParams request) {
        return new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build();
    }

    /** Returns the TopicsList, or COROUTINE_SUSPENDED and then resumes the continuation with it. */
    public Object getTopics(GetTopicsRequestParams request, Continuation continuation) {
        return getTopics(this, request, continuation);
    }

    /**
     * Label 0 sends the request and suspends; the TopicsManager's answer resumes the
     * TopicsManagerContinuation, which re-enters here (null params, label 1) to convert the answer,
     * or to rethrow its error.
     */
    public static Object getTopics(TopicsManagerBase owner, GetTopicsRequestParams request, Continuation continuation) {
        TopicsManagerContinuation frame;
        // A set sign bit marks a frame that is being resumed, and subtracting Integer.MIN_VALUE
        // restores the plain label. Any other continuation belongs to the caller and is wrapped in
        // a new frame.
        if (continuation instanceof TopicsManagerContinuation
                && (((TopicsManagerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (TopicsManagerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new TopicsManagerContinuation(owner, continuation);
        }
        if (frame.label == 0) {
            // The label moves on before the request is sent, so the re-entry that follows a resume
            // takes the conversion branch.
            frame.label = 1;
            // Runnable::run delivers the outcome on whichever thread the system calls back on,
            // with no hop to another thread.
            owner.topicsManager.getTopics(owner.createRequest(request), Runnable::run,
                    new OutcomeReceiver<GetTopicsResponse, Exception>() {
                        @Override
                        public void onResult(GetTopicsResponse response) {
                            frame.resumeWith(response);
                        }

                        @Override
                        public void onError(Exception error) {
                            frame.resumeWith(ResultKt.createFailure(error));
                        }
                    });
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // A failure stored by onError is rethrown to the caller here instead of being converted.
        ResultKt.throwOnFailure(frame.result);
        List topics = new ArrayList();
        // Copies each topic's taxonomy version, model version and id in that order. An empty
        // response gives an empty TopicsList.
        for (android.adservices.topics.Topic topic : ((GetTopicsResponse) frame.result).getTopics()) {
            topics.add(new Topic(topic.getTaxonomyVersion(), topic.getModelVersion(), topic.getTopicId()));
        }
        return new TopicsList(topics);
    }
}
