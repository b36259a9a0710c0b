/*
 * Re-posts itself on the activity's handler every 100 ms, so it keeps running until it is removed
 * from that handler. Any kind other than 15 does nothing and is not re-posted.
 */
package app.main;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

/**
 * The main screen's refreshRunnable (kind 15): while the screen is resumed it hands the latest
 * gravity reading to the level screen (through the tracker's callbacks) and runs again 100 ms
 * later.
 */
public final class RefreshRunnable implements Runnable {
    public final MainDGDGActivity activity;
    public final int kind;

    public RefreshRunnable(MainDGDGActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            activity.sensorTracker.publish();
            activity.handler.postDelayed(this, 100);
        }
    }
}
