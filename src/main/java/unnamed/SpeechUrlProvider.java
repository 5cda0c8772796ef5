/*
 * Singleton that supplies websocket endpoints for speech scoring, music, number recognition,
 * dialog and transcription services. Each getter picks between a production and a test endpoint by
 * checking whether the network store's current host type equals the online type's name. The
 * reciting and parrot scorers also switch to separate overseas endpoints when either the build
 * flavor or the region is overseas. The class initializer registers a host change handler with the
 * network layer when the class is first loaded.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.network.storage.NetworkStore;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.android.common.util.Type;

import org.jetbrains.annotations.NotNull;

public final class SpeechUrlProvider implements SpeechUrlSource {

    @NotNull
    public static final SpeechUrlProvider INSTANCE = new SpeechUrlProvider();

    // Registers a host change handler with the network layer
    static {
        // Runs once when the class is initialized; what happens on a host change is up to
        // HostChangeHandler.
        HostConfig config = ConfigBuilder.newConfig();
        config.listener = new HostChangeHandler();
        NetworkUtils.getHostChangeListener().register(config);
    }

    @Override
    public final boolean isOnlineHost() {
        // Reads the host type on every call with no caching, so a host switch changes the URLs
        // returned afterwards.
        String hostType = NetworkStore.getInstance().getHostType();
        Type type = Type.OL;
        // A null type name counts as not online, so every getter then falls back to its test
        // endpoint.
        return type.getName() != null && Intrinsics.areEqual(type.getName(), hostType);
    }

    @Override
    @NotNull
    public final String getReciteMusicWsUrl() {
        return isOnlineHost() ? "wss://conan.tutor-prod.example/conan-apeman-recite-scorer-music/recite" : "wss://conan.tutor-test.example/conan-apeman-recite-scorer-music/recite";
    }

    @Override
    @NotNull
    public final String getReciteScorerWsUrl() {
        // The overseas check comes first: overseas builds or regions choose between the two
        // overseas endpoints, all others between the two domestic ones, giving four outcomes.
        return (DisplayUtils.isOverseasFlavor() || DisplayUtils.isOverseasRegion()) ? isOnlineHost() ? "wss://conan-serv.class-prod.example/conan-apeman-recite-scorer-sg/recite" : "wss://conan-serv.class-test.example/conan-apeman-recite-scorer-sg/recite" : isOnlineHost() ? "wss://speech.tutor-prod.example/conan-apeman-recite-scorer/recite" : "wss://conan.tutor-test.example/conan-apeman-recite-scorer/recite";
    }

    @Override
    @NotNull
    public final String getParrotScorerWsUrl() {
        return (DisplayUtils.isOverseasFlavor() || DisplayUtils.isOverseasRegion()) ? isOnlineHost() ? "wss://conan-serv.class-prod.example/conan-apeman-parrot-scorer-sg/speaking" : "wss://conan-serv.class-test.example/conan-apeman-parrot-scorer-sg/speaking" : isOnlineHost() ? "wss://speech.tutor-prod.example/conan-apeman-parrot-scorer/speaking" : "wss://conan.tutor-test.example/conan-apeman-parrot-scorer/speaking";
    }

    @Override
    @NotNull
    public final String getParrotMusicPlayingWsUrl() {
        return isOnlineHost() ? "wss://conan.tutor-prod.example/conan-apeman-parrot-scorer-music/playing" : "wss://conan.tutor-test.example/conan-apeman-parrot-scorer-music/playing";
    }

    @Override
    @NotNull
    public final String getRecitationMusicWsUrl() {
        // Returns the same endpoints as getReciteMusicWsUrl.
        return isOnlineHost() ? "wss://conan.tutor-prod.example/conan-apeman-recite-scorer-music/recite" : "wss://conan.tutor-test.example/conan-apeman-recite-scorer-music/recite";
    }

    @Override
    @NotNull
    public final String getNumberRecognitionWsUrl() {
        return isOnlineHost() ? "wss://conan.tutor-prod.example/conan-bmp-number-recognition/recite" : "wss://conan.tutor-test.example/conan-bmp-number-recognition/recite";
    }

    @Override
    @NotNull
    public final String getAiDialogWsUrl() {
        return isOnlineHost() ? "wss://conan.tutor-prod.example/conan-ai-dialog/dm" : "wss://conan.tutor-test.example/conan-ai-dialog/dm";
    }

    @Override
    @NotNull
    public final String getMusicTranscriptionWsUrl() {
        return isOnlineHost() ? "wss://conan.tutor-prod.example/conan-apeman-music-transcription/transcription" : "wss://conan.tutor-test.example/conan-apeman-music-transcription/transcription";
    }

    @Override
    @NotNull
    public final String getParrotPlayingWsUrl() {
        // Returns the same endpoints as getParrotMusicPlayingWsUrl.
        return isOnlineHost() ? "wss://conan.tutor-prod.example/conan-apeman-parrot-scorer-music/playing" : "wss://conan.tutor-test.example/conan-apeman-parrot-scorer-music/playing";
    }
}
