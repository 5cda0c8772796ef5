/*
 * Abstract base for event listeners. Subclasses implement the callbacks for start, progress, end,
 * reset, state change and error messages. The base holds shared source, session, timestamp and
 * size fields, plus a background flag whose setter logs every change.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class PlaybackCallbackBase {
    /**
     * Marked non-null but has no initializer, so it stays null until something assigns it; the
     * same holds for sessionId.
     */
    @NotNull
    public String sourceName;
    public long timestampMs;
    @NotNull
    public String sessionId;

    public boolean background;
    public int widthPx;
    public int heightPx;

    /**
     * Logs on every call, even when the new value equals the old one. The message carries the
     * ZbPre label and the value after assignment.
     */
    public final void setBackground(boolean background) {
        this.background = background;
        Logger2.LogChannel logChannel = Logger2.channel;
        logChannel.log(LogMessageBuilder.begin(logChannel, "ZbPre", "isBackground changed to: ").append(this.background).toString());
    }

    public abstract void onErrorMessage(@NotNull String message);

    public abstract void onEventEnd();

    public abstract void onEventProgress(int i, long j, long j2);

    public abstract void onEventStart(int i, long j);

    public abstract void onReset();

    public abstract void onStateChanged(int state);
}
