/*
 * Requests the key repository for a set of key profiles and returns each profile in the response
 * as an HttpRequestSender. downloadKeyProfiles first builds the request's profile list from the
 * XML in the context's serialNumber: for every child of the first KEYPROFILES node it adds one
 * TTKeyProfile per child of that child's KEYPROFILE element, with that element's value as the
 * issuer. The serialized request goes through an XmlRequestSender, and each child of KEYPROFILES
 * in the response is wrapped in turn. Any failure, from building the request to parsing the
 * response, ends in callback.onError.
 */
package SelvoFen.keydownload;

import SelvoFen.activation.HttpRequestSender;
import SelvoFen.crypto2.XmlValueReader;
import SelvoFen.transaction.ResponseCallback;
import SelvoFen.transaction.XmlRequestSender;

import java.util.ArrayList;

import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTDownloadKey;
import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;

public class KeyProfileDownloader {
    public final DownloadContext context;

    public KeyProfileDownloader(DownloadContext context) {
        this.context = context;
    }

    public void downloadKeyProfiles(final Callback2<ArrayList<HttpRequestSender>> callback) {

        try {
            TTDownloadKey keyRequest = new TTDownloadKey();
            keyRequest.setKEYTYPE("KEYREPOSITORY");

            XmlValueReader r = new XmlValueReader(context.serialNumber, "//KEYPROFILES[1]/*");
            String[] kpsXml = r.getXmlArray();
            ArrayList<TTDownloadKey.TTKeyProfile> kpl = new ArrayList<>();

            for (String kp : kpsXml) {
                // One reader is reused: its xml and xpath fields are reassigned for each profile
                // fragment instead of creating a new reader.
                r.xml = kp;
                r.xpath = "count(KEYPROFILE/*)";
                // The count is read first so the inner loop can address children by position.
                int total = r.evaluateInt();

                for (int i = 0; i < total; ++i) {
                    // Xpath has a 1 based index, not 0 based.
                    r.xpath = "KEYPROFILE/*[position()=" + (i + 1) + "]";
                    // Example: a fragment whose KEYPROFILE has two children gives total 2,
                    // positions 1 and 2, and two TTKeyProfile entries.
                    String profileName = r.getFirstValue();

                    TTDownloadKey.TTKeyProfile keyProfile = new TTDownloadKey.TTKeyProfile();
                    keyProfile.setKMKEYISSUER(profileName);
                    kpl.add(keyProfile);
                }
            }

            keyRequest.setKEYPROFILES(kpl);

            TTTransactionSerializer serializer = new TTTransactionSerializer();
            final String xml = serializer.xmlSerialize(keyRequest);

            XmlRequestSender sender = new XmlRequestSender(context.config, context.transport);
            sender.submitQuery(xml, new ResponseCallback() {
                @Override
                public void onError(int httpStatusCode, String message) {
                    callback.onError(message);
                }

                @Override
                public void onResponse(String value) {
                    try {
                        XmlValueReader reader = new XmlValueReader(value, "//KEYPROFILES[1]/*");
                        String[] kps = reader.getXmlArray();
                        ArrayList<HttpRequestSender> keyProfiles = new ArrayList<>();
                        for (String xmlKeyProfile : kps) {
                            keyProfiles.add(new HttpRequestSender(xmlKeyProfile));
                        }

                        callback.onSuccess(keyProfiles);
                    } catch (Exception e) {
                        callback.onError(e.getMessage());
                    }
                }
            });
        } catch (Exception exception) {
            // The local XML parsing also sits inside this try, so a malformed profile list is
            // reported through onError rather than thrown to the caller.
            callback.onError(exception.getMessage());
        }
    }
}
