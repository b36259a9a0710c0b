/*
 * Coroutine state for TopicsManagerBase.getTopics. It keeps the suspended position in label, and
 * on resume it stores the result and re-enters getTopics with itself as the continuation.
 */
package topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopicsManagerContinuation extends ContinuationImpl {
    public TopicsManagerBase manager;
    public Object result;
    public final TopicsManagerBase owner;
    public int label;

    public TopicsManagerContinuation(TopicsManagerBase topicsManagerBase, Continuation completion) {
        super(completion);
        owner = topicsManagerBase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Setting the sign bit flags this continuation as resumed before getTopics is re-entered
        // with it.
        label |= Integer.MIN_VALUE;
        this.result = result;
        return TopicsManagerBase.getTopics(owner, null, this);
    }
}
