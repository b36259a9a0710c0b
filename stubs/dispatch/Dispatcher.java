// Stand-in for the compat view of a ContentInfo (clip, source, flags, the platform object).
package dispatch;

import android.content.ClipData;
import android.view.ContentInfo;

public interface Dispatcher {
    ClipData getClip2();

    int getSource2();

    int getFlags2();

    ContentInfo getContentInfo();
}
