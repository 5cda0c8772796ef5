package unnamed;

/** Reports the device's push token of a channel; true once it is reported. */
public interface PushTokenReporter {
    boolean report(int channel, String token);
}
