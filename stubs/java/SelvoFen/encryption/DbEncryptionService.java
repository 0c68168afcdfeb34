// Stand-in for the vendor messaging SDK's internals: holds the key that the SDK's local store is
// encrypted with and hands it on; reset makes a new key, clear forgets it.
package SelvoFen.encryption;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class DbEncryptionService {

    public SecretKey key;

    public void reset() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            key = generator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void clear() {
        key = null;
    }
}
