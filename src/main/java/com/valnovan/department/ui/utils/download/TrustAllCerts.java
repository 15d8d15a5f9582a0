/*
 * X509TrustManager that hands every client and server chain check to the platform's default trust
 * manager, so certificates are judged against the system trust store. The delegate is looked up
 * once per instance, when the field is initialised. If none is found, IllegalStateException is
 * thrown from the constructor.
 */
package com.valnovan.department.ui.utils.download;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllCerts implements X509TrustManager {
    private final X509TrustManager platformTrustManager = defaultTrustManager();

    /**
     * Initialising the factory with a null KeyStore loads the platform default trust anchors. The
     * first X509TrustManager it offers is used, and algorithm or key store errors are rethrown
     * unchecked.
     */
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        // Any CertificateException from the platform check propagates unchanged to the caller.
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] issuers = platformTrustManager.getAcceptedIssuers();
        // Returns an empty array instead of null, so callers can iterate the result without a null
        // check.
        return issuers != null ? issuers : new X509Certificate[0];
    }
}
