/*
 * Builds a TLS SSLContext whose trust managers come from the certificates streamed by
 * TrustedCertificates. It wraps the context's socket factory so every created SSL socket has its
 * enabled protocols narrowed to TLSv1.2, TLSv1.1 and TLSv1 where supported. The constructor does
 * all the setup, and each createSocket overload delegates and then passes the result through
 * configureProtocols. Setup errors are logged, not thrown.
 */
package SelvoFen.http;

import SelvoFen.logging.Logger2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

final public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Passed to SSLContext.getInstance. "TLS" leaves the choice of versions to the provider, and
     * configureProtocols narrows them per socket.
     */
    public static final String protocol = "TLS";
    public static TlsSocketFactory create() {
        return new TlsSocketFactory();
    }

    public SSLSocketFactory delegate;
    public SSLContext sslContext;

    public TrustManager[] trustManagers;

    public  TrustManager[] cachedTrustManagers;

    public TlsSocketFactory() {
        try {
            sslContext = SSLContext.getInstance(protocol);
            // Null key managers and a null SecureRandom select the provider defaults. If
            // loadTrustManagers returns null, the provider's default trust managers are used
            // instead. The array is also stored in trustManagers.
            sslContext.init(null, (this.trustManagers = loadTrustManagers()), null);
            delegate = sslContext.getSocketFactory();
        } catch (Exception e) {
            Logger2.log(TlsSocketFactory.class, 3, e);
        }

    }


    // Builds trust managers from the bundled certificates; the result is cached after the first call.
    public final TrustManager[] loadTrustManagers() {
        // The cache is per instance, and create returns a new instance each time, so the
        // certificates are parsed once per factory. A failure caches null, so a later call tries
        // again.
        if (cachedTrustManagers == null) {
            TrustManager[] trustManagers = null;
            try {
                KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) initialises an empty in-memory keystore, which must happen
                // before entries can be added.
                store.load(null, null);
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                // generateCertificates reads every certificate in the stream, in order.
                for (Certificate crt : certificateFactory.generateCertificates(TrustedCertificates.getStream())) {
                    if (crt instanceof X509Certificate) {
                        // Entries are keyed by subject DN name, so if two certificates share a
                        // subject, only the later one is kept.
                        store.setCertificateEntry(((X509Certificate) crt).getSubjectDN().getName(), crt);
                    }
                }
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The trust managers then accept only chains that lead to certificates in this
                // store.
                tmf.init(store);
                trustManagers = tmf.getTrustManagers();
            } catch (Exception e) {
                Logger2.log(TlsSocketFactory.class, 3, e);
            }
            cachedTrustManagers = trustManagers;
        }
        return cachedTrustManagers;
    }


    @Override
    public String[] getDefaultCipherSuites() {
        // Both cipher-suite lists come straight from the delegate, with no filtering.
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    // Limits the enabled protocols to the supported ones among TLSv1.2, TLSv1.1 and TLSv1.
    public final Socket configureProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list, on which
            // retainAll would throw when it removes elements.
            List<String> tlsVersions = new ArrayList<String>(Arrays.asList(sslSocket.getSupportedProtocols()));
            // Keeps the supported order. For example, supported [SSLv3, TLSv1, TLSv1.1, TLSv1.2,
            // TLSv1.3] becomes [TLSv1, TLSv1.1, TLSv1.2]. If none match, the enabled list is set
            // empty.
            tlsVersions.retainAll(Arrays.asList("TLSv1.2", "TLSv1.1", "TLSv1"));
            sslSocket.setEnabledProtocols(tlsVersions.toArray(new String[tlsVersions.size()]));
        }
        // Sockets that are not SSLSocket instances are returned unchanged.
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the existing socket s. autoClose decides whether closing the TLS socket
        // also closes s. Every overload applies configureProtocols to the socket the delegate
        // returns.
        return configureProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return configureProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port,
                               InetAddress localHost, int localPort) throws IOException {
        return configureProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return configureProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort) throws IOException {
        return configureProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }

}
