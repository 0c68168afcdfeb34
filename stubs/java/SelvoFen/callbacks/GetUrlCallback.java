// Stand-in for the vendor messaging SDK's internals: hears the messaging service's answer to an
// upload or download URL request (request.GetUrlRequest).
package SelvoFen.callbacks;

import SelvoFen.protocol.BaseGenerateUrl;

public interface GetUrlCallback {

    void onSuccess(BaseGenerateUrl.Body body);

    void onError(String message);
}
