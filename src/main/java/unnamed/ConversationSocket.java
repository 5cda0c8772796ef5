package unnamed;

import com.vallenix.android.zebramusic.record.SingingScoreDownstreamMessage;

/** The singing scorer (types 3 solo and 4 chorus, on their own urls): its messages are singing scores. */
public final class ConversationSocket extends SocketConnection {
    public ConversationSocket(String url) {
        super(url);
    }

    @Override
    protected Object parse(String text) {
        return JsonUtil.parseObject(SingingScoreDownstreamMessage.class, text);
    }
}
