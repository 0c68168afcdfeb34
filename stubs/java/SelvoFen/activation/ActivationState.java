/*
 * Stand-in for the card-reader SDK's activation state (not part of this build): what the library
 * learns while it activates with the payment gateway (store id and certificate, profile, gateway
 * addresses, keys) and its licence status. toTransactionXml() is the activation info the SDK hands
 * the app; INTERACTIVEINITIALIZE hands it back (ACTIVATIONINFO/ACTIVATIONDATA) to restore it. The
 * gateway's addresses follow the app's API setting (bank.api.baseUrl), so they name this machine.
 */
package SelvoFen.activation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import SelvoFen.crypto2.LibraryStatus;
import SelvoFen.crypto2.XmlValueReader;
import SelvoFen.network6.ApiEnvironment;
import selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile.TTActivationProfile;
import selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile.TTGetExtendedProfileTranResp;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTDeviceInfo;
import selvofen.mobileproducts.mobilelibrary.RequestModels.InteractiveRequests.TTInteractiveInitializeReq;

public class ActivationState {

    public LibraryStatus status = LibraryStatus.TT_LIBRARY_NOT_ACTIVATED;
    public String resultMessage = "Library not activated";
    public String deviceType = "";
    public String deviceId = "";
    public String unitNumber = "";
    public String rnId = "";
    public String rnCert = "";
    public String bulkRnCert = "";
    public String zip = "";
    public String activationCode = "";
    public String activationScheme = "";
    public String activationPin = "";
    public String aesKey = "";
    public String retailNetUrl = ApiEnvironment.resolve("https://gateway/card-gateway/retailnet");
    public String rnBoardingUrl = ApiEnvironment.resolve("https://gateway/card-gateway/rnboarding");
    public String ppsApiUrl = "";
    public String activationProfileXml = "";
    public TTActivationProfile activationProfile;
    public String extendedProfileXml = "";
    public TTGetExtendedProfileTranResp extendedProfile;
    public Map<String, String> extras = new HashMap<>();
    public boolean skipGetProfile;
    public ArrayList<EmvKey> capKeys = new ArrayList<>();
    public ArrayList<HttpRequestSender> keyProfiles = new ArrayList<>();
    /** The gateway's card-encryption keys; the gateway stand-in hands out none, so card data is sealed with the SDK's built-in key. */
    public ArrayList<EncryptionKey> publicKeys = new ArrayList<>();
    public GatewayFeatures gwFeatures;
    public int capKeyFileIndex;
    public TTDeviceInfo deviceInfo;

    public ActivationState() {
    }

    /** The state the app kept (ACTIVATIONINFO/ACTIVATIONDATA); none kept leaves it not activated. */
    public ActivationState(TTInteractiveInitializeReq request) throws Exception {
        String data = request.activationInfo == null ? null : request.activationInfo.ACTIVATIONDATA;
        if (data == null || data.trim().isEmpty()) {
            return;
        }
        status = "TRUE".equalsIgnoreCase(read(data, "ACTIVATED")) ? LibraryStatus.TT_LIBRARY_ACTIVATED : LibraryStatus.TT_LIBRARY_NOT_ACTIVATED;
        resultMessage = read(data, "RESULTMESSAGE");
        deviceType = read(data, "DEVICETYPE");
        deviceId = read(data, "DEVICEID");
        unitNumber = read(data, "UNITNUMBER");
        rnId = read(data, "RNID");
        rnCert = read(data, "RNCERT");
        bulkRnCert = read(data, "BULKRNCERT");
        zip = read(data, "ZIP");
        activationScheme = read(data, "ACTIVATIONSC");
        ppsApiUrl = read(data, "PPSAPIURL");
        capKeyFileIndex = new XmlValueReader(data, "/TRANSACTION/CAPKEYFILEINDEX").getIntOrDefault(0);
    }

    private static String read(String xml, String name) throws Exception {
        return new XmlValueReader(xml, "/TRANSACTION/" + name).getFirstValueOrDefault("");
    }

    /** Clears what activation gave, keeping the reason. */
    public void resetActivation(String message) {
        status = LibraryStatus.TT_LIBRARY_NOT_ACTIVATED;
        resultMessage = message;
        rnCert = "";
        bulkRnCert = "";
        activationCode = "";
        ppsApiUrl = "";
        activationProfileXml = "";
        activationProfile = null;
    }

    public String toTransactionXml() {
        return "<TRANSACTION>"
                + tag("ACTIVATED", status == LibraryStatus.TT_LIBRARY_ACTIVATED ? "TRUE" : "FALSE")
                + tag("RESULTMESSAGE", resultMessage)
                + tag("DEVICETYPE", deviceType)
                + tag("DEVICEID", deviceId)
                + tag("UNITNUMBER", unitNumber)
                + tag("RNID", rnId)
                + tag("RNCERT", rnCert)
                + tag("BULKRNCERT", bulkRnCert)
                + tag("ZIP", zip)
                + tag("ACTIVATIONSC", activationScheme)
                + tag("PPSAPIURL", ppsApiUrl)
                + tag("CAPKEYFILEINDEX", String.valueOf(capKeyFileIndex))
                + "</TRANSACTION>";
    }

    private static String tag(String name, String value) {
        String text = value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + name + ">" + text + "</" + name + ">";
    }

    /** One card-encryption public key (X.509, Base64), as the SDK's RSA helper reads it. */
    public static class EncryptionKey {
        private final String publicKey;

        public EncryptionKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public String getPublicKey() {
            return publicKey;
        }
    }
}
