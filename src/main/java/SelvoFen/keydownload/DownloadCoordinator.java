/*
 * Runs any mix of three downloads, features, CAPKs and key profiles, and reports them together
 * through one ResultCallback2. download counts the requested parts in expected, starts each
 * downloader with a callback that stores its part in the shared DownloadResult and increments
 * received, and tryComplete fires onResult once the two counts are equal. The finished flag lets
 * that delivery happen at most once. An error from any part goes straight to the callback's
 * onError.
 */
package SelvoFen.keydownload;

import SelvoFen.activation.EmvKey;
import SelvoFen.activation.GatewayFeatures;
import SelvoFen.activation.HttpRequestSender;
import SelvoFen.crypto2.XmlValueReader;
import SelvoFen.https.XmlSender;
import SelvoFen.transaction.ServiceRequest;

import java.util.ArrayList;

public class DownloadCoordinator {
    /**
     * Number of downloads requested and number that have succeeded; completion is declared when
     * they are equal.
     */
    public int expected;
    public int received;
    public boolean finished = false;

    public final DownloadContext context;
    public final CapkDownloader capkDownloader;
    public final KeyProfileDownloader keyProfileDownloader;
    public final FeatureDownloader featuresDownloader;
    public final DownloadResult result;

    // fetches key profile, capk, and features updates as needed and returns them all at once in
// a download result object.
    public void download(boolean downloadFeatures, boolean downloadCapk, boolean downloadKeyRepository, final ResultCallback2 callback) {

        // expected is fixed before any download starts, so a downloader that answers synchronously
        // cannot meet the count early. Example: features and CAPK requested gives expected 2; the
        // first success leaves received at 1 and nothing is reported, the second brings it to 2
        // and onResult fires.
        expected += (downloadFeatures ? 1 : 0)
                + (downloadCapk ? 1 : 0)
                + (downloadKeyRepository ? 1 : 0);

        if (downloadCapk) {
            capkDownloader.downloadCapks(new Callback2<ArrayList<EmvKey>>() {
                @Override
                public void onSuccess(ArrayList<EmvKey> result) {
                    received++;
                    DownloadCoordinator.this.result.emvKeys = result;
                    tryComplete(callback);
                }

                @Override
                public void onError(String message) {
                    callback.onError(message);
                }
            });
        }

        if (downloadKeyRepository) {
            keyProfileDownloader.downloadKeyProfiles(new Callback2<ArrayList<HttpRequestSender>>() {
                @Override
                public void onSuccess(ArrayList<HttpRequestSender> result) {
                    received++;
                    DownloadCoordinator.this.result.keyProfiles = result;
                    tryComplete(callback);
                }

                @Override
                public void onError(String message) {
                    callback.onError(message);
                }
            });
        }

        if (downloadFeatures) {
            featuresDownloader.downloadFeatures(new Callback2<GatewayFeatures>() {
                @Override
                public void onSuccess(GatewayFeatures result) {
                    received++;
                    // The features result is stored in the field named capk.
                    DownloadCoordinator.this.result.capk = result;
                    tryComplete(callback);
                }

                @Override
                public void onError(String message) {
                    callback.onError(message);
                }
            });
        }
        // Covers the case where nothing was requested: expected and received are both 0, so the
        // empty result is delivered at once; if every part already answered synchronously,
        // finished stops a second delivery.
        tryComplete(callback);
    }

    public final void tryComplete(ResultCallback2 callback) {
        if (received == expected && !finished) {
            finished = true;
            callback.onResult(result);
        }
    }

    /**
     * Counts service configs whose SERVICENAME contains CARD and whose EMVENABLED is TRUE in the
     * XML held in context.serialNumber; any exception from the reader yields false.
     */
    public boolean isEmvEnabled() {
        boolean result = false;
        try {
            XmlValueReader r = new XmlValueReader(context.serialNumber, "count(//SERVICENAMECONFIG/SERVICENAME[contains(text(), 'CARD')]/../EMVENABLED[text() ='TRUE']/..)");
            if (r.evaluateInt() > 0) {
                result = true;
            }
        } catch (Exception ex) {
            result = false;
        }
        return result;
    }

    public DownloadCoordinator(ServiceRequest request, String transactionId, String currentSerialNumber, XmlSender config) {
        // The transaction id is written into the request's terminalId before the shared context is
        // built on that request and handed to every downloader.
        request.terminalId = transactionId;
        context =new DownloadContext(currentSerialNumber,request,config);
        featuresDownloader = new FeatureDownloader(context);
        capkDownloader = new CapkDownloader(context);
        keyProfileDownloader = new KeyProfileDownloader(context);
        result = new DownloadResult();
    }
}
