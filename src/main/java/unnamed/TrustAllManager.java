/*
 * X509 trust manager that reports no accepted issuers and checks client and server chains by
 * passing them to the platform's default X509 trust manager. That manager is looked up again on
 * every check. Any lookup failure surfaces as a CertificateException, which the caller sees as a
 * rejected chain.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;

public final class TrustAllManager implements X509TrustManager {
    @Override // javax.net.ssl.X509TrustManager
    @NotNull
    public final X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array, not null, so callers receive no issuer hints.
        return new X509Certificate[0];
    }

    /**
     * The check succeeds or throws exactly as the platform manager does for the same chain and
     * auth type.
     */
    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(@NotNull X509Certificate[] chain, @NotNull String authType) throws CertificateException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(@NotNull X509Certificate[] chain, @NotNull String authType) throws CertificateException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(authType, "authType");
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    // Validates against the system's trusted certificate authorities
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            // The first X509 manager the factory offers is used; any others are ignored.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Algorithm and key store errors are wrapped, so the check methods only ever throw
            // CertificateException.
            throw new CertificateException(e);
        }
        // Reached when the factory offers no X509 manager, so the chain is rejected.
        throw new CertificateException("No default X509TrustManager");
    }
}
