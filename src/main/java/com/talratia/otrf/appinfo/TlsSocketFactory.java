/*
 * Wraps an SSLSocketFactory built from a private SSLContext that uses the caller's key managers.
 * Every createSocket overload hands the work to that context's factory and then limits the
 * returned SSLSocket to the protocol list given at construction. Cipher-suite queries go straight
 * to the delegate, so only the protocol set differs from the platform defaults.
 */
package com.talratia.otrf.appinfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import com.talratia.otrf.strings.Strings2;

public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Assigned once in the constructor; every override below reads it.
     */
    private SSLSocketFactory delegate;
    private String []protocols;


    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose)
            throws IOException {
        return applyProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return applyProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        return applyProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return applyProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return applyProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket() throws IOException {
        // Even the unconnected socket gets its protocols set here, before the caller connects it.
        return applyProtocols(delegate.createSocket());
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    public TlsSocketFactory(KeyManager[] keyManagers, String []protocols)
            throws KeyManagementException, NoSuchAlgorithmException {

        // The protocol name comes from Strings2; getInstance throws NoSuchAlgorithmException when
        // the provider does not know it.
        SSLContext ctx = SSLContext.getInstance(Strings2.SSL_CONTEXT_PROTOCOL.get());
        // Null trust managers and a null SecureRandom make the context use the platform's default
        // trust store and random source.
        ctx.init(keyManagers, null, null);
        delegate = ctx.getSocketFactory();

        // The array is kept by reference, so later changes to it by the caller affect sockets
        // created afterwards.
        this.protocols = protocols;
    }

    private Socket applyProtocols(Socket socket) {
        if (socket != null && socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // setEnabledProtocols throws IllegalArgumentException if any listed name is
            // unsupported by this socket.
            sslSocket.setEnabledProtocols(protocols);
        }
        return socket;
    }
}
