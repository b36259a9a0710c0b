// Stand-in for the crash reporter's log service: a serial background queue that writes breadcrumbs
// into its log.
package crashlog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Service {
    public final ExecutorService queue = Executors.newSingleThreadExecutor();
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
}
