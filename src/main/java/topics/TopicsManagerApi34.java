/*
 * Variant of TopicsManagerBase whose createRequest copies both GetTopicsRequestParams fields onto
 * the platform GetTopicsRequest builder.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

public final class TopicsManagerApi34 extends TopicsManagerBase {

    public TopicsManagerApi34(TopicsManager topicsManager) {
        super(topicsManager);
    }

    @Override
    public final GetTopicsRequest createRequest(GetTopicsRequestParams request) {
        // shouldRecordObservation is passed through here; the Api33 variant keeps the base request
        // instead.
        return new GetTopicsRequest.Builder()
                .setAdsSdkName(request.adsSdkName)
                .setShouldRecordObservation(request.shouldRecordObservation)
                .build();
    }
}
