/*
 * Receives recognition results over a WebSocket whose URL and message format both depend on the
 * RecognizerType. The constructor passes the URL and two false flags to PingWebSocketContext and
 * turns auto-reconnect off, and sendPing answers false. handleMessage decodes each frame as text
 * and parses it into the message class chosen by the type. Frames that are dropped or fail to
 * parse come back as null, except under ChineseContinuousScore, which gets a LocalErrorMessage.
 * getUrl adds userId, timestamp and _productId query parameters for a listed set of types.
 */
package unnamed;

import com.vallenix.android.chinese.poetry.recitepage.data.BaseChinesePoetryReciteDownstreamMessage;
import com.vallenix.android.network.storage.NetworkStore;
import com.vallenix.android.zebraenglish.aitalk.message.BaseAITalkDownstreamMessage;
import com.vallenix.android.zebraenglish.record.RecognizerType;
import com.vallenix.android.zebraenglish.record.websocket.data.BaseDownstreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.ExceptionDownstreamMessage;
import com.vallenix.android.zebraenglish.record.websocket.data.VADDownStreamMessage;
import com.vallenix.android.zebramusic.record.BaseMusicDownstreamMessage;
import com.vallenix.android.zebramusic.record.HiSingScoreDownstreamMessage;
import com.vallenix.android.zebramusic.record.SummaryDownstreamMessage;
import com.zebra.android.common.util.DisplayUtils;
import com.zebra.service.account.AccountServiceApi;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class RecognizerWebSocketClient extends PingWebSocketContext {

    /**
     * Fixed at construction; it picks both the parse target in handleMessage and whether getUrl
     * appends query parameters.
     */
    @NotNull
    public final RecognizerType recognizerType;

    public RecognizerWebSocketClient(@NotNull RecognizerType recognizeType,  @NotNull String webSocketUrl) {
        super(webSocketUrl, false, false);
        this.recognizerType = recognizeType;
        // Runs after the super constructor, so auto-reconnect stays off whatever the base class
        // set up.
        setAutoReconnect(false);
    }

    @Override
    public final boolean sendPing() {
        // Answers false on every call and sends nothing from this class.
        return false;
    }

    @Override
    @Nullable
    public final Object handleMessage(@NotNull byte[] bytes) {
        // The whole frame is decoded as one string before any type check, so every branch below
        // parses the same text.
        final String message = new String(bytes, AppCharsets.DEFAULT);
        switch (recognizerType) {
            case Speaking:
            case MagicTower:
            case Chinese:
            case EngContinuousScore:
            case ChineseContinuousScore:
            case AiOralCourse:
            case GPTTalk:
            case ChineseCourseAsr:
            case AiOpenQA:
            // These ten types share one path that parses into the BaseDownstreamMessage family and
            // drops VAD notifications.
            case AiOpenContinuousQA: {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    // optInt gives 0 when "type" is absent or not numeric, so such messages take
                    // the general BaseDownstreamMessage path.
                    int type = jsonObject.optInt("type");
                    // type 101、102 在 ChineseContinuousScore 下按 ExceptionDownstreamMessage 解析
                    boolean isVadNotify = type == 101
                            || type == 102;
                    BaseDownstreamMessage downstreamMessage;
                    // For example, a frame with type 101 parses as ExceptionDownstreamMessage
                    // under ChineseContinuousScore, but the same frame under Speaking parses as
                    // BaseDownstreamMessage.
                    if (recognizerType == RecognizerType.ChineseContinuousScore && isVadNotify) {
                        downstreamMessage = JsonUtil.parseObject(ExceptionDownstreamMessage.class, message);
                    } else {
                        downstreamMessage = JsonUtil.parseObject(BaseDownstreamMessage.class, message);
                    }
                    // A VAD message yields null for every type in this group except
                    // EngContinuousScore, which passes it on.
                    if (recognizerType != RecognizerType.EngContinuousScore && downstreamMessage instanceof VADDownStreamMessage) {
                        return null;
                    }
                    // Only ChineseContinuousScore turns a null parse result into a
                    // LocalErrorMessage; the other types in this group return the null.
                    if (recognizerType == RecognizerType.ChineseContinuousScore && downstreamMessage == null) {
                        return new LocalErrorMessage("unsupported downstream message");
                    }
                    return downstreamMessage;
                } catch (Throwable e) {
                    // Catching Throwable also covers text that is not JSON, because the JSONObject
                    // constructor throws before JsonUtil runs.
                    Logger.INSTANCE.tag("zb_recognize_ws");
                    Logger.INSTANCE.error(e);
                    // Here too, ChineseContinuousScore gets an error message carrying the
                    // exception text instead of null.
                    if (recognizerType == RecognizerType.ChineseContinuousScore) {
                        return new LocalErrorMessage(e.getMessage());
                    }
                    return null;
                }
            }
            // Each remaining group parses straight into its own message base class; on failure it
            // logs under "recognize_d" and returns null.
            case AITalk:
                try {
                    return JsonUtil.parseObject(BaseAITalkDownstreamMessage.class, message);
                } catch (Throwable e) {
                    Logger.INSTANCE.tag("recognize_d");
                    Logger.INSTANCE.error(e);
                    return null;
                }
            case ChinesePoetryRecite:
                try {
                    return JsonUtil.parseObject(BaseChinesePoetryReciteDownstreamMessage.class, message);
                } catch (Throwable e) {
                    Logger.INSTANCE.tag("recognize_d");
                    Logger.INSTANCE.error(e);
                    return null;
                }
            case MusicSing:
            case MusicInstrumentKeyExplore:
            case MusicInstrument:
                try {
                    return JsonUtil.parseObject(BaseMusicDownstreamMessage.class, message);
                } catch (Throwable e) {
                    Logger.INSTANCE.tag("recognize_d");
                    Logger.INSTANCE.error(e);
                    return null;
                }
            case MusicSingRealTime:
                try {
                    return JsonUtil.parseObject(SummaryDownstreamMessage.class, message);
                } catch (Throwable e) {
                    Logger.INSTANCE.tag("recognize_d");
                    Logger.INSTANCE.error(e);
                    return null;
                }
            case MusicHiSing:
                try {
                    return JsonUtil.parseObject(HiSingScoreDownstreamMessage.class, message);
                } catch (Throwable e) {
                    Logger.INSTANCE.tag("recognize_d");
                    Logger.INSTANCE.error(e);
                    return null;
                }
        }
        // Reached by any type with no case above. Silence is one: getUrl handles it, but it has no
        // branch here, so its messages always come back as null.
        Logger.INSTANCE.tag("zb_recognize_ws");
        Logger.INSTANCE.debug("no match recognizeType: " + recognizerType);
        return null;

    }

    @Override
    @NotNull
    public final String getUrl() {
        // 以下识别类型在 url 上拼接 userId、timestamp、_productId 参数
        return switch (recognizerType) {
            // These types get the query string. Others, such as AITalk, MagicTower,
            // MusicSingRealTime and MusicHiSing, fall through to super.getUrl().
            case EngContinuousScore,
                    Chinese,
                    Speaking,
                    ChineseContinuousScore,
                    AiOralCourse,
                    ChineseCourseAsr,
                    AiOpenQA,
                    AiOpenContinuousQA,
                    GPTTalk,
                    ChinesePoetryRecite,
                    MusicSing,
                    MusicInstrumentKeyExplore,
                    MusicInstrument,
                    Silence -> {
                final List<QueryParam> params = new ArrayList<>();
                final long userId = AccountServiceApi.INSTANCE.getUserLogic().getUserId();
                params.add(new QueryParam("userId", String.valueOf(userId)));
                // The user id and server time are read on every call, so two calls can produce
                // different URLs.
                long timeStamp = NetworkStore.getInstance().getServerTime();
                params.add(new QueryParam("timestamp", String.valueOf(timeStamp)));
                params.add(new QueryParam("_productId", String.valueOf(DisplayUtils.getInstance().appInfo.getProductId())));
                String url = this.url;
                // The three parameters are always added; the "?" and the query are appended only
                // when the joined string is not blank, otherwise the base url is returned
                // unchanged.
                String query = RecordListenerAdapter.joinQueryParams(params);
                if (!RecordListenerAdapter.isBlankString(query)) {
                    url += "?" + query;
                }
                yield url;
            }
            default -> super.getUrl();
        };
    }

}
