/*
 * Singleton that groups fixed card sizes and spacings, a logarithmic mapping from a count to a
 * level, and start and end logging of playback timing. It also holds static key and path tables
 * and two static helpers. Start and end logging share values through PlaybackTimeState.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.zebraenglish.frog.FrogLogger;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CardLayoutConfig implements CardStyle, IndexMapper, PlaybackTimeTracker {

	@NotNull
	public static final CardLayoutConfig instance = new CardLayoutConfig();

	/**
	 * These are upper bounds per level, read by toIndex from index 1 onward, so entry 0 is not
	 * read there. The final Integer.MAX_VALUE entry means any score fits at level 5 at the latest.
	 */
	@NotNull
	public static final Integer[] levelThresholds = {0, 33, 50, 60, 65, Integer.MAX_VALUE};

	public static final String[] cachePaths = {"/sdcard/android/data/com.vallenix.tutor/cache/", "/mnt/sdcard/android/data/com.vallenix.tutor/cache/", "/sdcard2/android/data/com.vallenix.tutor/cache/", "/mnt/sdcard2/android/data/com.vallenix.tutor/cache/", "/udisk/android/data/com.vallenix.tutor/cache/", "/mnt/udisk/android/data/com.vallenix.tutor/cache/"};

	@NotNull
	public static final String[] remarkKeys = {"myRemark"};

	@NotNull
	public static final String[] paramKeys = {"playground", "semesterId", "weekKey"};

	@NotNull
	public static final String[] momentPlayKeys = {"zebraMomentPlay"};

	@NotNull
	public static final String[] videoKeys = {"zebraVideo"};
	/**
	 * Opens the GPT talk activity, passing the given string as the webUrl extra.
	 */
	public static void openGptTalk(String str) {
		Context context = AppContext.get();
		RouteBuilder route = Router.build("/gpttalk/GPTTalkActivity");
		route.withString("webUrl", str);
		route.navigate(context);
	}
	/**
	 * Rethrows the throwable only if it is a VirtualMachineError, ThreadDeath or LinkageError. Any
	 * other throwable returns normally, leaving it to the caller.
	 */
	public static void rethrowFatal(Throwable th) {
		if (th instanceof VirtualMachineError) {
			throw (VirtualMachineError) th;
		}
		if (th instanceof ThreadDeath) {
			throw (ThreadDeath) th;
		}
		if (th instanceof LinkageError) {
			throw (LinkageError) th;
		}
	}
	@Override
	public float getCardTitleSize() {
		return 22.0f;
	}
	@Override
	public float getSmallTitleDp() {
		Resources resources = AppContext.get().getResources();
		// Converts the pixel dimension back to dp by dividing by the display density. For example,
		// 36px at density 2.0 gives 18.
		return resources.getDimension(HomeDimens.home_hd_card_title_small_size) / resources.getDisplayMetrics().density;
	}
	@Override
	public float getBodyTextSize() {
		return 16.0f;
	}

	@Override
	public int getPaddingSmall() {
		// Returns pixels converted from 4dp, while getSpacing returns a raw 20 with no conversion.
		return DensityUtils.dpToPx(4);
	}

	@Override
	public int fromIndex(int i) {
		if (i == 0) {
			return 0;
		}
		// Computes 20·log10(i), truncated to an int; 0 is special-cased because log10(0) is
		// negative infinity. For example, 100 gives 40, 50 gives 33 (33.98 truncated) and 1 gives
		// 0; a negative input yields NaN, which casts to 0.
		return (int) (Math.log10(i) * 20);
	}

	@Override
	public int toIndex(int i) {
		int level = 1;
		int value = fromIndex(i);
		while (level < 6) {
			// The comparison is ≥, so a score equal to a threshold takes that level. For example,
			// i=50 scores 33 and gets level 1; i=1000 scores 60 and gets level 3; i=0 scores 0 and
			// gets level 1.
			if (levelThresholds[level].intValue() >= value) {
				return level;
			}
			level++;
		}
		return 0;
	}

	@Override
	public void startPlaybackTiming(int i, int i2) {
		// Saves the room and subject in shared PlaybackTimeState so that release can log the same
		// values in its end event.
		PlaybackTimeState.playing = true;
		PlaybackTimeState.roomId = i;
		PlaybackTimeState.subject = i2;
		FrogLogger.log("/event/TVPlaybackTimeDuration/start", new Pair("roomid", PlaybackTimeState.roomId), new Pair("starttime", Long.valueOf(System.currentTimeMillis())), new Pair("subject", PlaybackTimeState.subject));
	}

	@Override
	public int getSpacing() {
		return 20;
	}

	@Override
	public int getMediumSpacing() {
		return DensityUtils.dpToPx(20);
	}

	@Override
	public int getTextSizeSmall() {
		return 16;
	}

	@Override
	public void release() {
		// Logs the room and subject saved by the most recent startPlaybackTiming. Called without a
		// prior start, it logs whatever PlaybackTimeState currently holds.
		PlaybackTimeState.playing = false;
		FrogLogger.log("/event/TVPlaybackTimeDuration/end", new Pair("roomid", PlaybackTimeState.roomId), new Pair("endtime", Long.valueOf(System.currentTimeMillis())), new Pair("subject", PlaybackTimeState.subject));
	}
}
