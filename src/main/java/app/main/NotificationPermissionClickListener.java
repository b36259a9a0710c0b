/*
 * Handles the prompt's button by asking the activity for POST_NOTIFICATIONS with request code 1.
 * The answer comes back under that code in the activity's permission result callback. The dialog
 * and the button index are ignored.
 */
package app.main;

import android.content.DialogInterface;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

/**
 * "Allow" of the main screen's notification prompt (kind 3): it asks for the POST_NOTIFICATIONS
 * permission.
 */
public final class NotificationPermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainDGDGActivity activity;

    public NotificationPermissionClickListener(MainDGDGActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
    }
}
