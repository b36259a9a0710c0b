/*
 * Handles the result of the review request made by RatingPromptTask, and a failed task is ignored.
 * On success, if the result's b flag is set, an already-completed task is used. Otherwise
 * PlayCoreDialogWrapperActivity is started with the result's a value, the window's system UI
 * visibility, and a result receiver built from the manager's handler and a fresh completion
 * source. The task from either branch gets a NoOpCompleteListener, so nothing follows the review
 * screen.
 */
package app.main;

import android.content.Intent;
import android.os.Handler;

import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final MainDGDGActivity activity;
    public final f6.e_2 reviewManager;

    public ReviewCompleteListener(MainDGDGActivity activity, f6.e_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        activity.getClass();
        if (task.isSuccessful()) {
            y6.a_2 reviewInfo = (y6.a_2) task.getResult();
            reviewManager.getClass();
            y6.b_2 reviewFlowState = (y6.b_2) reviewInfo;
            Task forResult;
            if (reviewFlowState.b) {
                forResult = Tasks.forResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewFlowState.a);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new y6.c_2((Handler) reviewManager.c, taskCompletionSource));
                activity.startActivity(intent);
                forResult = taskCompletionSource.getTask();
            }
            forResult.addOnCompleteListener(new NoOpCompleteListener());
        }
    }
}
