/*
 * Builds network clients from a NetworkConfig and caches them under a uuid string. Config values
 * flow through createSslFactories and createOkHttpClientBuilder into createRetrofitBuilder, and
 * registerClient stores the finished result in a synchronized map. getService checks that map
 * first. It invokes the config provider and registers a client only when the lookup fails, so
 * later calls reuse the stored client. Lookups report an unmapped uuid as a Result.Error carrying
 * NotMappedException instead of throwing.
 */
package SelvoFen.network

import SelvoFen.nM.C
import SelvoFen.oM.h
import SelvoFen.qM.a
import SelvoFen.uM.c
import SelvoFen.uM.f

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.sytarix.harmony.network.HarmonyPairDeserializer

import java.security.KeyStore

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

class RetrofitManager {

    class NotMappedException: Exception()

    /**
     * Error extends Result<Nothing>, so the covariant out T lets it stand in for any Result<T>;
     * Success requires a non-null value because T is bounded by Any.
     */
    sealed class Result<out T> {
        data class Success<T: Any>(val value: T): Result<T>()
        data class Error(
            val message: String? = null,
            val cause: Exception
        ): Result<Nothing>()
    }

    /**
     * The synchronizedMap wrapper serializes individual reads and writes from different threads;
     * the map is created lazily on first access through getServiceMap.
     */
    private val clientMap: MutableMap<String, C> by lazy() {
        java.util.Collections.synchronizedMap(mutableMapOf<String, C>())
    }

    /**
     * The supplied factory is registered first; the two pair deserializers apply to the exact
     * generic pair types captured by the TypeToken subclasses.
     */
    fun createGson(typeAdapterFactory: TypeAdapterFactory): Gson {
        return GsonBuilder()
            .registerTypeAdapterFactory(typeAdapterFactory)
            .registerTypeAdapter(
                NullableStringBooleanPairType().type,
                HarmonyPairDeserializer<Boolean>(Boolean::class.java)
            )
            .registerTypeAdapter(
                NullableStringPairType().type,
                HarmonyPairDeserializer<String>(String::class.java)
            )
            .create()
    }

    fun createRetrofitBuilder(networkConfig: NetworkConfig): C.b {
        // Converter precedence is an explicit converterFactory, then one built from a Gson made
        // with typeAdapterFactory, and otherwise the result of a.f().
        val converterFactory = networkConfig.converterFactory
            ?: networkConfig.typeAdapterFactory?.let() {
                a.g(this.createGson(it))
            }
            ?: a.f()

        val retrofitClient = createOkHttpClientBuilder(networkConfig).build()
        val retrofitBuilder = C.b()
            .c(networkConfig.baseUrl)
            .j(retrofitClient)
            .b(converterFactory)

        // Without a configured call adapter factory, use the default one, bound to the scheduler if given
        val callAdapterFactory = networkConfig.callAdapterFactory
        // a(...) is still called when a factory is configured; the default adapter is added only
        // if the factory is null or that call returns null.
        if (callAdapterFactory == null || retrofitBuilder.a(callAdapterFactory) == null) {
            val scheduler = networkConfig.scheduler
            val callAdapter = scheduler?.let() { h.c(it) } ?: h.a()
            retrofitBuilder.a(callAdapter)
        }

        return retrofitBuilder
    }

    fun createOkHttpClientBuilder(networkConfig: NetworkConfig): OkHttpClient.Builder {
        val sslFactories = this.createSslFactories(networkConfig)
        val connectTimeout = networkConfig.connectTimeout
        val readTimeout = networkConfig.readTimeout
        val writeTimeout = networkConfig.writeTimeout

        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout.duration, connectTimeout.unit)
            .readTimeout(readTimeout.duration, readTimeout.unit)
            .writeTimeout(writeTimeout.duration, writeTimeout.unit)
            .sslSocketFactory(sslFactories.second, sslFactories.first)

