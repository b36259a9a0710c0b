/*
 * Runnable for the splash screen that picks its action by actionType: 0 calls onDelayElapsed,
 * while 1 and every other value call finishSplash, so only 0 behaves differently.
 */
package app.main;

import com.galrilix.smart.inclinometer.bubble.arlevel.SplashDGActivity;

public final class SplashDelayTask implements Runnable {
    public final int actionType;
    public final SplashDGActivity splashActivity;

    public SplashDelayTask(SplashDGActivity splashDGActivity, int actionType) {
        this.actionType = actionType;
        this.splashActivity = splashDGActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionType) {
            case 0: {
                splashActivity.onDelayElapsed();
                return;
            }
            case 1: {
                splashActivity.finishSplash();
                return;
            }
            default: {
                splashActivity.finishSplash();
                return;
            }
        }
    }
}
