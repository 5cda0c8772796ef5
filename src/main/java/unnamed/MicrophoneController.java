/*
 * Interface for muting microphone sending and reading microphone status, with both methods
 * returning an int.
 */
package unnamed;

public interface MicrophoneController {
    int setMicrophoneSendMute(boolean mute);

    int getMicrophoneStatus();
}
