// Stand-in for an ad SDK internal info record: an entry count and an enabled flag.
package entries;

public class Info {
    public final int entryCount;
    public final boolean enabled;

    public Info(int entryCount, boolean enabled) {
        this.entryCount = entryCount;
        this.enabled = enabled;
    }
}
