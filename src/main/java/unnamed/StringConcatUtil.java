/*
 * Static helpers that append a number to text, plus an epoxy d.b implementation whose b returns 60
 * or 6 depending on DisplayUtils.isEnabled.
 */
package unnamed;

import com.zebra.android.common.util.DisplayUtils;

public final class StringConcatUtil implements com.airbnb.epoxy.d.b {

	/**
	 * Example: concatLong(5, "n=") gives "n=5".
	 */
	public static String concatLong(long counts, String string){
		StringBuilder stringBuilder = new StringBuilder(string);
		stringBuilder.append(counts);
		return stringBuilder.toString();
	}

	public static String concatFloat(String prefix, float value, String suffix) {
		StringBuilder sb = new StringBuilder(prefix);
		sb.append(value).append(suffix);
		return sb.toString();
	}

	@Override
	public int b() {
		return DisplayUtils.isEnabled() ? 60 : 6;
	}
}
