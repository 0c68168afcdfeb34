/*
 * Holds the settings for an OkHttp and Retrofit client: base URL, three timeouts, two interceptor
 * lists, optional Gson, call-adapter and converter factories, an Rx scheduler and an optional
 * SecurityConfig. Instances are immutable values with field-by-field equality and hashing. Changes
 * are made by copy, which checks the non-null arguments and builds a new instance, or by
 * toBuilder, whose Builder records only the fields a caller sets and fills the rest from the
 * source config in build. A second constructor takes a bit mask that substitutes DefaultTimeouts
 * and empty or null values for omitted arguments.
 */
package SelvoFen.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import retrofit2.CallAdapter;
import retrofit2.Converter;

import com.google.gson.TypeAdapterFactory;

import io.reactivex.Scheduler;

import java.io.Serializable;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Implements Serializable, but whether an instance actually serializes depends on the
 * interceptors, factories and scheduler it holds, since Java serialization needs each of those to
 * be serializable too.
 */
public final class NetworkConfig implements Serializable {
    /**
     * Required: neither constructor nor copy substitutes a default, and the masked constructor
     * passes it through whatever the mask says.
     */
    @NotNull
    public final String baseUrl;
    @NotNull
    public final Timeout connectTimeout;
    /**
     * The masked constructor defaults each nullable field to null except securityConfig, which it
     * always takes from its argument.
     */
    @Nullable
    public final CallAdapter.Factory callAdapterFactory;
    @Nullable
    public final Converter.Factory converterFactory;
    @NotNull
    public final List<Interceptor> interceptors;
    @NotNull
    public final List<Interceptor> networkInterceptors;
    @NotNull
    public final Timeout readTimeout;
    @Nullable
    public final Scheduler scheduler;
    @Nullable
    public final SecurityConfig securityConfig;
    @Nullable
    public final TypeAdapterFactory typeAdapterFactory;
    @NotNull
    public final Timeout writeTimeout;

