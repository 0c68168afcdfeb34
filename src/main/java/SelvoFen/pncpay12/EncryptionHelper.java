/*
 * Wraps the Android keystore for two jobs. The first is AES-GCM encryption of short strings under
 * a named keystore key, which is created on first use. The second is RSA decryption of Base64 text
 * with a supplied private key. encrypt and decryptAes both go through getSecretKey, which calls
 * ensureKey to generate the alias when it is missing, so no setup call is needed. AES-path
 * failures are printed and turned into a null result, while decryptRsa throws its checked
 * exceptions to the caller.
 */
package SelvoFen.pncpay12;

import javax.annotation.Nonnull;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public class EncryptionHelper {

    public static final String AES_GCM_TRANSFORMATION = "AES/GCM/NoPadding";
    public static final String RSA_TRANSFORMATION     = "RSA/ECB/PKCS1Padding";
    public static final String RSA_ALGORITHM          = "RSA";
    public static final String ANDROID_KEY_STORE      = "AndroidKeyStore";

    /**
     * Its length, 12 bytes, sets the IV size in encrypt and the split point in decryptAes; the
     * array itself serves as the IV for values stored without an IV prefix.
     */
    public static final byte[] GCM_IV = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // Generate AES key in the keystore if the alias is missing
    public static void ensureKey( String keyAlias ) {

        KeyStore ks = getKeyStore();

        if ( ks == null ) {
            return;
        }

        try {
            if ( !ks.containsAlias( keyAlias ) ) {
                try {
                    KeyGenerator generator = KeyGenerator
                            .getInstance( KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE );

                    // Randomized encryption is turned off because encrypt passes its own IV in a
                    // GCMParameterSpec, which the keystore rejects for encryption when
                    // randomization is required.
                    KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder( keyAlias,
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT )
                            .setBlockModes( KeyProperties.BLOCK_MODE_GCM )
                            .setEncryptionPaddings( KeyProperties.ENCRYPTION_PADDING_NONE )
                            .setRandomizedEncryptionRequired( false )
                            .build();

                    generator.init( keySpec );
                    generator.generateKey();

                } catch ( NoSuchAlgorithmException | NoSuchProviderException
                        | InvalidAlgorithmParameterException e ) {
                    e.printStackTrace();
                }
            }

        } catch ( KeyStoreException e ) {
            e.printStackTrace();
        }
    }

    // Decrypt using the given RSA private key
    @Nonnull
    public static String decryptRsa( String accessCode, RSAPrivateKey privateKey )
            throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException,
            InvalidKeyException, IOException {

        // The "AndroidOpenSSL" provider is named explicitly; if it is absent, the caller gets
        // NoSuchProviderException.
        Cipher cipher = Cipher.getInstance( RSA_TRANSFORMATION, "AndroidOpenSSL" );
        cipher.init( Cipher.DECRYPT_MODE, privateKey );

        InputStream cipherInputStream = new CipherInputStream(
                new ByteArrayInputStream( Base64.decode( accessCode, Base64.DEFAULT ) ), cipher );

        // The decrypted stream is read one byte at a time into a list and then copied into an
        // array, so the whole plaintext sits in memory before UTF-8 decoding.
        ArrayList<Byte> values = new ArrayList<>();
        int nextByte;
        while ( ( nextByte = cipherInputStream.read() ) != -1 ) {
            values.add( (byte) nextByte );
        }


        byte[] bytes = new byte[values.size()];
        for ( int i = 0; i < bytes.length; i++ ) {
            bytes[i] = values.get( i );
        }

        return new String( bytes, 0, bytes.length, StandardCharsets.UTF_8 );
    }

    // Generate AES key and get from keystore
    public static SecretKey getSecretKey( String keyAlias ) {
        KeyStore ks = getKeyStore();

        if ( ks == null ) {
            return null;
        }

        try {
            ensureKey( keyAlias );
            // ensureKey runs first so the alias exists; any keystore error here, or a null
            // keystore above, returns null instead of a key.
            return (SecretKey) ks.getKey( keyAlias, null );

        } catch ( KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e ) {
            e.printStackTrace();
        }

        return null;
    }

    // Decrypt AES
    public static String decryptAes( String keyAlias, String encryptedText ) {

        try {
            byte[] data = Base64.decode( encryptedText, Base64.DEFAULT );
            SecretKey key = getSecretKey( keyAlias );
            // Values written by encrypt are the IV followed by the ciphertext. Example: encrypting
            // "1234" gives 12 IV bytes, 4 ciphertext bytes and a 16-byte tag, 32 bytes in all.
            // Since 32 > 12, the first 12 bytes become the IV and bytes 12 to 31 decrypt back to
            // "1234".
            if ( data.length > GCM_IV.length ) {
                try {
                    Cipher cipher = Cipher.getInstance( AES_GCM_TRANSFORMATION );
                    cipher.init( Cipher.DECRYPT_MODE, key,
                            new GCMParameterSpec( 128, data, 0, GCM_IV.length ) );
                    byte[] decodedBytes = cipher.doFinal( data, GCM_IV.length, data.length - GCM_IV.length );
                    return new String( decodedBytes );
                } catch ( AEADBadTagException e ) {
                    // Values stored without a leading IV are read below
                }
            }
            // This fallback handles data of 12 bytes or less, or data whose prefixed decryption
            // failed its tag check, by treating the whole buffer as ciphertext under GCM_IV; a
            // failure here is caught below and gives null.
            Cipher cipher = Cipher.getInstance( AES_GCM_TRANSFORMATION );
            cipher.init( Cipher.DECRYPT_MODE, key,
                    new GCMParameterSpec( 128, GCM_IV ) );
            byte[] decodedBytes = cipher.doFinal( data );
            return new String( decodedBytes );
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        return null;
    }

    // Encrypt AES
    public static String encryptAes( Context context, String text ) {
        return encrypt( "DEVICE_ENCRYPTION_KEY_ALIAS", text );
    }

    /** AES-GCM under the key of the given alias (as decryptAes reads it back). */
    public static String encrypt( String keyAlias, String text ) {

        try {
            // Each call writes a fresh random IV in front of the ciphertext, and decryptAes
            // recovers it from the first GCM_IV.length bytes.
            byte[] iv = new byte[GCM_IV.length];
            new SecureRandom().nextBytes( iv );
            Cipher cipher = Cipher.getInstance( AES_GCM_TRANSFORMATION );
            cipher.init( Cipher.ENCRYPT_MODE, getSecretKey( keyAlias ),
                    new GCMParameterSpec( 128, iv ) );
            byte[] encodedBytes = cipher.doFinal( text.getBytes() );
            byte[] output = new byte[iv.length + encodedBytes.length];
            System.arraycopy( iv, 0, output, 0, iv.length );
            System.arraycopy( encodedBytes, 0, output, iv.length, encodedBytes.length );
            // Base64.DEFAULT inserts line breaks into long output; decryptAes decodes with the
            // same flag, which accepts them.
            return Base64.encodeToString( output, Base64.DEFAULT );
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        return null;
    }

    public static KeyStore getKeyStore() {

        KeyStore keyStore = null;

        try {
            // A null result, which comes from getInstance failing, makes ensureKey and
            // getSecretKey return early without doing anything.
            keyStore = KeyStore.getInstance( ANDROID_KEY_STORE );
            keyStore.load( null );
        } catch ( KeyStoreException exception ) {
            exception.printStackTrace();
        } catch ( CertificateException exception ) {
            exception.printStackTrace();
        } catch ( NoSuchAlgorithmException exception ) {
            exception.printStackTrace();
        } catch ( IOException exception ) {
            exception.printStackTrace();
        }

        return keyStore;
    }
}
