/*
 * Combines several unrelated entry points behind one class. There are feature-install helpers that
 * run only when a condition holds, an array-clearing helper, and a retrofit Converter that reads a
 * whole response body into memory. It also implements UserProfileService, which builds and sends
 * profile API calls through AccountConfigManager and clears the stored temporary profile. Two
 * separate instances and three constant key arrays are created in the static block.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.account.data.Profile;
import com.zebra.android.service.account.AccountConfigManager;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import okhttp3.ResponseBody;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;

public final class ProfileSync implements Converter, UserProfileService {

    @NotNull
    public static final ProfileSync INSTANCE;

    @NotNull
    public static final String[] cardUnitExamKeys;

    @NotNull
    public static final String[] profileKeys;

    @NotNull
    public static final String[] calendarKeys;

    @NotNull
    public static final ProfileSync INSTANCE2;

    static {
        INSTANCE = new ProfileSync();
        cardUnitExamKeys = new String[]{"card-unitExam"};
        profileKeys = new String[]{"oneToN", "id", "missionId"};
        calendarKeys = new String[]{"playground", "semesterId", "weekKey"};
        INSTANCE2 = new ProfileSync();
    }

    @NotNull
    public static final void installIf(@NotNull FeatureRegistry registry, @NotNull FeatureGroup group, @NotNull Feature feature, @NotNull Function0 condition) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(feature, "feature");
        // The condition is evaluated once per call and cast to Boolean. A result that is not a
        // Boolean throws, and a null result throws when it is unboxed.
        if (!(Boolean) condition.invoke()) {
            return;
        }
        registry.install(group, feature);
    }

    @NotNull
    public static final void installGroupIf(@NotNull FeatureRegistry registry, @NotNull FeatureGroup group, @NotNull Function0 condition) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        if (!(Boolean) condition.invoke()) {
            return;
        }
        registry.installGroup(group);
    }

    // Sets every slot in [fromIndex, toIndex) to null.
    public static final void clearRange(int fromIndex, int toIndex, @NotNull Object[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // fromIndex is reused as the loop counter. An empty or reversed range, such as 5 to 5 or 5
        // to 3, writes nothing.
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody value = (ResponseBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        ResponseBody create;
        try {
            Buffer buffer = new Buffer();
            // Reads the full stream into memory, so the new body no longer depends on the open
            // network source. For example, a 2 KB body becomes a 2 KB buffer with the same content
            // type and length.
            value.source().readAll(buffer);
            create = ResponseBody.create(value.contentType(), value.contentLength(), buffer);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // The original body is closed on both paths: here when reading fails, with the
                // error passed along, and after success with null.
                CloseableKt.closeFinally(value, th);
            }
        }
        CloseableKt.closeFinally(value, null);
        Intrinsics.checkNotNullExpressionValue(create, "value.use {\n        // B\u2026ntLength(), buffer)\n    }");
        return create;
    }

    @Override
    @NotNull
    public ApiCall buildUserProfileCall() {
        return new ApiCall<>(AccountConfigManager.a().getProfileApi().getUserProfile());
    }

    @Override
    @NotNull
    public ApiCall buildProfileCall(int i) {
        return ProfileApiProvider.getProfileCall(i, true);
    }

    @Override
    public void fetchUserProfile() {
        // ProfileFetcher.requested guards against a second request. It is set before the call is
        // queued and is not reset in this method, so later calls skip the fetch. Logged-out users
        // never trigger it.
        if (!ProfileFetcher.requested && UserStore.getInstance().isLoggedIn()) {
            ProfileFetcher.requested = true;
            ProfileFetcher.logger().log("buildGetUserProfileCall, name: %s", UserStore.getInstance().getName());
            new ApiCall<>(AccountConfigManager.a().getProfileApi().getUserProfile()).enqueue(null, new UserProfileCallback());
        }
    }

    @Override
    public void clearTempProfile() {
        // Removes only the "temp.profile" entry from the temporary table.
        PreferenceStore.remove(ProfileTables.tempTable, "temp.profile");
    }

    @Override
    @NotNull
    public Flow putUserProfile(@NotNull Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        // The profile is passed to the API builder before the PUT flow is built. The returned Flow
        // is cold, so nothing is sent until it is collected.
        AccountConfigManager.a().getProfileApiBuilder().a(profile);
        return AccountConfigManager.a().getProfileApi().putUserProfile2(profile, false);
    }
}
