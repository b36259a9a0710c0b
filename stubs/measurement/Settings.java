// Stand-in for the analytics SDK's settings: a flag's set value (by flag name), else its default.
package measurement;

import java.util.HashMap;
import java.util.Map;

public class Settings {
    public final Map<String, Long> values = new HashMap<>();

    /** appId scopes a setting in the SDK; the values here are global. */
    public long getLong(String appId, Flags flag) {
        Long value = values.get(flag.name);
        return value != null ? value : flag.defaultValue;
    }
}
