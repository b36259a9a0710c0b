/*
 * Completion listener that ignores the finished task; ReviewCompleteListener uses it to end the
 * review flow. apply instead turns an e2_2 value into the UTF-8 bytes of its string form, and both
 * constructors ignore their input.
 */
package app.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;

import r7.e2_2;

public final class NoOpCompleteListener implements OnCompleteListener, x3.d_2 {
    @Override
    public Object apply(Object obj) {
        e2_2 payloadData = (e2_2) obj;
        u7.a_2.b.getClass();
        return s7.a_2.a.c(payloadData).getBytes(Charset.forName("UTF-8"));
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
    }

    public NoOpCompleteListener(int i) {
    }

    public NoOpCompleteListener() {
    }
}
