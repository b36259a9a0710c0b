// Stand-in for a ViewModel owner's application provider: the application of its context.
package support;

import android.content.Context;

public class Provider {
    public final Context context;

    public Provider(Context context) {
        this.context = context;
    }

    public Object getApplication() {
        return context.getApplicationContext();
    }
}
