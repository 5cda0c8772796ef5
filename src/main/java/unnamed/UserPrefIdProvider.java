/*
 * Provides the id and preference table for one shared UserPrefStore, which is built at class load.
 * The table is the EpisodePrefs table named by readPicAnswerTableInfo. The id is the signed-in
 * account's user id, read on each getId call rather than stored here.
 */
package unnamed;

import com.zebra.service.account.AccountServiceApi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class UserPrefIdProvider extends BaseJsonMapParser implements IdProvider {
    @NotNull
    public static final UserPrefStore instance;

    static {
        UserPrefIdProvider provider = new UserPrefIdProvider();
        instance = new UserPrefStore<>(provider);
    }

    @Override
    @NotNull
    public final PrefIdTable getPrefIdTable2() {
        PrefManager prefManager = EpisodePrefs.INSTANCE;
        prefManager.getClass();
        PrefIdTable prefIdTable = prefManager.getPrefIdTable(EpisodePrefs.readPicAnswerTableInfo.name);
        Intrinsics.checkNotNullExpressionValue(prefIdTable, "getPrefIdTable(...)");
        return prefIdTable;
    }

    @Override
    public final int getId() {
        return AccountServiceApi.INSTANCE.getUserLogic().getUserId();
    }

}
