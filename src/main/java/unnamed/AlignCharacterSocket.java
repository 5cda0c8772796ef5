package unnamed;

import com.vallenix.android.zebraenglish.record.websocket.data.BaseDownstreamMessage;

/** The English read-along scorer (type 0): its messages are score, VAD or token messages. */
public final class AlignCharacterSocket extends SocketConnection {
    public AlignCharacterSocket(String url) {
        super(url);
    }

    @Override
    protected Object parse(String text) {
        return JsonUtil.parseObject(BaseDownstreamMessage.class, text);
    }
}