    /**
     * Rejects a null for each of the six required arguments with checkNotNullParameter before any
     * field is set; the five nullable ones are stored as given.
     */
    public NetworkConfig(@NotNull String baseUrl, @NotNull Timeout connectTimeOut, @NotNull Timeout readTimeout, @NotNull Timeout writeTimeout, @NotNull List<? extends Interceptor> networkInterceptors, @NotNull List<? extends Interceptor> interceptors, @Nullable TypeAdapterFactory typeAdapterFactory, @Nullable CallAdapter.Factory callAdapterFactory, @Nullable Converter.Factory converterFactory, @Nullable Scheduler scheduler, @Nullable SecurityConfig securityConfig) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(connectTimeOut, "connectTimeOut");
        Intrinsics.checkNotNullParameter(readTimeout, "readTimeout");
        Intrinsics.checkNotNullParameter(writeTimeout, "writeTimeout");
        Intrinsics.checkNotNullParameter(networkInterceptors, "networkInterceptors");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        this.baseUrl = baseUrl;
        this.connectTimeout = connectTimeOut;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        // Keeps the caller's list object itself; the cast changes only the static element type, so
        // later changes to that list show up in this config and in its equals and hashCode.
        this.networkInterceptors = (List<Interceptor>) networkInterceptors;
        this.interceptors = (List<Interceptor>) interceptors;
        this.typeAdapterFactory = typeAdapterFactory;
        this.callAdapterFactory = callAdapterFactory;
        this.converterFactory = converterFactory;
        this.scheduler = scheduler;
        this.securityConfig = securityConfig;
    }

    /**
     * Each set bit of mask, from 1 for baseUrl up to 1024 for securityConfig in parameter order,
     * keeps networkConfig's existing value instead of the argument. For example mask 2046 keeps
     * every field but baseUrl, giving a config that differs only in its URL; marker is not read.
     */
    public static NetworkConfig copy$default(NetworkConfig networkConfig, String baseUrl, Timeout connectTimeOut, Timeout readTimeout, Timeout writeTimeout, List networkInterceptors, List interceptors, TypeAdapterFactory typeAdapterFactory, CallAdapter.Factory callAdapterFactory, Converter.Factory converterFactory, Scheduler scheduler, SecurityConfig securityConfig, int mask, Object marker) {
        return networkConfig.copy((mask & 1) != 0 ? networkConfig.baseUrl : baseUrl, (mask & 2) != 0 ? networkConfig.connectTimeout : connectTimeOut, (mask & 4) != 0 ? networkConfig.readTimeout : readTimeout, (mask & 8) != 0 ? networkConfig.writeTimeout : writeTimeout, (mask & 16) != 0 ? networkConfig.networkInterceptors : networkInterceptors, (mask & 32) != 0 ? networkConfig.interceptors : interceptors, (mask & 64) != 0 ? networkConfig.typeAdapterFactory : typeAdapterFactory, (mask & 128) != 0 ? networkConfig.callAdapterFactory : callAdapterFactory, (mask & 256) != 0 ? networkConfig.converterFactory : converterFactory, (mask & 512) != 0 ? networkConfig.scheduler : scheduler, (mask & 1024) != 0 ? networkConfig.securityConfig : securityConfig);
    }

    /**
     * The componentN methods return the fields in constructor order, so component2 to component4
     * are the three timeouts and component10 is the scheduler.
     */
    @NotNull
    public final String component1() {
        return this.baseUrl;
    }

    @Nullable
    public final Scheduler component10() {
        return this.scheduler;
    }

    @Nullable
    public final SecurityConfig component11() {
        return this.securityConfig;
    }

    @NotNull
    public final Timeout component2() {
        return this.connectTimeout;
    }

    @NotNull
    public final Timeout component3() {
        return this.readTimeout;
    }

    @NotNull
    public final Timeout component4() {
        return this.writeTimeout;
    }

    @NotNull
    public final List<Interceptor> component5() {
        return this.networkInterceptors;
    }

    @NotNull
    public final List<Interceptor> component6() {
        return this.interceptors;
    }

    @Nullable
    public final TypeAdapterFactory component7() {
        return this.typeAdapterFactory;
    }

    @Nullable
    public final CallAdapter.Factory component8() {
        return this.callAdapterFactory;
    }

    @Nullable
    public final Converter.Factory component9() {
        return this.converterFactory;
    }

    /**
     * Unlike the Builder, copy takes every value explicitly, so passing null for a nullable field
     * here does clear it.
     */
    @NotNull
    public final NetworkConfig copy(@NotNull String baseUrl, @NotNull Timeout connectTimeOut, @NotNull Timeout readTimeout, @NotNull Timeout writeTimeout, @NotNull List<? extends Interceptor> networkInterceptors, @NotNull List<? extends Interceptor> interceptors, @Nullable TypeAdapterFactory typeAdapterFactory, @Nullable CallAdapter.Factory callAdapterFactory, @Nullable Converter.Factory converterFactory, @Nullable Scheduler scheduler, @Nullable SecurityConfig securityConfig) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(connectTimeOut, "connectTimeOut");
        Intrinsics.checkNotNullParameter(readTimeout, "readTimeout");
        Intrinsics.checkNotNullParameter(writeTimeout, "writeTimeout");
        Intrinsics.checkNotNullParameter(networkInterceptors, "networkInterceptors");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        return new NetworkConfig(baseUrl, connectTimeOut, readTimeout, writeTimeout, networkInterceptors, interceptors, typeAdapterFactory, callAdapterFactory, converterFactory, scheduler, securityConfig);
    }

    /**
     * Returns true at once for the same object and false for null or any other type, since
     * instanceof fails on null.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConfig)) {
            return false;
        }
        NetworkConfig networkConfig = (NetworkConfig) obj;
        // Every field takes part: lists compare element by element through List.equals, Timeouts
        // by value, and the interceptors, factories and scheduler by their own equals.
        if (!Intrinsics.areEqual(this.baseUrl, networkConfig.baseUrl) || !Intrinsics.areEqual(this.connectTimeout, networkConfig.connectTimeout) || !Intrinsics.areEqual(this.readTimeout, networkConfig.readTimeout) || !Intrinsics.areEqual(this.writeTimeout, networkConfig.writeTimeout) || !Intrinsics.areEqual(this.networkInterceptors, networkConfig.networkInterceptors) || !Intrinsics.areEqual(this.interceptors, networkConfig.interceptors) || !Intrinsics.areEqual(this.typeAdapterFactory, networkConfig.typeAdapterFactory) || !Intrinsics.areEqual(this.callAdapterFactory, networkConfig.callAdapterFactory) || !Intrinsics.areEqual(this.converterFactory, networkConfig.converterFactory) || !Intrinsics.areEqual(this.scheduler, networkConfig.scheduler) || !Intrinsics.areEqual(this.securityConfig, networkConfig.securityConfig)) {
            return false;
        }
        return true;
    }

    /**
     * The getters return the same objects as the public final fields and the componentN methods.
     */
    @NotNull
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Nullable
    public final CallAdapter.Factory getCallAdapterFactory() {
        return this.callAdapterFactory;
    }

    @NotNull
    public final Timeout getConnectTimeout() {
        return this.connectTimeout;
    }

    @Nullable
    public final Converter.Factory getConverterFactory() {
        return this.converterFactory;
    }

    @NotNull
    public final List<Interceptor> getInterceptors() {
        return this.interceptors;
    }

    @NotNull
    public final List<Interceptor> getNetworkInterceptors() {
        return this.networkInterceptors;
    }

    @NotNull
    public final Timeout getReadTimeout() {
        return this.readTimeout;
    }

    @Nullable
    public final Scheduler getScheduler() {
        return this.scheduler;
    }

    @Nullable
    public final SecurityConfig getSecurityConfig() {
        return this.securityConfig;
    }

    @Nullable
    public final TypeAdapterFactory getTypeAdapterFactory() {
        return this.typeAdapterFactory;
    }

    @NotNull
    public final Timeout getWriteTimeout() {
        return this.writeTimeout;
    }

    @Override
    public int hashCode() {
        // Folds the six required fields in constructor order with the multiply-by-31 step; int
        // overflow simply wraps.
        int baseHash = ((((((((((this.baseUrl.hashCode() * 31) + this.connectTimeout.hashCode()) * 31) + this.readTimeout.hashCode()) * 31) + this.writeTimeout.hashCode()) * 31) + this.networkInterceptors.hashCode()) * 31) + this.interceptors.hashCode()) * 31;
        int securityHash = 0;
        TypeAdapterFactory typeAdapterFactory = this.typeAdapterFactory;
        // Each nullable field adds 0 when null, so a config with all five unset hashes as the
        // required-field part times 31 to the fifth power.
        int withTypeAdapter = (baseHash + (typeAdapterFactory == null ? 0 : typeAdapterFactory.hashCode())) * 31;
        CallAdapter.Factory callAdapterFactory = this.callAdapterFactory;
        int withCallAdapter = (withTypeAdapter + (callAdapterFactory == null ? 0 : callAdapterFactory.hashCode())) * 31;
        Converter.Factory converterFactory = this.converterFactory;
        int withConverter = (withCallAdapter + (converterFactory == null ? 0 : converterFactory.hashCode())) * 31;
        Scheduler scheduler = this.scheduler;
        int withScheduler = (withConverter + (scheduler == null ? 0 : scheduler.hashCode())) * 31;
        SecurityConfig securityConfig = this.securityConfig;
        // securityConfig is the last term and is added without a further multiply by 31.
        if (securityConfig != null) {
            securityHash = securityConfig.hashCode();
        }
        return withScheduler + securityHash;
    }

    /**
     * The returned Builder starts with every field unset and keeps this config as the source of
     * values for anything not set.
     */
    @NotNull
    public final Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    @NotNull
    public String toString() {
        String baseUrl = this.baseUrl;
        Timeout connectTimeout = this.connectTimeout;
        Timeout readTimeout = this.readTimeout;
        Timeout writeTimeout = this.writeTimeout;
        List<Interceptor> networkInterceptors = this.networkInterceptors;
        List<Interceptor> interceptors = this.interceptors;
        TypeAdapterFactory typeAdapterFactory = this.typeAdapterFactory;
        CallAdapter.Factory callAdapterFactory = this.callAdapterFactory;
        Converter.Factory converterFactory = this.converterFactory;
        Scheduler scheduler = this.scheduler;
        SecurityConfig securityConfig = this.securityConfig;
        // The text starts with Config( and labels the connect timeout connectTimeOut; nested
        // values use their own toString, so a timeout prints as (30, SECONDS).
        return "Config(baseUrl=" + baseUrl + ", connectTimeOut=" + connectTimeout + ", readTimeout=" + readTimeout + ", writeTimeout=" + writeTimeout + ", networkInterceptors=" + networkInterceptors + ", interceptors=" + interceptors + ", typeAdapterFactory=" + typeAdapterFactory + ", callAdapterFactory=" + callAdapterFactory + ", converterFactory=" + converterFactory + ", scheduler=" + scheduler + ", securityConfig=" + securityConfig + ")";
    }

    /**
     * Fills omitted arguments from a mask whose bits follow parameter order: 2, 4 and 8 select the
     * 30-second values from DefaultTimeouts, 16 and 32 an empty list, and 64 through 512 null.
     * Bits 1 and 1024 are not read, so baseUrl and securityConfig always come from the arguments.
     * For example mask 2046 with a URL gives that URL, 30-second timeouts, no interceptors, null
     * factories and scheduler, and whatever securityConfig was passed.
     */
    public NetworkConfig(String baseUrl, Timeout connectTimeOut, Timeout readTimeout, Timeout writeTimeout, List networkInterceptors, List interceptors, TypeAdapterFactory typeAdapterFactory, CallAdapter.Factory callAdapterFactory, Converter.Factory converterFactory, Scheduler scheduler, SecurityConfig securityConfig, int mask, DefaultConstructorMarker marker) {
        this(baseUrl, (mask & 2) != 0 ? DefaultTimeouts.getDefaultConnectTimeout() : connectTimeOut, (mask & 4) != 0 ? DefaultTimeouts.getDefaultReadTimeout() : readTimeout, (mask & 8) != 0 ? DefaultTimeouts.getDefaultWriteTimeout() : writeTimeout, (mask & 16) != 0 ? CollectionsKt.emptyList() : networkInterceptors, (mask & 32) != 0 ? CollectionsKt.emptyList() : interceptors, (mask & 64) != 0 ? null : typeAdapterFactory, (mask & 128) != 0 ? null : callAdapterFactory, (mask & 256) != 0 ? null : converterFactory, (mask & 512) != 0 ? null : scheduler, securityConfig);
    }

    /**
     * Collects overrides against one source config: each field stays null until its setter runs,
     * and null means take the source's value.
     */
    public static final class Builder {
        @Nullable
        public String baseUrl;
        @Nullable
        public Timeout connectTimeout;
        @Nullable
        public Timeout readTimeout;
        @Nullable
        public Timeout writeTimeout;
        @Nullable
        public List<? extends Interceptor> networkInterceptors;
        @Nullable
        public List<? extends Interceptor> interceptors;
        @Nullable
        public TypeAdapterFactory typeAdapterFactory;
        @Nullable
        public CallAdapter.Factory callAdapterFactory;
        @Nullable
        public Converter.Factory converterFactory;
        @Nullable
        public Scheduler scheduler;
        @Nullable
        public SecurityConfig securityConfig;
        /**
         * The source config; build reads from it for every field left null, and the Builder never
         * modifies it.
         */
        @NotNull
        public final NetworkConfig config;

        /**
         * Starts with no overrides, so build on a fresh Builder returns a config equal to the
         * source.
         */
        public Builder(@NotNull NetworkConfig networkConfig) {
            Intrinsics.checkNotNullParameter(networkConfig, "config");
            this.config = networkConfig;
        }

        /**
         * Each setter rejects null and returns this, so calls chain; since null means unset, no
         * setter can clear a nullable field that the source has set.
         */
        @NotNull
        public final Builder setBaseUrl(@NotNull String baseUrl) {
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            this.baseUrl = baseUrl;
            return this;
        }

        // Values that were not set fall back to those of the original config.
        @NotNull
        public final NetworkConfig build() {
            // For example a Builder over a config with URL A on which only setBaseUrl(B) was
            // called builds a config with URL B and every other field from the source.
            String baseUrl = this.baseUrl;
            if (baseUrl == null) {
                baseUrl = this.config.getBaseUrl();
            }
            Timeout connectTimeout = this.connectTimeout;
            if (connectTimeout == null) {
                connectTimeout = this.config.getConnectTimeout();
            }
            Timeout readTimeout = this.readTimeout;
            if (readTimeout == null) {
                readTimeout = this.config.getReadTimeout();
            }
            Timeout writeTimeout = this.writeTimeout;
            if (writeTimeout == null) {
                writeTimeout = this.config.getWriteTimeout();
            }
            // An empty list set through setNetworkInterceptors is non-null and so overrides the
            // source, which is how interceptors are removed.
            List networkInterceptors = this.networkInterceptors;
            if (networkInterceptors == null) {
                networkInterceptors = this.config.getNetworkInterceptors();
            }
            List interceptors = this.interceptors;
            if (interceptors == null) {
                interceptors = this.config.getInterceptors();
            }
            // Nullable settings can only fall back here: if both the Builder and the source hold
            // null, the new config keeps null.
            TypeAdapterFactory typeAdapterFactory = this.typeAdapterFactory;
            if (typeAdapterFactory == null) {
                typeAdapterFactory = this.config.getTypeAdapterFactory();
            }
            CallAdapter.Factory callAdapterFactory = this.callAdapterFactory;
            if (callAdapterFactory == null) {
                callAdapterFactory = this.config.getCallAdapterFactory();
            }
            Converter.Factory converterFactory = this.converterFactory;
            if (converterFactory == null) {
                converterFactory = this.config.getConverterFactory();
            }
            Scheduler scheduler = this.scheduler;
            if (scheduler == null) {
                scheduler = this.config.getScheduler();
            }
            SecurityConfig securityConfig = this.securityConfig;
            if (securityConfig == null) {
                securityConfig = this.config.getSecurityConfig();
            }
            // Goes through the checking constructor; the six required values come from the source
            // when unset, so even public fields set to null directly end up with source values.
            return new NetworkConfig(baseUrl, connectTimeout, readTimeout, writeTimeout, networkInterceptors, interceptors, typeAdapterFactory, callAdapterFactory, converterFactory, scheduler, securityConfig);
        }

        @NotNull
        public final Builder setCallAdapterFactory(@NotNull CallAdapter.Factory callAdapterFactory) {
            Intrinsics.checkNotNullParameter(callAdapterFactory, "callAdapterFactory");
            this.callAdapterFactory = callAdapterFactory;
            return this;
        }

        @NotNull
        public final Builder setConnectTimeout(@NotNull Timeout connectTimeOut) {
            Intrinsics.checkNotNullParameter(connectTimeOut, "connectTimeOut");
            this.connectTimeout = connectTimeOut;
            return this;
        }

        @NotNull
        public final Builder setConverterFactory(@NotNull Converter.Factory converterFactory) {
            Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
            this.converterFactory = converterFactory;
            return this;
        }

        /**
         * Stores the list object as given; it reaches the built config without a copy.
         */
        @NotNull
        public final Builder setInterceptors(@NotNull List<? extends Interceptor> interceptors) {
            Intrinsics.checkNotNullParameter(interceptors, "interceptors");
            this.interceptors = interceptors;
            return this;
        }

        @NotNull
        public final Builder setNetworkInterceptors(@NotNull List<? extends Interceptor> networkInterceptors) {
            Intrinsics.checkNotNullParameter(networkInterceptors, "networkInterceptors");
            this.networkInterceptors = networkInterceptors;
            return this;
        }

        @NotNull
        public final Builder setReadTimeout(@NotNull Timeout readTimeout) {
            Intrinsics.checkNotNullParameter(readTimeout, "readTimeout");
            this.readTimeout = readTimeout;
            return this;
        }

        @NotNull
        public final Builder setScheduler(@NotNull Scheduler scheduler) {
            Intrinsics.checkNotNullParameter(scheduler, "scheduler");
            this.scheduler = scheduler;
            return this;
        }

        @NotNull
        public final Builder setSecurityConfig(@NotNull SecurityConfig securityConfig) {
            Intrinsics.checkNotNullParameter(securityConfig, "securityConfig");
            this.securityConfig = securityConfig;
            return this;
        }

        @NotNull
        public final Builder setTypeAdapterFactory(@NotNull TypeAdapterFactory typeAdapterFactory) {
            Intrinsics.checkNotNullParameter(typeAdapterFactory, "typeAdapterFactory");
            this.typeAdapterFactory = typeAdapterFactory;
            return this;
        }

        /**
         * Like the other setters this only records the value; build checks nothing beyond null, so
         * timeouts are not compared with one another.
         */
        @NotNull
        public final Builder setWriteTimeout(@NotNull Timeout writeTimeout) {
            Intrinsics.checkNotNullParameter(writeTimeout, "writeTimeout");
            this.writeTimeout = writeTimeout;
            return this;
        }
    }
}
