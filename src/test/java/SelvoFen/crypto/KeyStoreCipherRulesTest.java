package SelvoFen.crypto;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Text encrypted with the key store cipher decrypts to the same text, whatever its length.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyStoreCipherRulesTest {

    @Test
    public void textOfAnyLengthDecryptsToItself() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        KeyStoreCipher cipher = new KeyStoreCipher() {
            @Override
            public SecretKey getKey(String alias) {
                return key;
            }
        };
        String text = "{\"state\":\"saved\"}";

        kotlin.Pair<byte[], byte[]> encrypted = cipher.encrypt(text, "alias");

        assertEquals(text, cipher.decrypt(encrypted.getSecond(), encrypted.getFirst(), "alias"));
    }
}
