package SelvoFen.security2

import android.content.Context
import com.sytarix.mbl.android.component.security.SecurityComponent
import com.sytarix.mbl.android.component.storage.AppStorage
import java.security.KeyStore
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Base [SecurityComponent] implementation.
 *
 * @param applicationContext - [Context] used for access to resources and assets.
 * @param appStorage - [AppStorage] made available to subclasses.
 */
abstract class SecurityComponentBase(
    val applicationContext: Context,
    val appStorage: AppStorage
) : SecurityComponent {

    /**
     * The platform default [X509TrustManager].
     */
    override fun getTrustManager(): X509TrustManager {
        // Each read builds a new factory, and the null KeyStore selects the platform default
        // trust anchors. single() throws unless exactly one trust manager is returned.
        return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            init(null as KeyStore?)
            trustManagers.single() as X509TrustManager
        }
    }

    /**
     * The hostname, read from the string resources.
     */
    override fun getHostname(): String {
        return applicationContext.getString(R.string.hostname)
    }

    /**
     * An [SSLSocketFactory] for the configured protocol.
     *
     * @return The [SSLSocketFactory] with our Trust Manager and Key Manager.
     */
    override fun getSocketFactory2(): SSLSocketFactory {
        // Every read creates a new SSLContext and reloads the key store. A null SecureRandom
        // leaves the default source.
        return SSLContext.getInstance(applicationContext.getString(R.string.ssl_protocol)).apply {
            init(
                createKeyManagers(),
                arrayOf(getTrustManager()),
                null
            )
        }.socketFactory
    }

    /**
     * The [KeyStore] loaded from the app's assets with [keyStorePassword].
     */
    override fun getKeyStore(): KeyStore {
        // The asset name comes from protocol. use closes the stream once load returns or
        // throws.
        applicationContext.assets.open(protocol).use {
            return KeyStore.getInstance(applicationContext.getString(R.string.keystore_type)).apply {
                load(it, keyStorePassword)
            }
        }
    }

    fun createKeyManagers(): Array<KeyManager> {
        return KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).run {
            // The same password must unlock both the store and its private keys.
            init(getKeyStore(), keyStorePassword)
            keyManagers
        }
    }
}
