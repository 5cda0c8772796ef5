package unnamed;

/** The app's start-up config handed to EventListener2.handle; no file reads its fields. */
public interface StartupConfig {
}
