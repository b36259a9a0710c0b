package app.main;

import com.galrilix.smart.inclinometer.bubble.arlevel.SplashDGActivity;

/**
 * Deferred splash step chosen by actionType: 0 calls onDelayElapsed, while 1 and every other value
 * call finishSplash.
 */
public final class SplashDelayTask implements Runnable {
    public final int actionType;
    public final SplashDGActivity splashActivity;

    public SplashDelayTask(SplashDGActivity splashDGActivity, int i) {
        this.actionType = i;
        this.splashActivity = splashDGActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionType;
        SplashDGActivity splashActivity = this.splashActivity;
        switch (i) {
            case 0: {
                int state = SplashDGActivity.splashState;
                splashActivity.onDelayElapsed();
                return;
            }
            case 1: {
                int state = SplashDGActivity.splashState;
                splashActivity.finishSplash();
                return;
            }
            default: {
                int state = SplashDGActivity.splashState;
                splashActivity.finishSplash();
                return;
            }
        }
    }
}
