/*
 * A WebViewClient base that answers every client certificate request with a key and chain from the
 * app key store. onReceivedClientCertRequest checks its arguments and hands the request to
 * proceedWithClientCert. That method picks a key entry, falls back to a null key and an empty
 * chain, and calls proceed even after an exception.
 */
package SelvoFen.webview5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.webkit.ClientCertRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sytarix.mbl.android.component.security.SecurityComponent;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;

@SourceDebugExtension({"SMAP\nPncWebViewClientBase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncWebViewClientBase.kt\ncom/pnc/mbl/functionality/ux/webview/PncWebViewClientBase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,41:1\n533#2,6:42\n*S KotlinDebug\n*F\n+ 1 PncWebViewClientBase.kt\ncom/pnc/mbl/functionality/ux/webview/PncWebViewClientBase\n*L\n29#1:42,6\n*E\n"})
public abstract class WebViewClientBase extends WebViewClient {

    @NotNull
    public static final String KEYSTORE_TYPE = "PKCS12";

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void proceedWithClientCert(ClientCertRequest clientCertRequest) {
        // The empty-chain default means proceed never receives a null chain from this method.
        X509Certificate[] x509CertificateArr2 = new X509Certificate[0];
        X509Certificate[] x509CertificateArr = null;
        PrivateKey privateKey2 = null;
        try {
            KeyStore keyStore = SecurityComponent.Companion.getInstance().getKeyStore();
            Enumeration<String> aliases = keyStore.aliases();
            Intrinsics.checkNotNullExpressionValue(aliases, "aliases(...)");
            // Copies the enumeration into a list so it can be walked backward.
            List aliasList = Collections.list(aliases);
            Intrinsics.checkNotNullExpressionValue(aliasList, "list(...)");
            // Searches from the end so the last key entry wins.
            ListIterator listIterator = aliasList.listIterator(aliasList.size());
            Object obj;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    obj = null;
                    break;
                }
                Object previous = listIterator.previous();
                if (keyStore.isKeyEntry((String) previous)) {
                    obj = previous;
                    break;
                }
            }
            String str = (String) obj;
            KeyStore.PrivateKeyEntry privateKeyEntry;
            // If the chosen alias's entry is not a PrivateKeyEntry, it counts as no alias, which
            // gives a null key and an empty chain.
            if (str != null) {
                KeyStore.Entry entry = keyStore.getEntry(str, null);
                privateKeyEntry = entry instanceof KeyStore.PrivateKeyEntry ? (KeyStore.PrivateKeyEntry) entry : null;
            } else {
                privateKeyEntry = null;
            }
            if (privateKeyEntry != null) {
                privateKey2 = privateKeyEntry.getPrivateKey();
                Certificate[] certificateChain = privateKeyEntry.getCertificateChain();
                // A chain that is not an X509Certificate array leaves the array null, so
                // checkNotNull throws. The catch logs it, and proceed then gets the key already
                // read together with the empty chain.
                if (certificateChain instanceof X509Certificate[]) {
                    x509CertificateArr = (X509Certificate[]) certificateChain;
                }
                Intrinsics.checkNotNull(x509CertificateArr);
                x509CertificateArr2 = x509CertificateArr;
            }
        } catch (Exception e) {
            // Store errors are only logged; the request still proceeds with whatever was gathered
            // before the failure.
            UndeliverableErrorLogger.logUndeliverable(e);
        }
        clientCertRequest.proceed(privateKey2, x509CertificateArr2);
    }

    @Override
    public void onReceivedClientCertRequest(@NotNull WebView webView, @NotNull ClientCertRequest clientCertRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(clientCertRequest, "request");
        proceedWithClientCert(clientCertRequest);
    }
}
