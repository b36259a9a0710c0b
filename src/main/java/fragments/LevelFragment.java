/*
 * Moves a bubble view by translation in proportion to the direction of the gravity vector. Each
 * reading is stored and replayed in onViewCreated, so a reading that arrived before the view
 * existed is drawn once the view is created.
 */
package fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.AppDGController;

import com.galrilix.smart.inclinometer.bubble.arlevel.R;

/** The Level tab: a bubble that drifts toward the raised side, as in a spirit level. */
public class LevelFragment extends Fragment {
    /** How far the bubble can move from the centre, in dp (the vial is 248dp, the bubble 48dp). */
    private static final float RANGE_DP = 100;

    /** Promo slot, shown to users who have not bought ad removal. */
    public ImageView adBannerView;
    private View bubble;
    private float x;
    private float y;
    private float z;

    public LevelFragment() {
        super(R.layout.fragment_level);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bubble = view.findViewById(R.id.bubble);
        adBannerView = view.findViewById(R.id.adBanner);
        adBannerView.setVisibility(AppDGController.isPurchased ? View.GONE : View.VISIBLE);
        showGravity(x, y, z);
    }

    /**
     * Places the bubble for a gravity reading (device axes), or keeps the reading until the view
     * exists. Level is the centre; a full 90° tilt puts it at the vial's edge.
     */
    public void showGravity(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        double g = Math.sqrt(x * x + y * y + z * z);
        // A zero vector has no direction, so the bubble keeps its place instead of the code
        // dividing by zero.
        if (bubble == null || g == 0) {
            return;
        }
        // Screen x grows rightwards like the device's x axis; screen y grows downwards.
        double scale = RANGE_DP * getResources().getDisplayMetrics().density / g;
        bubble.setTranslationX((float) (x * scale));
        bubble.setTranslationY((float) (-y * scale));
    }
}
