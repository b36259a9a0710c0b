/*
 * On any click, opens the main screen's navigation drawer from its start edge through the
 * activity's drawerLayout. That field must be set before the first click.
 */
package app.main;

import android.view.Gravity;
import android.view.View;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

/**
 * The main screen's nav button listener (kind 2): it opens the drawer.
 */
public final class NavButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final MainDGDGActivity activity;

    public NavButtonClickListener(MainDGDGActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.drawerLayout.openDrawer(Gravity.START);
    }
}
