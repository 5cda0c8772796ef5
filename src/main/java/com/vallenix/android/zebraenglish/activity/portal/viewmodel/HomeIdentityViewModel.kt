package com.vallenix.android.zebraenglish.activity.portal.viewmodel

import androidx.lifecycle.ViewModel
import com.zebra.biz.home.identity.HomeIdentityCache
import com.zebra.biz.home.identity.HomeIdentityCheckLoginUserType
import com.zebra.biz.home.identity.HomeIdentityPolicy
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppLog

/**
 * The home's identity policy for the logged-in user: null while nobody is logged in, else the
 * policy cached for the user (the default one when none is cached).
 */
class HomeIdentityViewModel : ViewModel() {

    private val _policyState = MutableStateFlow<HomeIdentityPolicy?>(null)
    val policyState: StateFlow<HomeIdentityPolicy?> = _policyState.asStateFlow()

    fun checkLoginUser(loginUserType: HomeIdentityCheckLoginUserType) {
        val userLogic = AccountServiceApi.userLogic
        val policy = if (userLogic.isLogin()) HomeIdentityCache.getPolicy(userLogic.userId) else null
        AppLog.logger.info("HomeIdentity check login_user_type=${loginUserType.value} found=${policy != null}")
        _policyState.value = policy
    }

    /** Forgets the cached policy, so the next check starts from the default. */
    fun clearIdentityCache() {
        HomeIdentityCache.cacheEntry = null
    }
}
