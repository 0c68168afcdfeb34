package SelvoFen.security2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import com.google.common.io.ByteStreams;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Encrypts text with RSA using a public key stored in the app's assets. The procedure is:
 <ul type="circle">
 <li>Read the X509 encoded key from an asset file to construct a Public Key object to use for encryption.
 <li>Convert the Public Key object to an RSA Public Key object.
 <li>Encrypt the text with the RSA Public Key object and return the result Base64 encoded.
 * </ul>
 */
public class RsaEncryptor
{
    public static final String ALGORITHM      = "RSA";
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    public static final String PROVIDER       = "AndroidOpenSSL"; // Android-specific OpenSSL provider


    /**
     * Encrypts the string parameter using a public certificate. Returns the clear text if encryption fails.
     *
     * @param context
     *            The context to provide an asset manager. Can be activity, fragment, or view get context
     * @param clearText
     *            The text string to be encrypted with the public certificate
     * @return A string containing the encrypted string
     */
    public static String encryptOrFallback(Context context, String clearText)
    {
        String resultText;

        try
        {
            resultText = encryptWithAssetKey(context, clearText);
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException |
                BadPaddingException | InvalidKeySpecException | IOException | NoSuchProviderException e)
        {
            resultText = clearText;
            UndeliverableErrorLogger.logUndeliverable(e);
        }

        return resultText;
    }


    /**
     * Encrypts the text with the public key read from the asset named by the security component's key alias.
     *
     * @param context
     *            Context to grab asset manager for, probably from an activity
     * @param clearText
     *            Text to be encrypted
     * @return Encrypted string
     * @throws NoSuchAlgorithmException
     *             If the key or cipher algorithm is not available
     * @throws NoSuchPaddingException
     *             If the cipher padding is not available
     * @throws InvalidKeyException
     *             If the key cannot be used for encryption
     * @throws IllegalBlockSizeException
     *             If the text is too long for the key
     * @throws BadPaddingException
     *             If the padding fails
     * @throws InvalidKeySpecException
     *             If the asset does not contain a valid key
     * @throws IOException
     *             If the key asset cannot be read
     * @throws NoSuchProviderException
     *             If the cipher provider is not available
     */
    public static String encryptWithAssetKey(Context context, String clearText) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException, InvalidKeySpecException, IOException,
            NoSuchProviderException
    {
        KeyFactory fact = KeyFactory.getInstance( ALGORITHM );
        byte[] readKey;
        try (InputStream keyStream = context.getAssets().open( SecurityComponentHolder.getSecurityComponent().getKeyAlias() ))
        {
            readKey = ByteStreams.toByteArray(keyStream);
        }
        X509EncodedKeySpec x509Key = new X509EncodedKeySpec( readKey );
        RSAPublicKey keyPublic = (RSAPublicKey) fact.generatePublic( x509Key );
        return encrypt( clearText, keyPublic );
    }


    /**
     * Encrypt an input string with the public certificate.
     * @param context
     *          The context to provide an asset manager. Can be activity, fragment, or view get context
     * @param clearText
     *          The text string to be encrypted with the public certificate
     * @return
     *          A string containing the encrypted string, or null if the text is null or encryption fails
     */
    public static @Nullable String encryptSafely( Context context, String clearText )
    {
        if (clearText == null)
        {
            return null;
        }

        String resultText = null;
        try
        {
            KeyFactory fact = KeyFactory.getInstance(ALGORITHM);
            byte[] readKey;
            try (InputStream keyStream = context.getAssets().open(SecurityComponentHolder.getSecurityComponent().getKeyAlias()))
            {
                readKey = ByteStreams.toByteArray(keyStream);
            }
            X509EncodedKeySpec x509Key = new X509EncodedKeySpec(readKey);
            RSAPublicKey keyPublic = (RSAPublicKey) fact.generatePublic( x509Key );
            resultText = encrypt( clearText, keyPublic );
        }
        catch (NoSuchAlgorithmException | InvalidKeySpecException | BadPaddingException | InvalidKeyException | NoSuchPaddingException | IOException |
                NoSuchProviderException | IllegalBlockSizeException e)
        {
            UndeliverableErrorLogger.logUndeliverable( e );
        }

        return resultText;
    }

