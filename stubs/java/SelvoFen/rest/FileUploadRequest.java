// Stand-in for the vendor messaging SDK's internals: where a file message goes when the SDK sends it
// through its upload service's REST API instead of the socket: the domain, the account and consumer
// ids, and the certificate pins (cookies) of the request.
package SelvoFen.rest;

import java.util.List;

public class FileUploadRequest {

    public final String domain;
    public final String accountId;
    public final String consumerId;
    public final List<String> cookies;

    public FileUploadRequest(String domain, String accountId, String consumerId, List<String> cookies) {
        this.domain = domain;
        this.accountId = accountId;
        this.consumerId = consumerId;
        this.cookies = cookies;
    }
}
