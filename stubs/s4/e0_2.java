// Stand-in for the Play Core logger: messages go to the "PlayCore" log tag, prefixed with the
// component name.
package s4;

import android.util.Log;

import java.util.Locale;

public final class e0_2 {
    public final String a;

    public e0_2(String name) {
        this.a = name;
    }

    public final void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(a, format, args));
        }
    }

    public static String b(String name, String format, Object[] args) {
        return name + " : " + (args.length > 0 ? String.format(Locale.US, format, args) : format);
    }
}
