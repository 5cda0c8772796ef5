/*
 * Adds a host check against cns and subjectAlts arrays that signals rejection with SSLException.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;

@Deprecated
public interface LegacyHostnameVerifier extends HostnameVerifier {
    void verifyHost(String host, String[] cns, String[] subjectAlts) throws SSLException;
}
