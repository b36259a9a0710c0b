/*
 * Dismisses the static MainDGDGActivity.exitDialog on click, so that field must already hold a
 * dialog.
 */
package app.main;

import android.view.View;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainDGDGActivity.exitDialog.dismiss();
    }
}
