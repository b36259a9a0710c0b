/*
 * Wraps a list of topics with order-insensitive equality.
 */
package topics;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicsList {
    public final List topics;

    public TopicsList(List topics) {
        this.topics = topics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Sizes are compared first, then both lists become sets. So [a,b] equals [b,a], and
        // [a,a,b] equals [a,b,b], since both reduce to {a,b}.
        if (!(other instanceof TopicsList) || topics.size() != ((TopicsList) other).topics.size()) {
            return false;
        }
        return new HashSet(topics).equals(new HashSet(((TopicsList) other).topics));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(topics);
    }

    @Override
    public final String toString() {
        return "Topics=" + topics;
    }
}
