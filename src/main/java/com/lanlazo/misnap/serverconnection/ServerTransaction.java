/*
 * Builds a JSON request string from capture results held in Bundles. The constructor seeds an
 * "evidence" array whose index 0 is an IdDocument entry with an empty "images" array, and adds
 * dossier metadata when a reference id is given. addMiSnapResults appends document images to that
 * entry, and addFacialCaptureResults adds or overwrites a Selfie entry at index 1 and stores the
 * two verification flags. getRequest turns those flags into a "configuration" object and
 * serializes the whole request. JSON errors are printed and swallowed, so a failing call can leave
 * the request partly updated.
 */
package com.lanlazo.misnap.serverconnection;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.util.Base64;

import com.lanlazo.misnap.params.BarcodeApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

public class ServerTransaction {
    /**
     * Shared by every method, which relies on evidence index 0 being the IdDocument entry that the
     * constructor creates.
     */
    private JSONObject request = new JSONObject();

    /**
     * Set only by addFacialCaptureResults when a picture is present, and read by getRequest to
     * build the verifications.
     */
    private boolean faceComparison;
    private boolean faceLiveness;

    public ServerTransaction() {
        this(null);
    }

    public ServerTransaction(@Nullable String referenceId) {
        try {
            JSONArray evidences = new JSONArray();
            JSONObject idDocumentEvidence = new JSONObject();
            idDocumentEvidence.put("type", "IdDocument");
            idDocumentEvidence.put("images", new JSONArray());
            evidences.put(0, idDocumentEvidence);
            request.put("evidence", evidences);
            if (referenceId != null) {
                JSONObject dossierMetadata = new JSONObject();
                dossierMetadata.put("customerReferenceId", referenceId);
                request.put("dossierMetadata", dossierMetadata);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addFacialCaptureResults(Bundle results) {
        // Both verifications default to on.
        addFacialCaptureResults(results, true, true);
    }

    public void addMiSnapResults(Bundle results) {
        addMiSnapResults(results, null);
    }

    public void addFacialCaptureResults(Bundle results, boolean faceComparison, boolean faceLiveness) {
        // Without a picture the method returns early, so flags from an earlier call stay in
        // effect.
        if (!results.containsKey("com.lanlazo.misnap.PICTURE")) {
            return;
        }
        this.faceComparison = faceComparison;
        this.faceLiveness = faceLiveness;
        try {
            JSONArray evidences = request.getJSONArray("evidence");

            // The Selfie entry is created only while the document entry is the sole evidence, so
            // later calls overwrite its "data" at index 1 instead of appending.
            if (evidences.length() == 1) {
                JSONObject selfieEvidence = new JSONObject();
                selfieEvidence.put("type","Biometric");
                selfieEvidence.put("biometricType","Selfie");
                evidences.put(selfieEvidence);
            }

            byte[] pictureBytes = results.getByteArray("com.lanlazo.misnap.PICTURE");
            evidences.getJSONObject(1).put("data", Base64.encodeToString(pictureBytes, Base64.DEFAULT));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds MiSnap results to the ServerTransaction's request.
     *
     * @param results      The Bundle of results returned by MiSnap
     * @param referenceId  Unique identifier for this MiSnap capture
     */
    public void addMiSnapResults(Bundle results, @Nullable String referenceId) {
        try {
            JSONArray evidences = request.getJSONArray("evidence");
            JSONObject idDocumentEvidence = evidences.getJSONObject(0);
            JSONArray documents = idDocumentEvidence.getJSONArray("images");

            // At most two document images are kept. For example, a front capture lands at index 0
            // and a back capture at index 1, and a third call is silently ignored.
            if (documents.length() < 2) {
                if (results.containsKey("com.lanlazo.misnap.PICTURE")) {
                    JSONObject misnapEvidence = new JSONObject();
                    byte[] pictureBytes = results.getByteArray("com.lanlazo.misnap.PICTURE");
                    misnapEvidence.put("data", Base64.encodeToString(pictureBytes, Base64.DEFAULT));
                    if (referenceId != null) {
                        misnapEvidence.put("customerReferenceId", referenceId);
                    }

                    // A missing barcode result leaves out "encodedData" rather than writing an
                    // empty value.
                    String pdf417 = getPdf417Data(results);
                    if (pdf417 != null) {
                        JSONObject encodedData = new JSONObject();
                        encodedData.put("PDF417", pdf417);
                        misnapEvidence.put("encodedData", encodedData);
                    }

                    documents.put(misnapEvidence);
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    private String getPdf417Data(Bundle results) {
        try {
            // The Bundle key is read reflectively from a public static field. Any failure, such as
            // a missing field or a non-String value, is caught and yields null.
            Field resultField = BarcodeApi.class.getField("RESULT_PDF417_DATA");
            String dataKey = (String) resultField.get(null);
            return results.getString(dataKey);
        }
        catch (Exception e) {
            return null;
        }
    }

    public String getRequest() {
        try {
            JSONArray evidences = request.getJSONArray("evidence");
            JSONObject idDocumentEvidence = evidences.getJSONObject(0);
            JSONArray images = idDocumentEvidence.getJSONArray("images");

            // Until at least one document image exists, the configuration is neither added nor
            // removed.
            if (images.length() > 0) {
                // The configuration is created or refreshed when either flag is true and removed
                // when both are false.
                if (faceComparison || faceLiveness) {
                    JSONObject configuration;
                    if (request.has("configuration")) {
                        configuration = request.getJSONObject("configuration");
                    } else {
                        configuration = new JSONObject();
                        // A new configuration needs an empty verifications object so that the
                        // getJSONObject call below succeeds.
                        configuration.put("verifications", new JSONObject());
                    }
                    JSONObject verifications = configuration.getJSONObject("verifications");

                    verifications.put("faceComparison", faceComparison);
                    verifications.put("faceLiveness", faceLiveness);
                    configuration.put("verifications", verifications);
                    request.put("configuration", configuration);
                } else {
                    request.remove("configuration");
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is serialized even if a JSONException interrupted the configuration step
        // above.
        return request.toString();
    }
}
