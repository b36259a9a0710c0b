// Stand-in for the analytics SDK's flag definitions: a named long setting with its default.
package measurement;

public class Flags {
    /** How long a stored query URL stays fresh, in ms. */
    public static final Flags QUERY_URL_TIMEOUT = new Flags("query_url_timeout", 30 * 60 * 1000L);

    public final String name;
    public final long defaultValue;

    public Flags(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
