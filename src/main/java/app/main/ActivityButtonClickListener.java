/*
 * Routes a click on the main screen by the action type given at construction: type 0 calls
 * finishAffinity, which closes this activity and those below it in the same task, and every other
 * value calls openPlayStore.
 */
package app.main;

import android.view.View;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

public final class ActivityButtonClickListener implements View.OnClickListener {
    public final int actionType;

    public ActivityButtonClickListener(MainDGDGActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                activity.finishAffinity();
                return;
            }
            default: {
                activity.openPlayStore();
                return;
            }
        }
    }

    public final MainDGDGActivity activity;
}
