/*
 * Timer task that asks for an in-app review from the main screen. It acts only when the count kept
 * by PrefsHelper is at least 3 and two days have passed since the stored
 * lastRatingAPIDialogViewTime. It then records the current time, requests the review flow, and
 * hands the resulting task to ReviewCompleteListener. It reads the activity's prefsHelper and
 * self, so BaseActivity.onCreate must have run before the timer fires.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.TimerTask;

import prefs.PrefsHelper;
import s4.e0_2;

public final class RatingPromptTask extends TimerTask {
    public final MainDGDGActivity activity;

    public RatingPromptTask(MainDGDGActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.activity.prefsHelper.getCount(this.activity.self) >= 3) {
            // Two days in milliseconds
            long twoDaysAgo = System.currentTimeMillis() - 172800000L;
            PrefsHelper prefsHelper = this.activity.prefsHelper;
            Context self = this.activity.self;
            prefsHelper.context = self;
            // The helper's context and preferences are reassigned on each run before reading, so
            // the read goes to the file named by its name and mode fields.
            SharedPreferences preferences = self.getSharedPreferences((String) prefsHelper.name, prefsHelper.mode);
            prefsHelper.preferences = preferences;
            // A missing key reads as 0, so the first eligible run passes. Example: if the prompt
            // was last shown at T and this runs at T plus one day, twoDaysAgo is T minus one day,
            // which is below T, so nothing happens.
            if (twoDaysAgo >= preferences.getLong("lastRatingAPIDialogViewTime", 0L)) {
                PrefsHelper helper = this.activity.prefsHelper;
                Context selfContext = this.activity.self;
                long currentTimeMillis = System.currentTimeMillis();
                helper.context = selfContext;
                SharedPreferences helperPreferences = selfContext.getSharedPreferences((String) helper.name, helper.mode);
                helper.preferences = helperPreferences;
                SharedPreferences.Editor editor = helperPreferences.edit();
                helper.editor = editor;
                // The time is committed synchronously before the review is requested, so a request
                // that then fails still waits another two days.
                editor.putLong("lastRatingAPIDialogViewTime", currentTimeMillis);
                ((SharedPreferences.Editor) helper.editor).commit();
                // The application context goes to the review client, and the activity is used only
                // when that context is null.
                Context context = activity.getApplicationContext();
                if (context == null) {
                    context = activity;
                }
                f6.e_2 manager = new f6.e_2(new y6.e_2(context));
                y6.e_2 reviewClient = (y6.e_2) manager.b;
                e0_2 logger = y6.e_2.c;
                logger.a("requestInAppReview (%s)", reviewClient.b);
                Task forException;
                // When the client's a field is null, an error is logged and the result is an
                // already-failed task carrying a Status with code -1 and a formatted message.
                if (reviewClient.a == null) {
                    Object[] objArr = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", e0_2.b(logger.a, "Play Store app is either not installed or not the official version", objArr));
                    }
                    HashMap messages = a7.a_2.a;
                    Integer code = -1;
                    forException = Tasks.forException(new d5.j_2(new Status(-1, String.format(Locale.getDefault(), "Review Error(%d): %s", new Object[]{Integer.valueOf(-1), !messages.containsKey(code) ? "" : (String) messages.get(code) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) a7.a_2.b.get(code)) + ")"}))));
                } else {
                    // Otherwise the completion source is added to the connector's e collection
                    // under lock f with a completion listener attached. The k counter is then
                    // incremented, with a debug log if it was already above 0, and a runnable is
                    // posted to the connector's handler; the returned task completes through that
                    // source.
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    z6.k_2 serviceConnector = reviewClient.a;
                    z6.i_2 connectionTask = new z6.i_2(reviewClient, taskCompletionSource, taskCompletionSource, 2);
                    synchronized (serviceConnector.f) {
                        serviceConnector.e.add(taskCompletionSource);
                        taskCompletionSource.getTask().addOnCompleteListener(new z6.g_2(serviceConnector, taskCompletionSource));
                    }
                    synchronized (serviceConnector.f) {
                        if (serviceConnector.k.getAndIncrement() > 0) {
                            e0_2 playCoreLogger = serviceConnector.b;
                            Object[] objArr = new Object[0];
                            playCoreLogger.getClass();
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", e0_2.b(playCoreLogger.a, "Already connected to the service.", objArr));
                            }
                        }
                    }
                    serviceConnector.a().post(new z6.i_2(serviceConnector, taskCompletionSource, connectionTask, 0));
                    forException = taskCompletionSource.getTask();
                }
                // Both branches hand their task to ReviewCompleteListener, which ignores failures.
                forException.addOnCompleteListener(new ReviewCompleteListener(activity, manager));
            }
        }
    }
}
