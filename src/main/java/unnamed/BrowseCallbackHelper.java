/*
 * Groups static StringBuilder and lock helpers with a browse listener that hands each browse
 * result straight to ProjectionManager. The helpers keep no state; the builder methods change and
 * read only the builder they are given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;
import com.vallenix.engine.sdk.impl.EngineManager;
import com.hpplay.sdk.source.browse.api.IBrowseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BrowseCallbackHelper implements IBrowseListener {
    /**
     * Returns the builder's whole content, not just the appended part, and a null value is written
     * as null. Example: builder "id=", 5 and ';' give "id=5;".
     */
    public static String appendWithChar(StringBuilder stringBuilder, Long value, final char suffix) {
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Throws, naming sequenceName or functionName, when either argument is null; otherwise returns
     * a new builder that holds only prefix.
     */
    public static StringBuilder buildSequence(CharSequence sequence, String sequenceName, Function1 function1, final String functionName, CharSequence prefix) {
        Intrinsics.checkNotNullParameter(sequence, sequenceName);
        Intrinsics.checkNotNullParameter(function1, functionName);
        return new StringBuilder().append(prefix);
    }

    /**
     * Releases one hold of the engine's read lock, so it must follow a matching readLock().lock()
     * on that same lock.
     */
    public static void unlockEngineReadLock() {
        EngineManager.getInstance().getRwLock().readLock().unlock();
    }

    public static void appendAndCallback(StringBuilder stringBuilder, int value, ZebraLogger.Callback callback) {
        stringBuilder.append(value);
        callback.log(stringBuilder.toString());
    }

    @Override
    public void onBrowse(int resultCode, List list) {
        ProjectionManager.handleBrowseResult(resultCode, list);
    }
}
