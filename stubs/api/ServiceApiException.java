// Stand-in for Google Play services' com.google.android.gms.common.api.ApiException: the failure
// of an API call, carrying its Status.
package api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ServiceApiException extends ApiException {
    public ServiceApiException(Status status) {
        super(status);
    }
}
