/*
 * Binds a platform TopicsManager to TopicsManagerBase, keeping the base createRequest unchanged.
 */
package topics;

import android.adservices.topics.TopicsManager;

public final class TopicsManagerApi33 extends TopicsManagerBase {

    public TopicsManagerApi33(TopicsManager topicsManager) {
        super(topicsManager);
    }
}
