/*
 * Immutable value naming one topic by taxonomy version, model version and code. equals, hashCode
 * and toString cover all three fields, so instances compare by value and work as set members, as
 * TopicsList relies on.
 */
package topics;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Topic)) {
            return false;
        }
        // Field-by-field equality: two topics with the same code but different model versions are
        // unequal.
        return taxonomyVersion == ((Topic) other).taxonomyVersion
                && modelVersion == ((Topic) other).modelVersion
                && topicCode == ((Topic) other).topicCode;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int, then combined by 31; taxonomyVersion 1, modelVersion 2,
        // topicCode 3 gives (31*1+2)*31+3 = 1026.
        return (((31 * Long.hashCode(taxonomyVersion)) + Long.hashCode(modelVersion)) * 31) + topicCode;
    }

    @Override
    public final String toString() {
        return "Topic { "
                + "TaxonomyVersion=" + taxonomyVersion + ", ModelVersion=" + modelVersion + ", TopicCode=" + topicCode + " }";
    }
}
