package unnamed;

import java.util.HashSet;

/**
 * Holds the messages that LottieLogger and LottieLog have already written, so each is logged once.
 */
public final class LottieWarnings {
    public static final HashSet<String> loggedMessages = new HashSet<>();
}
