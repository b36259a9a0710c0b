package topics;

import java.util.Objects;

/**
 * Value object; equality compares both fields, and adsSdkName is compared null-tolerantly through
 * Objects.equals.
 */
public final class GetTopicsRequestParams {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public GetTopicsRequestParams(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetTopicsRequestParams)) {
            return false;
        }
        GetTopicsRequestParams that = (GetTopicsRequestParams) other;
        return Objects.equals(adsSdkName, that.adsSdkName) && shouldRecordObservation == that.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, combined by 31 with the
        // name hash, which is 0 for a null name as in equals.
        return Objects.hashCode(adsSdkName) * 31 + (shouldRecordObservation ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + adsSdkName + ", shouldRecordObservation=" + shouldRecordObservation;
    }
}
