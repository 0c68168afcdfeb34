/*
 * Answers a WebView's client-certificate requests. onReceivedClientCertRequest proceeds only when
 * the request host matches the host of the API service base URL. proceedWithClientCertificate then
 * takes the last alias in the security component's key store that holds a key entry and proceeds
 * with its private key and X.509 chain. With no usable key entry it proceeds with a null key and
 * an empty chain.
 */
package SelvoFen.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;

import SelvoFen.api2.ApiClient;

import android.content.Context;
import android.net.Uri;
import android.webkit.ClientCertRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.android.component.security.SecurityComponent;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;

@SourceDebugExtension("SMAP\nWebViewClientBase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebViewClientBase.kt\ncom/pnc/mbl/android/module/uicomponents/webview/WebViewClientBase\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,55:1\n533#2,6:56\n*S KotlinDebug\n*F\n+ 1 WebViewClientBase.kt\ncom/pnc/mbl/android/module/uicomponents/webview/WebViewClientBase\n*L\n46#1:56,6\n*E\n")
public class WebViewClientBase extends WebViewClient {
    @NotNull
    public final Context context;

    public WebViewClientBase(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Delegates to the Context constructor.
     */
    public WebViewClientBase(@NotNull FragmentActivity fragmentActivity) {
        this((Context) fragmentActivity);
    }

    public final void proceedWithClientCertificate(ClientCertRequest request) {
        try {
            // Starts as an empty chain, so a key store without a usable private key entry leads to
            // proceed with a null key and no certificates.
            X509Certificate[] certificateChain = new X509Certificate[0];
            KeyStore keyStore = SecurityComponent.Companion.getInstance().getKeyStore();
            Enumeration<String> aliases = keyStore.aliases();
            Intrinsics.checkNotNullExpressionValue(aliases, "aliases(...)");
            List<String> list = Collections.list(aliases);
            Intrinsics.checkNotNullExpressionValue(list, "list(...)");
            // Use the last alias that holds a key entry
            String lastAlias = null;
            // Walks the aliases from the end, for example with aliases a, b, c where only a and b
            // hold keys, b is chosen.
            ListIterator<String> listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                String alias = listIterator.previous();
                if (keyStore.isKeyEntry(alias)) {
                    lastAlias = alias;
                    break;
                }
            }
            PrivateKey privateKey = null;
            KeyStore.PrivateKeyEntry entry = null;
            if (lastAlias != null) {
                // The entry is read with a null protection parameter, and only a PrivateKeyEntry
                // is used.
                KeyStore.Entry entry2 = keyStore.getEntry(lastAlias, null);
                if (entry2 instanceof KeyStore.PrivateKeyEntry) {
                    entry = (KeyStore.PrivateKeyEntry) entry2;
                }
            }
            if (entry != null) {
                privateKey = entry.getPrivateKey();
                Certificate[] certificateChain2 = entry.getCertificateChain();
                // A chain that is not an X509Certificate array becomes null, checkNotNull then
                // throws, and the catch cancels the request.
                certificateChain = certificateChain2 instanceof X509Certificate[] ? (X509Certificate[]) certificateChain2 : null;
                Intrinsics.checkNotNull(certificateChain);
            }
            request.proceed(privateKey, certificateChain);
        } catch (Throwable throwable) {
            // Any failure, including checked key store exceptions, cancels the request.
            request.cancel();
        }
    }

    @Override
    @CallSuper
    public void onReceivedClientCertRequest(@NotNull WebView view, @NotNull ClientCertRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // This class never calls ignore on the request. It proceeds for the bank's service host
        // only, and cancels a request from any other host.
        String serviceHost = Uri.parse(ApiClient.getInstance().getServiceBaseUrl()).getHost();
        // Hosts are compared ignoring case; a base URL with no host also leads to cancel.
        if (serviceHost != null && serviceHost.equalsIgnoreCase(request.getHost())) {
            proceedWithClientCertificate(request);
        } else {
            request.cancel();
        }
    }
}
