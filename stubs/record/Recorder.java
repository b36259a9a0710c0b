// Stand-in for the SDK's metrics recorder: records a timing or an event measured from a start time.
package record;

public interface Recorder {
    void recordTiming(int code, long startTime);

    void recordEvent(int code, long startTime, String message);
}
