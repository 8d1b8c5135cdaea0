/*
 * create builds the trust manager first and the key managers second, then initialises a TLS
 * SSLContext with both. It returns that context's socket factory together with the same trust
 * manager, because OkHttp takes the two as a pair. Checked security and I/O exceptions come out
 * wrapped in IllegalStateException, so callers see one unchecked failure type.
 */
package com.bravatro.xchat_android_library.net.rxnet.https;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for ApiClient: trusts the given certificates, or the platform's trust store when
 * none are given; an optional key store supplies the client certificate.
 */
public class HttpsUtils {

    /**
     * Both fields are filled together by create and belong together; the trust manager is the one
     * the socket factory was built with.
     */
    public static class SslConfig {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SslConfig create(InputStream keyStoreFile, String password, InputStream... certificates) {
        try {
            X509TrustManager trustManager = trustManager(certificates);
            KeyManager[] keyManagers = keyManagers(keyStoreFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SslConfig config = new SslConfig();
            config.sslSocketFactory = sslContext.getSocketFactory();
            config.trustManager = trustManager;
            return config;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static X509TrustManager trustManager(InputStream... certificates) throws GeneralSecurityException, IOException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Calling create with no certificate arguments gives an empty array here, so it takes the
        // platform-trust branch.
        if (certificates == null || certificates.length == 0) {
            // A null KeyStore makes the factory use the platform's default trusted CAs.
            factory.init((KeyStore) null);
        } else {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initialises an empty store that holds only the certificates added below.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                Certificate cert = certificateFactory.generateCertificate(certificate);
                // Aliases are "0", "1", and so on, one per stream in argument order.
                keyStore.setCertificateEntry(Integer.toString(index++), cert);
                // Each stream is closed here after it is parsed, so callers must not reuse it.
                certificate.close();
            }
            factory.init(keyStore);
        }
        // The first X509TrustManager the factory offers is used.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager: " + Arrays.toString(factory.getTrustManagers()));
    }

    private static KeyManager[] keyManagers(InputStream keyStoreFile, String password) throws GeneralSecurityException, IOException {
        // Both the key store and the password are needed; if either is null, no client certificate
        // is used.
        if (keyStoreFile == null || password == null) {
            return null;
        }
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // The same password unlocks both the store and the private keys inside it.
        keyStore.load(keyStoreFile, password.toCharArray());
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore, password.toCharArray());
        return factory.getKeyManagers();
    }
}
