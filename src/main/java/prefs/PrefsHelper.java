/*
 * Wraps one SharedPreferences file, inclinometer_prefs, opened with mode 0 unless mode is changed
 * first. Every getter and setter reopens the file through open, which also records the context and
 * the preferences in the public fields. Each write commits synchronously.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences file. The fields hold the last file opened, as RatingPromptTask expects.
 */
public class PrefsHelper {
    public Context context;
    public Object name = "inclinometer_prefs";
    public int mode;
    public SharedPreferences preferences;
    public Object editor;

    public final SharedPreferences open(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences((String) this.name, this.mode);
        return this.preferences;
    }

    public final boolean getBoolean(Context context, String key) {
        return open(context).getBoolean(key, false);
    }

    public final void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = open(context).edit();
        this.editor = editor;
        editor.putBoolean(key, value).commit();
    }

    /** The number of app launches counted so far. */
    public final int getCount(Context context) {
        return open(context).getInt("count", 0);
    }

    public final void addCount(Context context) {
        SharedPreferences.Editor editor = open(context).edit();
        this.editor = editor;
        // A first launch reads the default 0 and stores 1. commit finishes the write before
        // onCreate goes on.
        editor.putInt("count", getCount(context) + 1).commit();
    }
}
