/*
 * Asks the gateway for its feature set and reports a GatewayFeatures built from the returned
 * FEATURESETSERIALNUMBER value. The request is an empty TTGWFeatures serialized to XML and sent
 * through an XmlRequestSender made from the shared context. Transport errors, parsing exceptions
 * and exceptions while sending all end in callback.onError.
 */
package SelvoFen.keydownload;

import SelvoFen.activation.GatewayFeatures;
import SelvoFen.crypto2.XmlValueReader;
import SelvoFen.transaction.ResponseCallback;
import SelvoFen.transaction.XmlRequestSender;

import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTGWFeatures;
import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;

public class FeatureDownloader {
    public final DownloadContext context;

    public FeatureDownloader(DownloadContext context) {
        this.context = context;
    }

    public void downloadFeatures(final Callback2<GatewayFeatures> callback) {
        TTGWFeatures features = new TTGWFeatures();
        TTTransactionSerializer serializer = new TTTransactionSerializer();
        final String xml = serializer.xmlSerialize(features);

        try {
            new XmlRequestSender(context.config, context.transport)
                    .submitQuery(xml, new ResponseCallback() {
                        @Override
                        public void onError(int i, String s) {
                            callback.onError(s);
                        }

                        @Override
                        public void onResponse(String s) {
                            try {
                                // An absolute path, so the element must sit directly under the
                                // TRANRESP root to be found.
                                XmlValueReader r = new XmlValueReader(s, "/TRANRESP/FEATURESETSERIALNUMBER");
                                String currentSerialNumber = r.getFirstValueOrDefault("");
                                callback.onSuccess(new GatewayFeatures(currentSerialNumber));
                            } catch (Exception e) {
                                callback.onError(e.getMessage());
                            }
                        }
                    });
        } catch (Exception exception) {
            // Catches exceptions raised while sending, before any response arrives.
            callback.onError(exception.getMessage());
        }
    }
}
