package SelvoFen.webview4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.security.SecurityComponent;

import android.webkit.ClientCertRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;

@SourceDebugExtension(value={"SMAP\nSecureWebViewClient.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SecureWebViewClient.kt\ncom/pnc/mbl/android/component/security/ui/SecureWebViewClient\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,42:1\n533#2,6:43\n*S KotlinDebug\n*F\n+ 1 SecureWebViewClient.kt\ncom/pnc/mbl/android/component/security/ui/SecureWebViewClient\n*L\n33#1:43,6\n*E\n"})
public class SecureWebViewClient
extends WebViewClient {
    // Uses the last key alias in the key store. With no usable private key entry, it proceeds with
    // a null key and an empty certificate array. Any failure, including checked key store
    // exceptions, cancels the request.
    public final void proceedWithClientCert(ClientCertRequest clientCertRequest) {
        try {
            X509Certificate[] x509CertificateArray = new X509Certificate[]{};
            KeyStore keyStore = SecurityComponent.companion.getInstance().getKeyStore();
            Enumeration<String> enumeration = keyStore.aliases();
            List<String> list = Collections.list(enumeration);
            // Starting the iterator at list.size() lets the loop walk the aliases from last to
            // first.
            ListIterator<String> listIterator = list.listIterator(list.size());
            // Use the last alias in the key store that holds a key
            String keyAlias = null;
            while (listIterator.hasPrevious()) {
                String alias = listIterator.previous();
                if (keyStore.isKeyEntry(alias)) {
                    keyAlias = alias;
                    break;
                }
            }
            KeyStore.PrivateKeyEntry privateKeyEntry = null;
            if (keyAlias != null) {
                // A null protection parameter is passed, so no password is supplied for the entry.
                KeyStore.Entry entry = keyStore.getEntry(keyAlias, null);
                if (entry instanceof KeyStore.PrivateKeyEntry) {
                    privateKeyEntry = (KeyStore.PrivateKeyEntry) entry;
                }
            }
            PrivateKey privateKey = null;
            if (privateKeyEntry != null) {
                privateKey = privateKeyEntry.getPrivateKey();
                Certificate[] certificateArray = privateKeyEntry.getCertificateChain();
                // A missing chain, or one that is not an X509Certificate array, becomes null, and
                // checkNotNull then throws, so the request is cancelled instead of proceeding.
                if (certificateArray instanceof X509Certificate[]) {
                    x509CertificateArray = (X509Certificate[]) certificateArray;
                } else {
                    x509CertificateArray = null;
                }
                Intrinsics.checkNotNull(x509CertificateArray);
            }
            clientCertRequest.proceed(privateKey, x509CertificateArray);
        } catch (Throwable throwable) {
            clientCertRequest.cancel();
        }
    }

    @Override
    @CallSuper
    public final void onReceivedClientCertRequest(@NotNull WebView view, @NotNull ClientCertRequest request) {
        // super is not called, so every request is answered only by this class.
        this.proceedWithClientCert(request);
    }
}
