// Stand-in for the crash report payload: the reporting SDK's version, the app id and the platform.
package r7;

public class e2_2 {
    public final String sdkVersion;
    public final String appId;
    public final int platform;

    public e2_2(String sdkVersion, String appId, int platform) {
        this.sdkVersion = sdkVersion;
        this.appId = appId;
        this.platform = platform;
    }
}
