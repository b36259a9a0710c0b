package app.main;

import android.content.DialogInterface;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;

/**
 * Dialog click listener that reads the shared activity reference and takes no other action.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainDGDGActivity instance = MainDGDGActivity.instance;
    }
}
