// Stand-in for the Play review API's exception: an ApiException carrying the failure status.
package d5;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class j_2 extends ApiException {
    public j_2(Status status) {
        super(status);
    }
}
