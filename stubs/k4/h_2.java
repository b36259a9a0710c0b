// Stand-in for the ad SDK's banner AdView: once loaded it shows a plain "Ad" placeholder.
package k4;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class h_2 extends TextView {
    public String adUnitId;
    public c_2 listener;
    public boolean destroyed;

    public h_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(g_2 size) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.widthDp * density),
                Math.round(size.heightDp * density)));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads; the result reaches the listener set by then, on the main looper. */
    public void b(f_2 request) {
        final k_2 error = f_2.errorFor(adUnitId);
        // Unlike the ad SDK's AdView, which loads fine with no listener, this stub throws on the
        // main looper once the posted result arrives if no listener was set.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (error != null) {
                listener.b(error);
            } else {
                setBackgroundColor(Color.rgb(46, 125, 50));
                setTextColor(Color.WHITE);
                setText("Ad");
                listener.f();
            }
        });
    }

    /** Destroys the view; a pending load then reports nothing. */
    public void a() {
        destroyed = true;
    }
}
