/*
 * Asks a gateway for a location's store credentials and reports the outcome to a listener.
 * startLookup stores the listener, the sender and the lookup data, and it throws if any of them is
 * missing. When the profile setting allows a lookup, sendRequest serializes a credentials request
 * and submits it. The gateway callback either reports a gateway error or passes the reply to
 * parseResponse, which turns a successful reply into a LookupResult through notifySuccess.
 * Callbacks read the shared fields at the time they run, so a later startLookup replaces the state
 * that a pending reply will use.
 */
package SelvoFen.locationlookup;

import SelvoFen.activation.Logger2;
import SelvoFen.transaction.RequestSender;
import SelvoFen.transaction.ResponseCallback;
import SelvoFen.xmlconverter.XmlConverter;

import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTGetStoreCredentialsReq;
import selvofen.mobileproducts.mobilelibrary.ResponseModels.RetailnetResponses.TTGetStoreCredentialsResp;

public class LocationLookupClient implements LookupStarter {
    /**
     * These status codes are what the listener's onError receives, but the methods below pass them
     * as literals; for example, onError(3) is STATUS_PARSE_ERROR.
     */
    public static final int STATUS_DISABLED = 4;
    public static final int STATUS_FAILED = 1;
    public static final int STATUS_GATEWAY_ERROR = 2;
    public static final int STATUS_OK = 0;
    public static final int STATUS_PARSE_ERROR = 3;
    public XmlConverter context;
    public RequestSender gateway;
    public LookupListener listener;
    public LookupData lookupData;

    public LocationLookupClient(XmlConverter xmlConverter) {
        this.context = xmlConverter;
    }

    // An explicit flag wins; otherwise the sendProfile setting decides.
    public final boolean isEnabled() {
        // Example: a sendProfileFlag of "FALSE" with a sendProfile of "TRUE" gives false. Both
        // comparisons are case-sensitive, so "true" also gives false.
        String flag = this.lookupData.sendProfileFlag;
        return flag != null ? "TRUE".equals(flag) : "TRUE".equals(this.lookupData.sendProfile);
    }

    public final void notifySuccess(TTGetStoreCredentialsResp resp, String response) {
        LookupResult lookupResult = new LookupResult();
        lookupResult.rnCert = resp.rncert;
        lookupResult.rnId = resp.rnid;
        lookupResult.storeName = resp.storeName;
        lookupResult.storeAddress1 = resp.storeAddress1;
        lookupResult.storeCity = resp.storeCity;
        lookupResult.storeZip = resp.storeZip;
        lookupResult.storePhone = resp.storePhone;
        lookupResult.storeState = resp.storeState;
        lookupResult.storeAddress2 = resp.storeAddress2;
        lookupResult.profileData = resp.profileData;
        lookupResult.originalResponse = response;
        // locationIdent is taken from the stored lookup data, not from the gateway reply, and
        // originalResponse keeps the raw reply XML.
        lookupResult.locationIdent = this.lookupData.locationIdent;
        this.listener.onSuccess(lookupResult);
    }

    public final void parseResponse(String response) {
        try {
            TTGetStoreCredentialsResp resp = this.context.xmlDeserialize(new TTGetStoreCredentialsResp(), response);
            // Unlike isEnabled, this check ignores case, so a tranSuccess of "true" also counts as
            // success.
            if ("TRUE".equalsIgnoreCase(resp.tranSuccess)) {
                notifySuccess(resp, response);
            } else {
                this.listener.onError(1);
            }
        } catch (Exception e) {
            // The try block also covers notifySuccess, so an exception thrown by the listener's
            // onSuccess is reported here as a parse error as well.
            this.listener.onError(3);
        }
    }

    public final void sendRequest() {
        TTGetStoreCredentialsReq req = new TTGetStoreCredentialsReq();
        req.authtype = "CHAIN";
        req.chainStoreIdent = this.lookupData.locationIdent;
        req.rnChainCert = this.lookupData.rnChainCert;
        req.chainCode = this.lookupData.chainCode;
        req.activationSC = this.lookupData.activationSC;
        // The request always sets sendProfile to "TRUE", whatever the lookup data's own settings
        // are.
        req.sendProfile = "TRUE";
        this.gateway.submitAction(this.context.xmlSerialize(req), new ResponseCallback() {
            @Override // SelvoFen.transaction.ResponseCallback
            public void onError(int statusCode, String description) {
                Logger2.log(0, "TTLocationLookupClient.doLocationLookup - OnError", "StatusCode: " + statusCode + " Description: " + description);
                // Transport failures map to STATUS_GATEWAY_ERROR, and the status code and
                // description are only logged.
                LocationLookupClient.this.listener.onError(2);
            }

            @Override // SelvoFen.transaction.ResponseCallback
            public void onResponse(String response) {
                Logger2.log(0, "TTLocationLookupClient.doLocationLookup - OnResponse", "Response found");
                LocationLookupClient.this.parseResponse(response);
            }
        });
    }

    @Override // SelvoFen.locationlookup.LookupStarter
    public Exception startLookup(LookupData lookupData, RequestSender requestSender, LookupListener lookupListener) throws Exception {
        // The fields are assigned before the null checks, so even a call that throws replaces the
        // previous listener, sender and data.
        this.listener = lookupListener;
        this.gateway = requestSender;
        this.lookupData = lookupData;
        // The checks run in the order listener, sender, data. isEnabled runs only after the data
        // is known to be non-null, because it dereferences that data.
        if (lookupListener == null) {
            throw new Exception("locationLookupListener not provided");
        } else if (requestSender == null) {
            throw new Exception("gwClient not provided");
        } else if (lookupData == null) {
            throw new Exception("locationLookupData not provided");
        } else if (!isEnabled()) {
            // A disabled profile is reported synchronously with STATUS_DISABLED, and no request is
            // sent.
            lookupListener.onError(4);
            // Both normal paths return null, and results arrive only through the listener.
            return null;
        } else {
            sendRequest();
            return null;
        }
    }
}