    /**
     * Encrypt the clear text using an RSA public key.
     *
     * @param clearText
     *          The text that needs to be encrypted
     * @param pk
     *          The public key used to encrypt the text
     * @return A Base64 string of the text encrypted with RSA
     * @throws NoSuchPaddingException
     *          If the JVM is not able to process the passed in transformation
     * @throws NoSuchAlgorithmException
     *          If the JVM does not have the passed in algorithm
     * @throws NoSuchProviderException
     *              If the JVM does not have the RSA encryption provider
     * @throws InvalidKeyException
     *              If the key does not have valid bytes
     * @throws IOException
     *              Declared, not thrown by the encryption itself
     * @throws BadPaddingException
     *          If the padding fails
     * @throws IllegalBlockSizeException
     *          If the text is too long for the key size with the padding used in the Cipher: RSA/ECB/PKCS1Padding
     * @throws NullPointerException
     *          If there is an invalid parameter
     */
    public static String encrypt( String clearText, RSAPublicKey pk )
		throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException, InvalidKeyException, IOException,
                BadPaddingException, IllegalBlockSizeException
    {
        // RSA/ECB/PKCS1Padding
        Cipher c = Cipher.getInstance( TRANSFORMATION, PROVIDER );
        c.init( Cipher.ENCRYPT_MODE, pk );
        
        // Base64-encode the cipher bytes without line wrapping
        return new String( Base64.encode( c.doFinal( clearText.getBytes( StandardCharsets.UTF_8 )), Base64.NO_WRAP ));
    }
    
    /**
     * This method will attempt to encrypt a string of text with a public RSA key from a PEM file in the app's
     * assets. The header and footer lines are removed and the rest is Base64 decoded into the key bytes.
     * No initialization or other safety checks take place, so null pointers and illegal argument exceptions
     * can possibly occur.
     *
     * @param baseContext
     *          The context to provide an asset manager
     * @param clearText
     *          The text string to be encrypted with the RSA Key
     * @param fileLocation
     *          The asset path of the PEM file containing the RSA Public Key
     * @return A string containing the clear text encrypted using the RSA Public Key
     * @throws IOException
     *              If the key file cannot be read
     * @throws NoSuchPaddingException
     *              If the JVM doesn't support the padding transformation
     * @throws NoSuchAlgorithmException
     *              If the JVM doesn't support the encryption algorithm
     * @throws InvalidKeySpecException
     *              If the file contents aren't actually a key
     * @throws BadPaddingException
     *          If the padding fails
     * @throws IllegalBlockSizeException
     *          If the text is too long for the key size with the padding used in the Cipher: RSA/ECB/PKCS1Padding
     * @throws NoSuchProviderException
     *          If the cipher provider is not available
     * @throws InvalidKeyException
     *          If the key cannot be used for encryption
     */
    public static String encryptWithKeyFile(@NonNull Context baseContext, @NonNull String clearText, @NonNull String fileLocation) 
            throws IOException, 
                NoSuchAlgorithmException, 
                InvalidKeySpecException, 
                NoSuchPaddingException, 
                IllegalBlockSizeException, 
                BadPaddingException, 
                NoSuchProviderException, 
                InvalidKeyException
    {
        // Reads the PEM file that contains the RSA public key
        
        final StringBuilder fileContentsBuilder = new StringBuilder();
        InputStream fileInputStream = baseContext.getAssets().open( fileLocation );
        BufferedReader fileReader = new BufferedReader( new InputStreamReader(fileInputStream, StandardCharsets.UTF_8 ));

        String fileReadLine;
        
        while ((fileReadLine = fileReader.readLine()) != null)
        {
            fileContentsBuilder.append(fileReadLine);
        }
        fileReader.close();
        
        // Remove the header and footer before the base 64 decode
        String publicKeyString = fileContentsBuilder.toString();
        publicKeyString = publicKeyString.replace( "-----BEGIN PUBLIC KEY-----", "" );
        publicKeyString = publicKeyString.replace( "-----END PUBLIC KEY-----", "" );
        
        byte[] sslByteArray = Base64.decode( publicKeyString, Base64.DEFAULT );
        
        KeyFactory rsaKeyFactory = KeyFactory.getInstance( ALGORITHM );
        X509EncodedKeySpec rsaKeySpec = new X509EncodedKeySpec( sslByteArray );
        RSAPublicKey rsaKey = (RSAPublicKey) rsaKeyFactory.generatePublic( rsaKeySpec );
        
        return RsaEncryptor.encrypt( clearText, rsaKey );
    }
}
