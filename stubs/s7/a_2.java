// Stand-in for the crash report's JSON serializer: writes a payload's fields as a JSON object.
package s7;

import org.json.JSONException;
import org.json.JSONObject;

import r7.e2_2;

public class a_2 {
    public static final a_2 a = new a_2();

    public String c(e2_2 payload) {
        try {
            return new JSONObject()
                    .put("sdkVersion", payload.sdkVersion)
                    .put("appId", payload.appId)
                    .put("platform", payload.platform)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
