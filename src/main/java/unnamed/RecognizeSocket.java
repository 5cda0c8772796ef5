package unnamed;

import com.vallenix.android.zebraenglish.moment.data.MathReport;

/** The maths answer recognizer (type 1): its messages are math reports. */
public final class RecognizeSocket extends SocketConnection {
    public RecognizeSocket(String url) {
        super(url);
    }

    @Override
    protected Object parse(String text) {
        return JsonUtil.parseObject(MathReport.class, text);
    }
}
