/*
 * Requests the CAPK key list from the gateway and hands the parsed keys to a callback.
 * downloadCapks serializes a key-download request with key type CAPK, sends it through an
 * XmlRequestSender built from the shared DownloadContext, and on response turns each EMVKEY
 * element into an EmvKey. A transport error, a parse error and an exception while sending all end
 * in callback.onError with a message.
 */
package SelvoFen.keydownload;

import SelvoFen.activation.EmvKey;
import SelvoFen.crypto2.XmlValueReader;
import SelvoFen.transaction.ResponseCallback;
import SelvoFen.transaction.XmlRequestSender;

import java.util.ArrayList;

import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTDownloadKey;
import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;

public class CapkDownloader {
    public final DownloadContext context;

    public CapkDownloader(DownloadContext context) {
        this.context = context;
    }

    public void downloadCapks(final Callback2<ArrayList<EmvKey>> callback) {
        TTDownloadKey keyRequest = new TTDownloadKey();
        keyRequest.setKEYTYPE("CAPK");

        TTTransactionSerializer serializer = new TTTransactionSerializer();
        final String xml = serializer.xmlSerialize(keyRequest);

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
                                // Each matched EMVKEY node is handed to EmvKey as its own XML
                                // fragment; an exception from the reader or from any single key
                                // fails the whole download.
                                XmlValueReader r = new XmlValueReader(s, "//EMVKEYS/EMVKEY");
                                String[] xmlKeyKeys = r.getXmlArray();

                                ArrayList<EmvKey> keys = new ArrayList<>();
                                for (String xmlKey : xmlKeyKeys) {
                                    keys.add(new EmvKey(xmlKey));
                                }

                                callback.onSuccess(keys);
                            } catch (Exception e) {
                                callback.onError(e.getMessage());
                            }
                        }
                    });
        } catch (Exception exception) {
            // Catches exceptions thrown while sending, before any response callback has run.
            callback.onError(exception.getMessage());
        }
    }
}
