/*
 * Mutable state holder for one video monitoring report; its constructor sets sentinel values that
 * mark fields as not yet filled.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoMonitorBuilder {

    @Nullable
    public Function0<? extends List<Pair<String, String>>> extraParamsProvider;
    public boolean reported;

    @NotNull
    public final Logger2.LogChannel logChannel;
    public int type;
    public int subType;

    @NotNull
    public String source;
    public int index;

    public VideoMonitorBuilder() {
        // Retags the shared default channel, so the new tag applies to every user of
        // Logger2.defaultChannel, not just this builder.
        Logger2.LogChannel channel = Logger2.defaultChannel;
        channel.setTag("VideoMonitorBuilder");
        this.logChannel = channel;
        // -1 marks type, subType and index as unset, and source starts as an empty string rather
        // than null.
        this.type = -1;
        this.subType = -1;
        this.source = "";
        this.index = -1;
    }
}
