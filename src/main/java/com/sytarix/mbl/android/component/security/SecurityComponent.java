/*
 * Describes the TLS setup the HTTP clients use, from the key store and its password to the trust
 * manager and the socket factory, and keeps one process-wide implementation in the companion's
 * static instance. Companion.create must run first, building a SecurityConfig from the application
 * context and an AppStorage; getInstance fails until then.
 */
package com.sytarix.mbl.android.component.security;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import SelvoFen.security2.SecurityConfig;

import android.content.Context;

import com.sytarix.mbl.android.component.storage.AppStorage;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface SecurityComponent {
    @NotNull
    Companion companion = SecurityComponent.Companion.INSTANCE;

    /** The same companion under the name Kotlin gives it, so that SecurityComponent.companion.getInstance() reads it. */
    @NotNull
    Companion Companion = SecurityComponent.Companion.INSTANCE;

    @NotNull
    String getProtocol();

    @NotNull
    String getKeyAlias();

    @NotNull
    String getHostname();

    @NotNull
    X509TrustManager getTrustManager();

    /**
     * Callers must handle all four declared checked exceptions.
     */
    @NotNull
    KeyStore getKeyStore()throws IOException,
            KeyStoreException,
            NoSuchAlgorithmException,
            CertificateException;

    @NotNull
    char[] getKeyStorePassword();

    @NotNull
    SSLSocketFactory getSocketFactory2();

    /** The same pinned socket factory, under the name the HTTP clients ask for. */
    @NotNull
    default SSLSocketFactory getSslSocketFactory() {
        return getSocketFactory2();
    }

    final class Companion {
        public static SecurityComponent instance;
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final SecurityComponent create(
                @NotNull Context applicationContext,
                @NotNull AppStorage appStorage) {

            // Each call replaces the shared instance, so code that already fetched the old one
            // keeps its own reference.
            instance = new SecurityConfig(applicationContext, appStorage);
            return instance;
        }

        @JvmStatic
        @NotNull
        public final SecurityComponent getInstance() {
            // Fails until an instance has been assigned
            if (instance == null) {
                // This Kotlin helper throws UninitializedPropertyAccessException, so a null
                // instance is never returned.
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }
            return instance;
        }
    }
}
