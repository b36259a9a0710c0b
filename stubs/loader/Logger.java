// Stand-in for the profile installer's diagnostics callback: a diagnostic and an install result.
package loader;

public interface Logger {
    void logDiagnostic();

    void onInstallResult(int result, Object error);
}
