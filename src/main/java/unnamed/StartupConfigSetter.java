/*
 * Forwards startup tags to the main startup config and holds two small static helpers.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedOutputStream;

import com.vallenix.android.zebraenglish.startup.config.MainStartupProviderConfig;

public final class StartupConfigSetter implements PushStartupListener {
    public static int computeUInt32SizeSum(int i, int i2, int i3, int i4) {
        // The first term is i's size as an unsigned varint; 300 takes 2 bytes, so (300, 1, 2, 3)
        // returns 8.
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    public static String appendInteger(Integer num, String str) {
        // appendInteger(5, "v") returns "v5"; a null num appends "null".
        return new StringBuilder(str).append(num).toString();
    }

    @Override // PushStartupListener
    public void setStartupTag(String str) {
        MainStartupProviderConfig.setStartupTag(str);
    }
}
