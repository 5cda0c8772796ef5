package unnamed;

import com.vallenix.android.zebraenglish.moment.data.ChinesePoetryReciteDownstreamMessage;

/** The recitation scorer (type 2): its messages carry the recited mask and position. */
public final class TextAlignCharacterSocket extends SocketConnection {
    public TextAlignCharacterSocket(String url) {
        super(url);
    }

    @Override
    protected Object parse(String text) {
        return JsonUtil.parseObject(ChinesePoetryReciteDownstreamMessage.class, text);
    }
}
