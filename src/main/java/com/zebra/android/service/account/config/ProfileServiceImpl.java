/*
 * Implements the user profile API by forwarding every call to one profile service, obtained when
 * the instance is created. Each method passes its arguments through unchanged and returns the
 * service's Call or Flow to the caller.
 */
package com.zebra.android.service.account.config;

import com.vallenix.android.network.data.Result;
import com.vallenix.android.zebraenglish.account.data.Profile;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

import unnamed.ResultWrapper;
import unnamed.UserProfileApi;

public final class ProfileServiceImpl implements UserProfileApi {
    /**
     * Resolved once per instance in the field initializer, so all three methods share the same
     * service.
     */
    public final MainProfileApi.ProfileService profileService = (MainProfileApi.ProfileService) MainProfileApi.Companion.getService();

    @Override
    @NotNull
    public final Call<Profile> getProfile(boolean forceRefresh, @NotNull String uid) {
        return this.profileService.getProfile(forceRefresh, uid);
    }

    @Override
    @NotNull
    public final Call<Profile> getUserProfile() {
        return this.profileService.getUserProfile();
    }

    @Override
    @NotNull
    public final Flow<ResultWrapper<Result<Profile>>> putUserProfile2(@Nullable Profile profile, boolean z) {
        return this.profileService.putUserProfile2(profile, z);
    }
}
