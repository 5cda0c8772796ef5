/*
 * Static helpers for the report screens: turning errors into three-entry lists, writing Base64
 * text to cache files and reading file paths back from Base64, running RsaEncryptor.encrypt with
 * failures turned into null or a callback, building hyphen-free random UUID strings, mapping grade
 * options to UI models, and opening report screens. The navigation helpers either build a router
 * postcard, fill its extras and navigate from the given activity, or forward their arguments to
 * ChnEngServiceApi. The helpers keep no mutable state, so they can be called in any order. The
 * class also acts as an Action whose perform does nothing.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Base64;
import android.util.Base64InputStream;

import com.example.yl_player.FlutterError;
import com.vallenix.android.chneng.api.ChnEngServiceApi;
import com.vallenix.android.zebraenglish.account.data.GradeOption;
import com.vallenix.android.zebraenglish.episode.data.Episode;
import com.vallenix.android.zebraenglish.profile.GradeOptionUiModel;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.biz.base.subject.BaseSubjectServiceApi;

import io.sentry.util.Random;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dormera.report.PicbookReport;
import dormera.report.QuizReport;

/**
 * 报告类相关工具
 */
public final class ChnEngReportHelper implements Action {

    /**
     * Shared instance for callers that need an Action object; the helpers themselves are static
     * and need no instance.
     */
    @NotNull
    public static final ChnEngReportHelper instance = new ChnEngReportHelper();

    /**
     * 描述错误
     *
     * @param e Throwable
     */
    public static final List describeError(Throwable e) {
        // A FlutterError yields code, message and details taken from the error itself. Any other
        // throwable yields its simple class name, its toString(), and the text
        // ThrowableFormatter.format returns when given a builder seeded with "Cause: " and the
        // separator ", Stacktrace: ". For example, an IllegalStateException puts
        // "IllegalStateException" first. Either way the list has three entries.
        return e instanceof FlutterError ?
            CollectionsKt.listOf(new Object[]{
                ((FlutterError) e).getCode(),
                e.getMessage(),
                ((FlutterError) e).getDetails()
            }) :
            CollectionsKt.listOf(new String[]{
                e.getClass().getSimpleName(),
                e.toString(),
                ThrowableFormatter.format(e, new StringBuilder("Cause: "), ", Stacktrace: ", e)
            });
    }

