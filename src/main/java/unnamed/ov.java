package unnamed;

import cz.msebera.android.httpclient.auth.AuthenticationException;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;

public interface ov {
    @Deprecated
    q63 authenticate(ek1 credentials, vb3 request) throws AuthenticationException;

    String getRealm();

    String getSchemeName();

    boolean isComplete();

    boolean isConnectionBased();

    /**
     * Declared to throw MalformedChallengeException, so callers must handle a rejected challenge
     * header.
     */
    void processChallenge(q63 header) throws MalformedChallengeException;
}
