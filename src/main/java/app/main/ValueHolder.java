/*
 * Gravity callback that acts only for kind 0, passing x, y and z on to the level screen, and drops
 * readings for any other kind. A kind 0 value that is not a MainDGDGActivity fails with a
 * ClassCastException on the first reading.
 */
package app.main;

public final class ValueHolder implements sensors.GravityCallback {
    public final int kind;
    public final Object value;

    public ValueHolder(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public void onGravity(float x, float y, float z) {
        switch (this.kind) {
            case 0:
                // value is MainDGDGActivity: its Level screen places the bubble.
                ((com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity) this.value).levelFragment.showGravity(x, y, z);
                return;
            default:
                return;
        }
    }
}