    /**
     * 将 Base64 内容写入缓存目录下的文件，失败时抛出异常
     */
    @Nullable
    public static File saveBase64ToCacheFile(@NotNull Context context, @Nullable String base64) {
        // A null context throws here, before any file is created.
        Intrinsics.checkNotNullParameter(context, "context");

        Object result;
        try {
            // The file goes in the app cache directory, named from the current millisecond time
            // with a .jpg suffix whatever the decoded bytes hold.
            File targetFile = new File(context.getCacheDir(), "base64_to_file_" + System.currentTimeMillis() + ".jpg");

            byte[] bytes;
            if (base64 != null) {
                // The Base64 text is turned into bytes with CharsetConstants.textCharset and
                // decoded while it streams, so the decoded content is never built up in memory
                // first.
                bytes = base64.getBytes(CharsetConstants.textCharset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            } else {
                bytes = null;
            }

            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            Throwable inputError = null;
            try {
                // Flag 0 is Base64.DEFAULT, the standard alphabet.
                Base64InputStream stream = new Base64InputStream(byteArrayInputStream, 0);
                Throwable streamError = null;
                try {
                    OutputStream output = new FileOutputStream(targetFile);
                    Throwable outputError = null;
                    try {
                        // SafeUtils.copyTo is given a buffer size of 8192. The flush runs before
                        // any stream is closed.
                        SafeUtils.copyTo(stream, output, 8192);
                        output.flush();

                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outputError = th;
                        throw th;
                    } finally {
                        // Each nested try records its failure so that closeFinally can close the
                        // stream and attach any close error to it as suppressed. The streams close
                        // innermost first: the file, then the Base64 stream, then the byte array
                        // stream.
                        CloseableKt.closeFinally(output, outputError);
                    }
                } catch (Throwable th) {
                    streamError = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(stream, streamError);
                }
            } catch (Throwable th) {
                inputError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(byteArrayInputStream, inputError);
            }
            result = targetFile;
        } catch (Throwable error) {
            // Any decode or write failure is kept as a Result failure and rethrown by
            // throwOnFailure below. The method therefore either returns the written file or
            // throws; it does not return null.
            result = ResultKt.createFailure(error);
        }

        ResultKt.throwOnFailure(result);
        return (File) result;
    }

    /**
     * 获取异常
     *
     * @param block 异常处理
     */
    @Nullable
    public static final String decodeOrReport(@NotNull String str, @NotNull Function1 block) {
        // The receiver string is run through RsaEncryptor.encrypt. Any throwable becomes a Result
        // failure instead of escaping.
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        Object result;
        try {
            result = RsaEncryptor.encrypt(str);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        // block runs once with the throwable, and only on failure; it is not called on success.
        if (error != null) {
            block.invoke(error);
        }
        // A failure returns null; otherwise the string from encrypt is returned.
        if ((result instanceof kotlin.Result.Failure)) {
            result = null;
        }
        return (String) result;
    }

    /**
     * 生成不带连字符的 32 位十六进制 v4 UUID
     */
    public static String generateUuid() {
        // Sixteen random bytes from the Random returned by io.sentry.util.q.a become the UUID.
        Random random = io.sentry.util.q.a();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        // These set the version nibble to 4 and the variant's top two bits to 10. For example,
        // byte 6 of 0xA7 becomes 0x47, and byte 8 of 0xFF becomes 0xBF.
        bytes[6] = (byte) ((bytes[6] & 0x0f) | 0x40);
        bytes[8] = (byte) ((bytes[8] & 0x3f) | 0x80);
        long leastBits = 0L;
        long mostBits = 0L;
        // Bytes 0–7 are packed big-endian into mostBits and bytes 8–15 into leastBits. The & 0xff
        // stops sign extension, so a byte of -1 adds 0xFF rather than all ones.
        for (int i = 0; i < 8; i++) {
            mostBits = mostBits << 8 | bytes[i] & 0xff;
        }
        for (int i = 8; i < 16; i++) {
            leastBits = leastBits << 8 | bytes[i] & 0xff;
        }
        UUID uuid = new UUID(mostBits, leastBits);
        char[] hexDigits = io.sentry.util.u.a;
        long mostSignificantBits = uuid.getMostSignificantBits();
        long leastSignificantBits = uuid.getLeastSignificantBits();
        char[] chars = new char[32];
        // Positions 0–15 are passed, with the high bits, to io.sentry.util.u.a. The loop below
        // fills positions 16–31 from leastSignificantBits, taking nibbles from the top: i = 0
        // shifts by 60 and i = 15 by 0. Each nibble indexes hexDigits.
        io.sentry.util.u.a(chars, mostSignificantBits);
        for (int i = 0; i < 16; i++) {
            chars[16 + i] = hexDigits[(int) ((leastSignificantBits >>> (60 - 4 * i)) & 0xfL)];
        }
        return new String(chars);
    }

    /**
     * 失败时返回 null
     */
    @Nullable
    public static final String decodeOrNull(@NotNull String str) {
        // Same call as decodeOrReport, but a failure is dropped silently and null is returned.
        Intrinsics.checkNotNullParameter(str, "<this>");
        Object result;
        try {
            result = RsaEncryptor.encrypt(str);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if ((result instanceof kotlin.Result.Failure)) {
            return null;
        }
        return (String) result;
    }

    @Nullable
    public static File base64ToExistingFile(@Nullable String base64) {
        Object result;
        // A null input returns null without decoding.
        if (base64 == null) {
            return null;
        }
        try {
            // Flag 8 is Base64.URL_SAFE, so '-' and '_' are read in place of '+' and '/'. The
            // decoded bytes are read as a file path using CharsetConstants.textCharset.
            byte[] decode = Base64.decode(base64, 8);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            File file = new File(new String(decode, CharsetConstants.textCharset));
            // Only an existing file holding at least one byte is returned; a missing or empty file
            // gives null. Malformed Base64 throws through throwOnFailure instead.
            boolean usable = file.exists() && file.length() > 0;
            result = usable ? file : null;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultKt.throwOnFailure(result);
        return (File) result;
    }

    public static final void openCharacterReport(@Nullable YtkActivity activity, int missionId, int episodeId, int index, long startTime) {
        // When handleShouldShowIpFinish returns true, the NewCharacterReportActivity route is
        // used; otherwise CharacterReportActivity is used. The extras are the same for both.
        boolean showNew = BaseSubjectServiceApi.INSTANCE.handleShouldShowIpFinish(false, episodeId, missionId, index);
        PostcardWrapper postcard = Router.build(showNew ? "/chneng/NewCharacterReportActivity" : "/chneng/CharacterReportActivity");
        PlayerEventHelpers.logTwoEvents(missionId, postcard, "mission_id", episodeId, "episode_id");
        // putIntAndPass receives index under "index" together with startTime. Its return value is
        // what putLong stores under "start_time", so the inner call runs first.
        postcard.putLong(RouteTimeParams.putIntAndPass(index, postcard, "index", startTime), "start_time");
        postcard.navigate(activity);
    }

    public static void openLandscapeWordReport(Context context, int missionId, int episodeId, int index, long startTime, boolean flag, Integer extra) {
        // The two extra Integer arguments are always zero and the last argument is null. All other
        // values pass through unchanged.
        Integer first = 0;
        Integer second = 0;
        ChnEngServiceApi.INSTANCE.toLandscapeWordReportActivity(context, missionId, episodeId, index, startTime, flag, extra, first, second, null);
    }

    public static final void openGameReport(@Nullable YtkActivity activity, int missionId, int episodeId, int index, @NotNull QuizReport quizReport, int speakTimes, long startTime) {
        // A null report fails here, before any route is built.
        Intrinsics.checkNotNullParameter(quizReport, "report");
        PostcardWrapper postcard = Router.build("/chneng/GameReportActivity");
        PlayerEventHelpers.logTwoEvents(missionId, postcard, "mission_id", episodeId, "episode_id");
        postcard.putInt(index, "index");
        // The report travels as the JSON text from writeJson, so the receiving screen gets a
        // string rather than the object.
        postcard.putString("quiz_report", quizReport.writeJson());
        // speak_times goes through putIntAndPass the way index does in the other report helpers,
        // and its return value fills "start_time".
        postcard.putLong(RouteTimeParams.putIntAndPass(speakTimes, postcard, "speak_times", startTime), "start_time");
        postcard.navigate(activity);
    }

    /**
     * 转换
     */
    @Nullable
    public static final GradeOptionUiModel toGradeOptionUiModel(@NotNull GradeOption gradeOption) {
        Intrinsics.checkNotNullParameter(gradeOption, "<this>");
        Integer id = gradeOption.getId();
        // An id that is null, zero or negative yields null. For example, id 0 returns null before
        // the name is read.
        if (id == null || id.intValue() <= 0) {
            id = null;
        }
        if (id == null) {
            return null;
        }
        int intValue = id.intValue();
        String name = gradeOption.getName();
        // A null or blank name also yields null. The name is kept untrimmed, so id 3 with " Grade
        // 3" gives a model holding " Grade 3".
        if (name != null) {
            if (StringUtils2.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                return null;
            }
            return new GradeOptionUiModel(intValue, name);
        }
        return null;
    }

    public static void openLandscapePicbookReadReport(YtkActivity activity, int missionId, Episode episode, int episodeIndex, int index, PicbookReport report, long startTime) {
        // Forwards every argument unchanged and adds null as the last argument.
        ChnEngServiceApi.INSTANCE.toLandscapePicbookReadReport(activity, missionId, episode, episodeIndex, index, report, startTime, null);
    }

    public static final void openWordReport(@Nullable YtkActivity activity, int missionId, int episodeId, int index, long startTime) {
        PostcardWrapper postcard = Router.build("/chneng/WordReportActivity");
        PlayerEventHelpers.logTwoEvents(missionId, postcard, "mission_id", episodeId, "episode_id");
        postcard.putLong(RouteTimeParams.putIntAndPass(index, postcard, "index", startTime), "start_time");
        // Same extras as the character report, plus "duplicate" set to false.
        postcard.putBoolean("duplicate", Boolean.FALSE);
        postcard.navigate(activity);
    }

    /**
     * Does nothing when performed.
     */
    @Override
    public void perform() {
    }

}
