/*
 * Declares two reads of a Profile as Retrofit Calls, one with a cache flag and a key. A third call
 * takes a Profile and a loading flag and returns a coroutine Flow of wrapped Results.
 */
package unnamed;

import com.vallenix.android.network.data.Result;
import com.vallenix.android.zebraenglish.account.data.Profile;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public interface UserProfileApi {
    @NotNull
    Call<Profile> getUserProfile();

    @NotNull
    Call<Profile> getProfile(boolean isCache, @NotNull String key);

    @NotNull
    Flow<ResultWrapper<Result<Profile>>> putUserProfile2(@Nullable Profile user, boolean isLoading);
}
