/*
 * Shows pitch, roll and balance as text with one decimal. Readings can arrive before the view
 * exists, so showAngles always stores them and onViewCreated replays the stored values. A freshly
 * created view therefore shows the last reading, or zeros if none has come.
 */
package fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.AppDGController;

import com.galrilix.smart.inclinometer.bubble.arlevel.R;

import java.util.Locale;

/** The Inclinometer tab: pitch, roll and balance in degrees. */
public class InclinoFragment extends Fragment {
    /** Promo slot, shown to users who have not bought ad removal. */
    public ImageView adBannerView;
    private TextView pitchText;
    private TextView rollText;
    private TextView balanceText;
    private float pitch;
    private float roll;
    private float balance;

    public InclinoFragment() {
        super(R.layout.fragment_inclino);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        pitchText = view.findViewById(R.id.tvPitch);
        rollText = view.findViewById(R.id.tvRoll);
        balanceText = view.findViewById(R.id.tvBalance);
        adBannerView = view.findViewById(R.id.adBanner);
        adBannerView.setVisibility(AppDGController.isPurchased ? View.GONE : View.VISIBLE);
        showAngles(pitch, roll, balance);
    }

    /** Shows a reading now, or keeps it until the view exists. */
    public void showAngles(float pitch, float roll, float balance) {
        this.pitch = pitch;
        this.roll = roll;
        this.balance = balance;
        // pitchText stands in for all three text views, because onViewCreated sets them together.
        if (pitchText != null) {
            // Locale.US keeps a dot as the decimal mark on any device; for example, 3.96 shows as
            // "Pitch: 4.0°".
            pitchText.setText(String.format(Locale.US, "Pitch: %.1f°", pitch));
            rollText.setText(String.format(Locale.US, "Roll: %.1f°", roll));
            balanceText.setText(String.format(Locale.US, "Balance: %.1f°", balance));
        }
    }
}