        // OkHttp runs application interceptors before network interceptors whatever the
        // registration order, so loop order matters only within each list.
        for (interceptor in networkConfig.networkInterceptors) {
            clientBuilder.addNetworkInterceptor(interceptor)
        }

        for (interceptor in networkConfig.interceptors) {
            clientBuilder.addInterceptor(interceptor)
        }

        // The cookie jar comes from Cookies.getCookieJar() each time a builder is made.
        clientBuilder.cookieJar(Cookies.getCookieJar())

        return clientBuilder
    }

    /**
     * Map assignment replaces any client already stored for this uuid.
     */
    fun registerClient(uuid: String, networkConfig: NetworkConfig) {
        val retrofitBuilder = createRetrofitBuilder(networkConfig).f()
        getServiceMap()[uuid] = retrofitBuilder
    }

    fun createSslFactories(networkConfig: NetworkConfig):
        Pair<X509TrustManager, SSLSocketFactory>
    {
        val trustStorePassword = networkConfig.securityConfig?.trustStorePassword?.toCharArray()
        val clientKeyManagerFactory =
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())

        // The provider is invoked once, and the same store serves as both key store and trust
        // store; both it and the password are null when securityConfig is absent.
        val trustStoreProvider = networkConfig.securityConfig?.trustStoreProvider?.invoke()

        clientKeyManagerFactory.init(trustStoreProvider, trustStorePassword)
        val keyManagers = clientKeyManagerFactory.keyManagers

        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

        // The cast picks the KeyStore overload of init; a null trust store selects the platform's
        // default trust store.
        trustManagerFactory.init(trustStoreProvider as KeyStore?)

        // Only the first trust manager is used, and the cast throws ClassCastException if it is
        // not X509; OkHttp needs this same manager passed alongside the socket factory.
        val trustManager = trustManagerFactory.trustManagers[0] as X509TrustManager

        val sslContext = SSLContext.getInstance("TLS")
        // A null SecureRandom makes the context use its default randomness source.
        sslContext.init(keyManagers, arrayOf<TrustManager>(trustManager), null)

        return Pair(trustManager, sslContext.socketFactory)
    }

    /**
     * Both this method and getServiceResult return an Error with NotMappedException for an unknown
     * uuid; this one wraps the value obtained through f.a on the stored client.
     */
    fun <T> getServiceOutcome(uuid: String, service: Class<T>): Result<c<T>> {
        val client = getServiceMap()[uuid]
            ?: return Result.Error("uuid is not mapped", NotMappedException())

        val outcome = f.a(client).b().b(service)
        return Result.Success(outcome)
    }

    fun getServiceMap(): MutableMap<String, C> {
        return this.clientMap
    }

    fun <T : Any> getServiceResult(uuid: String, service: Class<T>): Result<T> {
        val client = getServiceMap()[uuid]
            ?: return Result.Error("uuid is not mapped", NotMappedException())

        return Result.Success(client.g(service))
    }

    /**
     * Always re-registers, replacing any stored client for uuid, then reads the fresh entry back.
     */
    fun <T : Any> getOrCreateService(uuid: String, service: Class<T>, networkConfig: NetworkConfig): T {
        this.registerClient(uuid, networkConfig)
        return getServiceMap()[uuid]!!.g(service)
    }

    /**
     * Instance-level locking makes the lookup-then-register sequence atomic among getService
     * callers. For example, if two threads request uuid "a", the first registers it and the second
     * gets Success without invoking configProvider.
     */
    @Synchronized
    fun <T : Any> getService(
        uuid: String,
        service: Class<T>,
        configProvider: () -> NetworkConfig
    ): T {
        return when (val serviceResult = getServiceResult(uuid, service)) {
            is Result.Success -> {
                serviceResult.value
            }
            is Result.Error -> {
                getOrCreateService(uuid, service, configProvider.invoke())
            }
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still create a single
     * shared RetrofitManager.
     */
    companion object {
        @JvmStatic
        val instance: RetrofitManager by lazy {
            RetrofitManager()
        }
    }
}
