package SelvoFen.crypto2;

import SelvoFen.activation.ActivationContext;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class RsaCrypto {
    public RsaCrypto() {
    }

    /**
     * Each configured key is tried in order, and any exception moves on to the next one.
     */
    public static String encryptPkcs1(String dataToEncrypt) throws Exception {
        ActivationContext actx = ActivationContext.getInstance();
        int count = 0;

        while(true) {
            try {
                String publicKeyPEM = actx.state.publicKeys.get(count).getPublicKey();
                byte[] keyBytes = Base64.decode(publicKeyPEM.getBytes(StandardCharsets.UTF_8), 0);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                X509EncodedKeySpec keySpecX509 = new X509EncodedKeySpec(keyBytes);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // Mode 1 is Cipher.ENCRYPT_MODE. The plaintext must fit within the key size minus
                // 11 bytes, or doFinal throws.
                cipher.init(1, kf.generatePublic(keySpecX509));
                byte[] encryptedCardBytes = cipher.doFinal(dataToEncrypt.getBytes(StandardCharsets.UTF_8));
                // Flag 0 is Base64.DEFAULT, whose output contains line breaks.
                String encryptedCardString = Base64.encodeToString(encryptedCardBytes, 0);
                return encryptedCardString;
            } catch (Exception e) {
                ++count;
                // With n keys, index n is also attempted and throws before the fallback is
                // reached. An empty list goes straight to the fallback.
                if (count <= actx.state.publicKeys.size()) {
                    continue;
                }
                // every configured key failed, use the built-in key
                String fallbackPublicKeyPEM = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0QmKXJTE0G7aO2j32PuixgiNDyAoprnLbihUxl0mnPQHoxFNeiHB0eUEjcRvShTYbzFOYa78mTpYgx0ztvwogAwBWEmn2QMKuqXOEOdb9HeOl63MWqAaEK1yNheWj5fDZNXnsSsya4lL7JTG1dCduek6g4uUcrgXBEXifOXyT5Z7Gb202nPhclOXMwZIstGpygkXEpN+n4JTkEA9b1Fk37aiLes4H5AaahgqbOM7ytjOzaWthwJDtVMPvK0ZYDi1JWAOXxjXTRA4OKeXC8j329u09v5BZ5LlTAWI0fNetRy9vIVG1Em545IHSzgrk0h7I09FV1N4Fv9PkCHTdlde3wIDAQAB";
                byte[] keyBytes = Base64.decode(fallbackPublicKeyPEM.getBytes(StandardCharsets.UTF_8), 0);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                X509EncodedKeySpec keySpecX509 = new X509EncodedKeySpec(keyBytes);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(1, kf.generatePublic(keySpecX509));
                byte[] encryptedCardBytes = cipher.doFinal(dataToEncrypt.getBytes(StandardCharsets.UTF_8));
                String encryptedCardString = Base64.encodeToString(encryptedCardBytes, 0);
                return encryptedCardString;
            }
        }
    }

    public static String encryptOaep(String dataToEncrypt) throws Exception {
        ActivationContext actx = ActivationContext.getInstance();
        XmlValueReader profile = new XmlValueReader(actx.state.extendedProfileXml, "//PROFILEDATA/PROFILETAG[contains(text(), 'DEFAULT.CCTID')]/text()");
        String cctid = profile.getFirstValue();
        // Keeps only the text after the first '='. A value without '=' throws.
        cctid = cctid.split("=")[1];
        // Left-pads to eight characters with zeros, so "1234" becomes "00001234". Any spaces in
        // the value also become zeros.
        cctid = String.format("%1$8s", cctid).replace(' ', '0');
        String track2 = dataToEncrypt;
        track2 = TrackUtils.stripDelimiters(track2);
        // Track-2 data gets '=' as its separator. Sentinels are already stripped, so none are
        // added back.
        if (!track2.contains("^")) {
            track2 = TrackUtils.normalize(track2);
        }

        // The plaintext is the eight-character id immediately followed by the track.
        String dataWithoutSensitiveAuthTag = cctid + track2;
        int count = 0;

        while(true) {
            try {
                String publicKeyPEM = actx.state.publicKeys.get(count).getPublicKey();
                byte[] keyBytes = Base64.decode(publicKeyPEM.getBytes(StandardCharsets.UTF_8), 0);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                X509EncodedKeySpec keySpecX509 = new X509EncodedKeySpec(keyBytes);
                // Both the OAEP digest and MGF1 are fixed to SHA-1 with the default empty label.
                // Decryption must use the same parameters.
                OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                cipher.init(1, kf.generatePublic(keySpecX509), oaepParams);
                byte[] encryptedBytes = cipher.doFinal(dataWithoutSensitiveAuthTag.getBytes(StandardCharsets.UTF_8));
                String encryptedDataString = Base64.encodeToString(encryptedBytes, 0);
                return encryptedDataString;
            } catch (Exception e) {
                ++count;
                if (count <= actx.state.publicKeys.size()) {
                    continue;
                }
                // every configured key failed, use the built-in key
                String fallbackPublicKeyPEM = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAufSsmwzadK2/MJSXKdGyDGCGixfpY5kWlmKjcxE5g2QxrzhOoF5A8pPqek9aXSyQE45KNcCXWZg8uLa3LGPUgm5tDzPS5YnRV7noeM0jJumgKsybB7yJptTWC3qpTNtzzB/VLQvdjOdJJ4nIOEb58766esVmQKMrAYCflCSsD+KoKa6f4zLH86B5apLPBMLZxHOg2jBLSnGGhitiBlDEoYEB5HCsdZu71bYIo0kQtf57u9Xf/pFH37iO21PWB0aC5pBMyGOogOTC0n/GQR+TFQ1Wk1ZYT9X3cbE/R2lNXwKU7CXeHhTU/NQJZhwFa1gjZOI+XtNYvOmyLD2wHBVM7QIDAQAB";
                byte[] keyBytes = Base64.decode(fallbackPublicKeyPEM.getBytes(StandardCharsets.UTF_8), 0);
                KeyFactory kf = KeyFactory.getInstance("RSA");
                X509EncodedKeySpec keySpecX509 = new X509EncodedKeySpec(keyBytes);
                OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                cipher.init(1, kf.generatePublic(keySpecX509), oaepParams);
                byte[] encryptedBytes = cipher.doFinal(dataWithoutSensitiveAuthTag.getBytes(StandardCharsets.UTF_8));
                String encryptedDataString = Base64.encodeToString(encryptedBytes, 0);
                return encryptedDataString;
            }
        }
    }
}
