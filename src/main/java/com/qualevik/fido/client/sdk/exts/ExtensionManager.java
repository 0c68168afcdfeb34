/*
 * Holds the extension state for one UAF operation. This state is app-supplied bundle parameters,
 * copies of the request's extensions, extensions received back, SDK-added, outgoing and per-AAID
 * authenticator extensions. The filter methods hand authenticator SDKs the entries under
 * "com.qualevik.<prefix>." with that prefix stripped. getAllExtensions concatenates the lists for
 * the message. buildNonCriticalTlv serializes them as raw id-then-data bytes, hashes them and
 * wraps the hash in a non-critical TLV. PII encryption through a lazily built DEK session adds
 * scheme id, IV and EDEK extensions at most once until reset clears every list for the next
 * operation.
 */
package com.qualevik.fido.client.sdk.exts;

import androidx.annotation.NonNull;

import android.os.Bundle;
import android.util.Base64;

import com.qualevik.fido.client.sdk.ados.DekManager;
import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.crypto.CryptoUtils;
import com.qualevik.fido.client.sdk.exception.NoDekException;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.Extension;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.tlv.TLVTags;
import com.qualevik.fido.client.sdk.tlv.TlvEncoder;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.PiiSupportChecker;
import com.qualevik.fido.client.sdk.util.SDKPreferences;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtensionManager implements ExtensionSource {

    /**
     * Ids handed to the encryptor by applyReceivedExtensions when it encrypts the outgoing
     * extensions.
     */
    private final static String [] responseKeys = new String [] { "com.qualevik.sdk.response.deviceInfo", "com.qualevik.sdk.response.deviceInfo.ext", "com.qualevik.sdk.response.location" };
    /**
     * Passed by putAuthExtensions, so the per-AAID lists go through encryptPii with no listed ids.
     */
    private final static String [] emptyKeys = new String [] {};

    /**
     * Set by setBundleParams; consulted after the extensions list by getStringExtension and
     * serialized only when initParamsToServer is true.
     */
    private Bundle bundleParams;
    /**
     * Copies made by setExtensions; setReceivedExtensions and removeExtensions delete entries from
     * it.
     */
    private List <Extension> extensions;
    private List <Extension> daonExtensions;
    /**
     * Created lazily by removeExtensions; loadEncryptionParams and applyReceivedExtensions add to
     * it and encrypt it.
     */
    private List <Extension> outgoingExtensions;
    private List <Extension> receivedExtensions;
    /**
     * Keyed by AAID; putAuthExtensions clears and refills the list for an AAID on each call.
     */
    private Map <String, List <Extension>> extensionsByAaid;
    private PiiDataEncryptor dekSession;
    private PrefixResolver prefixResolver;
    private SecureRandom secureRandom;
    /**
     * Keeps loadEncryptionParams from adding the capture extensions a second time before reset.
     */
    private boolean edekApplied;

    public ExtensionManager () {
        prefixResolver = new ExtensionMapperHelper();
    }

    /**
     * Only ever lowers "retriesRemaining": with the bundle at "5", an extension value "3" gives
     * "3", "7" leaves "5", and a bundle without the key gets nothing. The last matching extension
     * wins; non-numeric values make parseInt throw NumberFormatException.
     */
    private Bundle applyRetriesRemaining (Bundle bundle, Extension[] exts) {
        String retriesFreeSdk = null;
        for (Extension ext : exts) {
            // matches treats the id as a regex, so each dot matches any character, and the whole
            // id must match.
            if (ext.id.matches("com.qualevik.authRequest.retriesRemaining")) {
                retriesFreeSdk = ext.data;
            } else if (ext.id.matches("com.qualevik.user.retriesRemaining")) {
                // user retries are not passed on
            }
        }
        if (retriesFreeSdk != null) {
            String currentValue = bundle.getString("retriesRemaining");
            if (currentValue != null && Integer.parseInt(retriesFreeSdk) < Integer.parseInt(currentValue)) {
                bundle.putString("retriesRemaining", retriesFreeSdk);
            }
        }
        AppLogger.info("retries passed to Auth SDK :" + bundle.getString("retriesRemaining"));
        return bundle;
    }

    /**
     * Same rule as the array overload, for callers holding a list; both must stay in step.
     */
    private Bundle applyRetriesRemaining (Bundle bundle, List<Extension> exts) {
        String retriesFreeSdk = null;
        for (Extension ext : exts) {
            if (ext.id.matches("com.qualevik.authRequest.retriesRemaining")) {
                retriesFreeSdk = ext.data;
            } else if (ext.id.matches("com.qualevik.user.retriesRemaining")) {
                // user retries are not passed on
            }
        }
        if (retriesFreeSdk != null) {
            String currentValue = bundle.getString("retriesRemaining");
            if (currentValue != null && Integer.parseInt(retriesFreeSdk) < Integer.parseInt(currentValue)) {
                bundle.putString("retriesRemaining", retriesFreeSdk);
            }
        }
        AppLogger.info("retries passed to Auth SDK :" + bundle.getString("retriesRemaining"));
        return bundle;
    }


    /**
     * String.replace removes every occurrence of prefix in the key, not just a leading one.
     * Example: "com.qualevik.face.timeout" with "com.qualevik.face." becomes "timeout". Values are copied
     * with getString, so non-string values become null.
     */
    public Bundle stripPrefix (String prefix, Bundle src) {
        Bundle dest = new Bundle();
        for (String key : src.keySet()) {
            // If two keys strip to the same name, the one keySet yields last overwrites the other.
            dest.putString(key.replace(prefix, ""), src.getString(key));
        }
        return dest;
    }

    public PrefixResolver getPrefixResolver () {
        return prefixResolver;
    }

    /**
     * Collects bundleParams entries under "com.qualevik.<translated>." and "com.qualevik.<sdkPrefix>.",
     * with those prefixes removed. sdkPrefix and the translated prefix go into the regex
     * unescaped.
     */
    public Bundle getDaonBundleForSdk (String sdkPrefix) {
        // Escapes the dots so the prefix matches literally inside the regex.
        String daonPrefix = "com.qualevik".replace(".", "\\.");
        // The resolver maps the SDK prefix to an alternative name; both names are searched below.
        String translatedPrefix = getPrefixResolver().resolve(sdkPrefix);

        // First filter by Daon prefix and translated sdk prefix
        String daonTranslatedRegex = "^" + daonPrefix + "\\." + translatedPrefix + "\\..*";
        Bundle daonTranslated = filterBundleByRegex(daonTranslatedRegex, bundleParams);
        Bundle filtered = stripPrefix("com.qualevik" + "." + translatedPrefix + ".", daonTranslated);

        // Now filter by Daon prefix and untranslated sdk prefix
        String daonRegex = "^" + daonPrefix + "\\." + sdkPrefix + "\\..*";
        Bundle daon = filterBundleByRegex(daonRegex, bundleParams);
        daon = stripPrefix("com.qualevik" + "." + sdkPrefix + ".", daon);

        // Entries under the untranslated prefix go in last, so with
        // "com.qualevik.<translated>.timeout"=10 and "com.qualevik.<sdkPrefix>.timeout"=20 the
        // result has timeout=20.
        filtered.putAll(daon);

        return filtered;
    }

    /**
     * Same two-pass filter as getDaonBundleForSdk, but over the server extensions instead of
     * bundleParams, and retries are then lowered from those extensions.
     */
    public Bundle getDaonBundleForClient (String sdkPrefix) {
        String daonPrefix = "com.qualevik".replace(".", "\\.");
        String translatedPrefix = getPrefixResolver().resolve(sdkPrefix);

        // First filter by Daon prefix and translated sdk prefix
        String daonTranslatedRegex = "^" + daonPrefix + "\\." + translatedPrefix + "\\..*";
        Bundle daonTranslated = filterExtensionsByRegex(daonTranslatedRegex, extensions);
        Bundle filtered = stripPrefix("com.qualevik" + "." + translatedPrefix + ".", daonTranslated);

        // Now filter by Daon prefix and untranslated sdk prefix
        String daonRegex = "^" + daonPrefix + "\\." + sdkPrefix + "\\..*";
        Bundle daon = filterExtensionsByRegex(daonRegex, extensions);
        daon = stripPrefix("com.qualevik" + "." + sdkPrefix + ".", daon);

        filtered.putAll(daon);

        // Acts only if an extension stripped down to exactly "retriesRemaining"; otherwise the
        // bundle has no current value and stays as it is.
        applyRetriesRemaining(filtered, extensions);

        return filtered;
    }

    /**
     * Created on first use and kept across reset; supplies the IV for each new DEK session.
     */
    private SecureRandom getSecureRandom () {
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    @Override
    public Bundle getBundleForPrefix (String prefix) {
        // prefix is used as a whole-key regex, not stripped from keys; extension values overwrite
        // bundleParams values with the same id.
        Bundle filtered = filterBundleByRegex(prefix, bundleParams);
        filtered.putAll(filterExtensionsByRegex(prefix, extensions));
        return filtered;
    }

    @Override
    public Bundle getLicensedBundle (String prefix) {
        Bundle filtered = getDaonBundleForSdk(prefix);
        // Client (extension) values overwrite same-named SDK (bundleParams) values, and "license"
        // is written last so no filtered entry can replace it.
        filtered.putAll(getDaonBundleForClient(prefix));
        filtered.putString(
                "license",
                new String(SdkState.getInstance().getInitConfig().getLicense()));
        return filtered;
    }

    /**
     * Null list gives an empty Bundle; duplicate ids keep the last matching extension's data.
     */
    public Bundle filterExtensionsByRegex (String regex, List <Extension> list) {
        Bundle filtered = new Bundle();
        if (list != null) {
            for (Extension ext : list) {
                if (ext.id.matches(regex)) {
                    filtered.putString(ext.id, ext.data);
                }
            }
        }
        return filtered;
    }

    /**
     * Writes each key's bytes then its value's bytes with no separator or length, in keySet order.
     * Every value must be a String, since getString returns null otherwise and the write throws.
     */
    public byte[] serializeBundle (Bundle bundle) throws Exception {
        if (bundle == null) {
            return new byte[0];
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (String key : bundle.keySet()) {
            bos.write(key.getBytes());
            bos.write(bundle.getString(key).getBytes());
        }

        return bos.toByteArray();
    }

    /**
     * Built once and reused until reset, so its random 16-byte IV is shared by every encryption in
     * the operation.
     */
    public PiiDataEncryptor getDekSession () throws Exception {
        if (dekSession == null) {
            dekSession = new PiiDataEncryptor();

            Bundle initArgs = new Bundle();

            // The request's chain id takes precedence over the DekManager default; the DEK is only
            // put into initArgs when one of them is non-null.
            String dekChainId = getStringExtension("com.qualevik.sdk.ados.decChain", null);
            if (dekChainId == null) {
                dekChainId = DekManager.getDefaultDekId();
            }

            if (dekChainId != null) {
                initArgs.putByteArray("dek", DekManager.getDek());
            }

            byte[] iv = new byte[16];
            getSecureRandom().nextBytes(iv);
            initArgs.putByteArray("iv", iv);

            dekSession.init(initArgs);
        }
        return dekSession;
    }

    @Override
    public Bundle filterByPrefix (String prefix, Bundle bundle) {
        // First filter by Daon prefix and translated sdk prefix
        String daonPrefix = "com.qualevik".replace(".", "\\.");
        String translatedPrefix = getPrefixResolver().resolve(prefix);
        String daonTranslatedRegex = "^" + daonPrefix + "\\." + translatedPrefix + "\\..*";
        Bundle daonTranslated = filterBundleByRegex(daonTranslatedRegex, bundle);
        Bundle filtered = stripPrefix("com.qualevik" + "." + translatedPrefix + ".", daonTranslated);

        // Now filter by Daon prefix and untranslated sdk prefix
        String daonRegex = "^" + daonPrefix + "\\." + prefix + "\\..*";
        Bundle daon = filterBundleByRegex(daonRegex, bundle);
        daon = stripPrefix("com.qualevik" + "." + prefix + ".", daon);

        filtered.putAll(daon);

        return filtered;
    }

    /**
     * Null bundle gives an empty result; values are copied with getString, so non-string values
     * arrive as null.
     */
    public Bundle filterBundleByRegex (String regex, Bundle bundle) {
        Bundle filtered = new Bundle();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                if (key.matches(regex)) {
                    filtered.putString(key, bundle.getString(key));
                }
            }
        }
        return filtered;
    }

    @Override
    public String getOrStorePreference (String key, String defaultValue) {
        String result = getStringExtension(key, null);

        boolean store = false;
        if (result == null) {
            result = SDKPreferences.instance().getString(SdkState.getInstance().getContext(), key);
            if (result == null) {
                result = defaultValue;
                store = true;
            }
        } else {
            defaultValue = result;
            store = true;
        }

        if (store) {
            SDKPreferences.instance().putString(
                    SdkState.getInstance().getContext(),
                    key,
                    defaultValue);
        }

        return result;
    }

    @Override
    public Extension[] getExtensionsForAaid (String aaid) {
        // Returns the extensions stored for the given AAID.
        if (extensionsByAaid == null) {
            // Returns null, never an empty array, for no map, an unknown AAID or an empty list.
            return null;
        }
        if (extensionsByAaid.containsKey(aaid) == false) {
            return null;
        }

        List <Extension> list = extensionsByAaid.get(aaid);
        if (list.size() == 0) {
            return null;
        }

        Extension[] extsArray = new Extension[list.size()];
        // The array holds the same Extension objects as the stored list.
        return list.toArray(extsArray);
    }

    /**
     * Call after outgoingExtensions exists (removeExtensions creates it); the flag is set only
     * when both iv and edek were present, so a call missing either can be retried later.
     */
    public void loadEncryptionParams (Bundle params) {
        // Adds the CDEM scheme id, IV and EDEK to the outgoing extensions.
        if (edekApplied == true) {
            return;
        }

        byte[] iv = params.getByteArray("iv");
        byte[] edek = params.getByteArray("edek");
        if (iv == null || edek == null) {
            return;
        }

        Extension ext;

        ext = new Extension();
        ext.id = "com.qualevik.capture.schemeId";
        ext.data = "CDEM1";
        outgoingExtensions.add(ext);

        ext = new Extension();
        ext.id = "com.qualevik.capture.iv";
        // URL_SAFE uses '-' and '_' in place of '+' and '/'; NO_WRAP keeps the value on one line,
        // and '=' padding is still written.
        ext.data = Base64.encodeToString(iv, Base64.NO_WRAP | Base64.URL_SAFE);
        outgoingExtensions.add(ext);

        ext = new Extension();
        ext.id = "com.qualevik.capture.edek";
        ext.data = Base64.encodeToString(edek, Base64.NO_WRAP | Base64.URL_SAFE);
        outgoingExtensions.add(ext);

        // The DEK id goes into the extensions list rather than the outgoing one, and only when the
        // request did not already carry it.
        Extension dekIdExt = findExtension("com.qualevik.sdk.ados.dekId", extensions);

        if (dekIdExt == null) {
            String dekId = DekManager.getDekId();
            if (dekId != null) {
                dekIdExt = new Extension();
                dekIdExt.id = "com.qualevik.sdk.ados.dekId";
                dekIdExt.data = dekId;
                extensions.add(dekIdExt);
            }
        }

        edekApplied = true;
    }

    @NonNull
    @Override
    public Bundle getResponseExtensions (String prefix, String assertionInfo) {
        UafProtocolMessageBase[] uafMsgs = UafMessageUtils.validateUafMessage(
                prefix,
                UafMessageUtils.OpDirection.Response,
                null);

        if (uafMsgs.length != 1) {
            AppLogger.error("Invalid number of UAF messages in the request.");

            throw new UafProcessingException(Error.PROTOCOL_ERROR);
        }

        int mostPreferred = UafMessageUtils.getMostPreferredMessageIndex(uafMsgs);
        UafProtocolMessageBase msg = uafMsgs[mostPreferred];

        String daonPrefix = "com.qualevik".replace(".", "\\.");
        String sdkRegex = "^" + daonPrefix
                + "\\." + assertionInfo + "\\..*";

        Bundle sdkParams = new Bundle();
        Extension[] exts = msg.header.exts;
        for (Extension ext : exts) {
            if (ext.id.matches(sdkRegex)) {
                sdkParams.putString(ext.id, ext.data);
            }
        }

        sdkParams = stripPrefix("com.qualevik" + "." + assertionInfo + ".", sdkParams);
        applyRetriesRemaining(sdkParams, msg.header.exts);

        return sdkParams;
    }

    @Override
    public String getStringExtension (String key, String defaultValue) {
        String result = null;

        if (extensions != null) {
            result = getExtensionData(key, extensions);
        }
        if (result == null && bundleParams != null) {
            result = bundleParams.getString(key);
        }
        if (result == null) {
            result = defaultValue;
        }

        return result;
    }

    @Override
    public void removeExtensions (Bundle params) {
        // Creates the outgoing list even when params is null, which later adds in
        // loadEncryptionParams and applyReceivedExtensions rely on.
        if (outgoingExtensions == null) {
            outgoingExtensions = new ArrayList <> ();
        }
        if (params == null) {
            return;
        }
        for (String id : params.keySet()) {
            // Only the first extension with each id is removed from the request copies before the
            // params are added as outgoing.
            Extension ext = findExtension(id, extensions);
            if (ext != null) {
                extensions.remove(ext);
            }
        }

        addBundleExtensions(params, outgoingExtensions);
    }

    /**
     * Exact, case-sensitive id match; returns the first hit, or null for a null list or no match.
     */
    public Extension findExtension (String id, List <Extension> list) {
        if (list == null) {
            return null;
        }
        for (Extension ext : list) {
            if (ext.id.equals(id)) {
                return ext;
            }
        }
        return null;
    }

    public String getExtensionData (String id, List <Extension> list) {
        Extension ext = findExtension(id, list);
        if (ext == null) {
            return null;
        }
        return ext.data;
    }

    @Override
    public boolean hasExtension (String id) {
        if (id == null) {
            return false;
        }
        // Looks only at extensions recorded by setReceivedExtensions.
        if (receivedExtensions == null) {
            return false;
        }
        return (findExtension(id, receivedExtensions) != null);
    }

    /**
     * prefixResolver and secureRandom survive reset; everything else is dropped so the next
     * operation starts empty.
     */
    @Override
    public void reset () {
        bundleParams = null;
        extensions = null;
        receivedExtensions = null;
        daonExtensions = null;
        outgoingExtensions = null;
        extensionsByAaid = null;
        dekSession = null;
        edekApplied = false;
    }

    public List <Extension> buildKeyAttestation (String aaid,
                                                 String assertionScheme,
                                                 Bundle filteredAuthenticatorResults)
    {
        // Reads and then removes "key.attestation" from the caller's own bundle, so callers see it
        // mutated.
        String intermediaryCertificates = filteredAuthenticatorResults.getString(
                "key.attestation");

        // Remove intermediary certificates from authenticator results bundle so
        // it doesn't get pushed into extensions.
        filteredAuthenticatorResults.remove(
                "key.attestation");

        String keyAttestationKey = "fido.uaf.android.key_attestation";
        // The anchored, escaped key matches only the exact id, so this checks whether the app or
        // request asked for key attestation; the requested value itself is ignored.
        Bundle keyAttestation = getBundleForPrefix("^" + keyAttestationKey.replace(".", "\\."));

        List <Extension> extensionsList = new ArrayList <> ();
        Extension keyAttestationExtension = null;

        // Yields at most one extension, carrying the authenticator's certificates as its data.
        if (intermediaryCertificates != null
                && keyAttestation.containsKey(keyAttestationKey))
        {
            keyAttestationExtension = new Extension();
            keyAttestationExtension.id = keyAttestationKey;
            keyAttestationExtension.data = intermediaryCertificates;

            extensionsList.add(keyAttestationExtension);
        }

        return extensionsList;
    }

    @Override
    public Extension[] getAllExtensions() {
        List <Extension> allExts = new ArrayList <> ();

        if (bundleParams != null && isInitParamsToServer()) {
            addBundleExtensions(bundleParams, allExts);
        }
        if (extensions != null) {
            allExts.addAll(extensions);
        }
        if (receivedExtensions != null) {
            allExts.addAll(receivedExtensions);
        }
        if (daonExtensions != null) {
            allExts.addAll(daonExtensions);
        }
        if (outgoingExtensions != null) {
            allExts.addAll(outgoingExtensions);
        }

        if (allExts.size() == 0) {
            return null;
        }

        return allExts.toArray(new Extension[allExts.size()]);
    }

    @Override
    public void addDaonExtensions (Bundle newExtParams) {
        // parseBoolean is case-insensitive, so "TRUE" also suppresses the SDK extensions; any
        // other value enables them.
        String strNoDaonExts = getStringExtension(
                "com.qualevik.sdk.noDaonExts",
                "false");
        if (Boolean.parseBoolean(strNoDaonExts) == true) {
            // Do nothing
            return;
        }

        // The list is created even if there is nothing to add, so getAllExtensions then includes
        // an empty list.
        if (daonExtensions == null) {
            daonExtensions = new ArrayList <> ();
        }

        if (newExtParams != null) {
            addBundleExtensions(newExtParams, daonExtensions);
        }
    }

    @Override
    public void applyReceivedExtensions () {
        // Encrypts only the responseKeys entries of the outgoing list, and adds the capture
        // parameters once encryption succeeds.
        encryptPii(outgoingExtensions, responseKeys);
    }

    public void addBundleExtensions (Bundle extParams, List<Extension> dest) {
        addBundleExtensions(extParams, dest, null);
    }

    /**
     * The first entry with a given id wins: keys whose mapped id is already in dest are skipped,
     * and the comparison uses the id after idMapper is applied. extParams must be non-null.
     */
    public void addBundleExtensions (Bundle extParams, List <Extension> dest, IdMapper idMapper) {
        for (String key : extParams.keySet()) {
            Extension ext = new Extension();

            if (idMapper == null) {
                ext.id = key;
            } else {
                ext.id = idMapper.map(key);
            }
            ext.data = extParams.getString(key);

            Boolean alreadyExists = false;
            for (int i = 0; i < dest.size(); i++) {
                if (dest.get(i).id.equals(ext.id)) {
                    alreadyExists = true;
                    break;
                }
            }

            if (alreadyExists == false) {
                dest.add(ext);
            }
        }
    }

    /**
     * Prepends "com.qualevik." to authenticator result keys, e.g. "score" becomes "com.qualevik.score".
     */
    public class DaonPrefixMapper implements IdMapper {
        /**
         * Private, but the enclosing class can still construct it.
         */
        private DaonPrefixMapper () {}

        @Override
        public String map (String oldId) {
            return "com.qualevik" + "." + oldId;
        }
    }

    @Override
    public void setBundleParams(Bundle bundleParams) {
        this.bundleParams = bundleParams;
    }

    @Override
    public void setExtensions (Extension[] exts) {
        // Stores copies of the given extensions.
        extensions = new ArrayList <> ();

        if (exts != null) {
            for (Extension sourceExt : exts) {
                Extension ext = new Extension();
                ext.id = sourceExt.id;
                ext.data = sourceExt.data;
                extensions.add(ext);
            }
        }
    }

    @Override
    public void putAuthExtensions (String aaid, String assertionScheme, Bundle params) {
        // Stores the authenticator's extension params per AAID.

        if (extensionsByAaid == null) {
            // The map exists after any call, even when params is null.
            extensionsByAaid = new HashMap <> ();
        }
        if (params == null) {
            return;
        }

        List <Extension> list;
        list = extensionsByAaid.get(aaid);
        if (list == null) {
            list = new ArrayList <> ();
            extensionsByAaid.put(aaid, list);
        } else {
            list.clear();
        }

        // Must run before addBundleExtensions: it removes "key.attestation" from params, so the
        // certificates are not also added as "com.qualevik.key.attestation".
        List <Extension> keyAttestationList
                = buildKeyAttestation(aaid, assertionScheme, params);
        list.addAll(keyAttestationList);

        String strNoDaonExts = getStringExtension(
                "com.qualevik.sdk.noDaonExts",
                "false");
        if (Boolean.parseBoolean(strNoDaonExts) == false) {
            addBundleExtensions(params, list, new DaonPrefixMapper());
            encryptPii(list, emptyKeys);
        }
    }

    /**
     * Concatenates bundleParams (if initParamsToServer), request, received and outgoing
     * extensions, then this authenticator's list, in that order; the order fixes the bytes and so
     * the hash. SDK extensions added by addDaonExtensions are not part of it, and an AAID with no
     * list adds nothing.
     */
    public byte[] buildExtensionsBytes (Authenticator authenticator) throws Exception {
        ByteArrayOutputStream extensionBytes = new ByteArrayOutputStream();

        if (bundleParams != null && isInitParamsToServer()) {
            extensionBytes.write(serializeBundle(bundleParams));
        }

        if (extensions != null) {
            extensionBytes.write(serializeExtensions (extensions));
        }

        if (receivedExtensions != null) {
            extensionBytes.write(serializeExtensions (receivedExtensions));
        }

        if (outgoingExtensions != null) {
            extensionBytes.write(serializeExtensions (outgoingExtensions));
        }

        if (extensionsByAaid != null) {
            List <Extension> exts = extensionsByAaid.get(authenticator.getAaid());
            extensionBytes.write(serializeExtensions(exts));
        }

        return extensionBytes.toByteArray();
    }

    /**
     * A no-op for null inputs or when PII is not supported. Any failure, including a missing DEK,
     * is logged and swallowed so the operation continues with the data unencrypted.
     */
    public void encryptPii (List <Extension> exts, String [] piiExtIds) {
        if (exts == null) {
            return;
        }
        if (piiExtIds == null) {
            return;
        }
        if (!PiiSupportChecker.isPiiSupported(this)) {
            return;
        }

        Bundle params;
        try {
            PiiDataEncryptor plugin = getDekSession();
            params = plugin.encryptExtensions(exts, piiExtIds);
            loadEncryptionParams(params);
        } catch (NoDekException e) {
            AppLogger.debug("PII encryption not supported. No DEK supplied");
            return;
        } catch (Exception e) {
            AppLogger.error("Failed to encrypt PII data: " + e.getMessage());
            AppLogger.error(AppLogger.getStackTrace(e));
            return;
        }
    }

    /**
     * Builds the TLV: TAG_EXTENSION_ID, length, id bytes, then TAG_EXTENSION_DATA, length, hash.
     * The id "com.qualevik.sdk.extensionsHash" is 27 bytes, so its length field encodes 27.
     */
    public byte[] buildExtensionsHashTlv (Authenticator authenticator, byte[] extensionsBytes) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        // Push extension hash id tag
        bos.write(TlvEncoder.encode(TLVTags.TAG_EXTENSION_ID.value));
        // The id is 31 ASCII characters, so in an ASCII-compatible default charset the length
        // written for it is 31.
        String hashId = "com.qualevik.sdk.extensionsHash";
        byte[] hashIdBytes = hashId.getBytes();
        bos.write(TlvEncoder.encode(hashIdBytes.length));
        bos.write(hashIdBytes);

        // Push extension hash tag
        bos.write(TlvEncoder.encode(TLVTags.TAG_EXTENSION_DATA.value));
        byte[] extensionsHash = hashExtensions(authenticator, extensionsBytes);
        bos.write(TlvEncoder.encode(extensionsHash.length));
        bos.write(extensionsHash);

        return bos.toByteArray();
    }

    @Override
    public void setReceivedExtensions (Extension[] updatedExtensions) {
        // Extensions equal to a stored one are skipped; changed ones replace
        // the stored copy and are kept in receivedExtensions.
        if (receivedExtensions == null) {
            receivedExtensions = new ArrayList <> ();
        }

        if (updatedExtensions == null) {
            return;
        }

        List <Extension> newUpdatedList = new ArrayList <>(Arrays.asList(updatedExtensions));

        for (Extension ue : updatedExtensions) {
            Extension changingExt = findExtension(ue.id, extensions);
            if (changingExt != null) {
                // ue.data must be non-null here.
                if (ue.data.equals(changingExt.data)) {
                    newUpdatedList.remove(ue);
                } else {
                    extensions.remove(changingExt);
                }
            }
        }

        for (Extension ue : newUpdatedList) {
            Extension existingExt = findExtension(ue.id, receivedExtensions);
            if (existingExt == null) {
                Extension ext = new Extension();
                ext.id = ue.id;
                ext.data = ue.data;
                receivedExtensions.add(ext);
            }
        }
    }

    @Override
    public byte[] buildNonCriticalTlv (Authenticator authenticator) {
        try {
            byte[] extensionsBytes = buildExtensionsBytes(authenticator);
            if (extensionsBytes == null || extensionsBytes.length == 0) {
                return null;
            }

            ByteArrayOutputStream tlvBytes = new ByteArrayOutputStream();

            // Push the digest extension tag.
            tlvBytes.write(TlvEncoder.encode(TLVTags.TAG_EXTENSION_NON_CRITICAL.value));

            // Push the digest TLV.
            byte[] digestTlv = buildExtensionsHashTlv(authenticator, extensionsBytes);
            tlvBytes.write(TlvEncoder.encode(digestTlv.length));
            tlvBytes.write(digestTlv);

            return tlvBytes.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException("Failed to create extension digest extension TLV.", e);
        }
    }

    /**
     * Hashing uses the authenticator's own authentication algorithm, so the same bytes can hash
     * differently per authenticator.
     */
    public byte[] hashExtensions (Authenticator authenticator, byte[] extensionBytes) throws Exception {
        return CryptoUtils.hashSha256(
                authenticator.getAuthenticationAlgorithm(),
                extensionBytes);
    }

    /**
     * No separators, so ids and data "ab","c" and "a","bc" give identical bytes; null id or data
     * throws.
     */
    public byte[] serializeExtensions (List <Extension> exts) throws Exception {
        if (exts == null) {
            return new byte[0];
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        for (Extension ext : exts) {
            bos.write(ext.id.getBytes());
            bos.write(ext.data.getBytes());
        }
        return bos.toByteArray();
    }

    public interface IdMapper {
        String map (String oldId);
    }

    public boolean isInitParamsToServer () {
        // Looked up in the extensions list before bundleParams; only a case-insensitive "true"
        // enables sending the init parameters.
        String strInitParamsToServer = getStringExtension(
                "com.qualevik.sdk.initParamsToServer",
                "false");

        return Boolean.parseBoolean(strInitParamsToServer);
    }
}
