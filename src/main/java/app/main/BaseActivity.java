/*
 * Base for the app's activities. onCreate stores the activity itself in self and creates the
 * PrefsHelper and the support FragmentManager that subclasses and helpers such as the rating timer
 * task read, so those fields stay null until super.onCreate has run. It also shows a centered long
 * toast on request and makes the action bar home item close the screen.
 */
package app.main;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;

import prefs.PrefsHelper;

public abstract class BaseActivity extends AppCompatActivity {
    public FragmentManager fragmentManager;
    public PrefsHelper prefsHelper;
    public BaseActivity self;
    public Toast toast;

    static {
        new DecimalFormat("00");
    }

    /**
     * Cancels any toast still showing before making the new one, so rapid calls replace the
     * message instead of queueing behind it; it relies on self, which is set only in onCreate.
     */
    public final void showToast(String str) {
        if (this.toast != null) {
            this.toast.cancel();
        }
        this.toast = Toast.makeText(this.self, str, Toast.LENGTH_LONG);
        this.toast.setGravity(Gravity.CENTER, 0, 0);
        this.toast.show();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.self = this;
        getIntent().getExtras();
        getResources();
        this.prefsHelper = new PrefsHelper();
        this.fragmentManager = getSupportFragmentManager();
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item finishes the activity and consumes the event; all other items get the
        // default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(new Point());
    }
}
