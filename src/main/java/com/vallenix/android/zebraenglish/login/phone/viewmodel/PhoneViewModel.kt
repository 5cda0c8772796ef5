/*
 * Backs the phone-number login screen: it prefills number and country code from the launch
 * arguments, checks input as the user types, and validates and dispatches a request for an SMS
 * code. The entry mode read by getOpenFrom switches behaviour between ordinary login, adding an
 * account and switching accounts. initState should run first, since it sets countryCode and the
 * initial input state. The country-code picker reads a cached region list, or fetches and caches
 * one, and setCountryCode applies the chosen code. UI state is published through LiveData and one
 * StateFlow, and SMS work is delegated to the injected SmsUseCase.
 */
package com.vallenix.android.zebraenglish.login.phone.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.account.LoginFrogUtil
import com.vallenix.android.zebraenglish.frog.FrogLogger
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.login.phone.country.code.CountryRegionVo
import com.vallenix.android.zebraenglish.login.phone.country.code.PhoneCodeInfo
import com.vallenix.android.zebraenglish.login.phone.usecase.CountryRegionUseCase
import com.zebra.android.account.manage.FullPhone
import com.zebra.android.common.util.DisplayUtils
import com.zebra.android.ui.ZToast
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccountPhones
import unnamed.FrogLogUtils
import unnamed.Logger2
import unnamed.PhoneNumberPatterns
import unnamed.SmsUseCase
import unnamed.orZero

class PhoneViewModel(
    private val smsUseCase: SmsUseCase,
    val arguments: Bundle?,
) : ViewModel(), IViewModel, SmsUseCase by smsUseCase {
    private val countryRegionUseCase = CountryRegionUseCase()
    /**
     * Read by onClickVerifyCode: while false, a code request stops and the agreement dialog is
     * shown.
     */
    var agreementChecked = false
    val phoneInputValid = MutableLiveData<Boolean>()
    val agreementDialogVisible = MutableLiveData<Boolean>()
    val phoneHint = MutableLiveData<String>()
    // 清除按钮是否可见
    val clearButtonVisible = MutableLiveData<Boolean>()
    val countryRegionList = MutableLiveData<List<CountryRegionVo>>()
    val countryListLoading = MutableLiveData<Boolean>()
    @JvmField
    var countryCode: Int = AccountServiceApi.getUserLogic().getCountryCode()
    val countryCodeText = MutableLiveData<String>()

    /**
     * Receives the number to prefill in the input, and only when that number is non-empty.
     */
    val phoneTip = MutableLiveData<String>()

    val verifyLoading = MutableLiveData<Boolean>()

    // 非强制登录时为 true
    val forceLoginState = MutableStateFlow(false)

    fun getOpenFrom() = arguments?.getString("ARG_OPEN_FROM") ?: "default"

    /**
     * Falls back to 86 unless the screen was opened to switch accounts and the extras carry a
     * non-zero code. A missing extra becomes 0 through orZero, so it also yields 86.
     */
    fun getSwitchAccountCountryCode(): Int {
        var countryCode = 86
        if(getOpenFrom() == "AccountManage.switchAccount"){
            val bundle = arguments?.getBundle("ARG_EXTRAS")
            val extraCountryCode = bundle?.getInt("ARG_EXTRA_COUNTRY_CODE").orZero()
            if (extraCountryCode != 0) {
                countryCode = extraCountryCode
            }
        }
        return countryCode
    }

    fun initState() {
        // Add-account mode never prefills a number; switch-account mode uses the extras; every
        // other mode uses the stored user's phone.
        val phone = when(getOpenFrom()) {
            "AccountManage.switchAccount" -> {
                if (getOpenFrom() == "AccountManage.switchAccount") {
                    arguments?.getBundle("ARG_EXTRAS")?.getString("ARG_EXTRA_PHONE")
                } else null
            }
            "AccountManage.addAccount" -> { null }
            else -> AccountServiceApi.getUserLogic().getPhone()
        }
        countryCode = when(getOpenFrom()){
            "AccountManage.addAccount" -> 86
            "AccountManage.switchAccount" -> getSwitchAccountCountryCode()
            else -> countryCode
        }
        // The flag is inverted, so an absent ARG_FORCE_LOGIN gives true, which means the login is
        // not forced.
        forceLoginState.value = (arguments?.getBoolean("ARG_FORCE_LOGIN") ?: false).not()
        countryCodeText.emit("+${countryCode}")
        // Example: in add-account mode the phone is null, so no tip is sent, the clear button is
        // hidden and the input is marked invalid.
        if (!phone.isNullOrEmpty()) {
            phoneTip.emit(phone)
        }
        clearButtonVisible.emit(!phone.isNullOrEmpty())
        phoneInputValid.emit(!phone.isNullOrEmpty())
    }

    fun onPhoneInputChanged(phone: String) {
        // Only a length check: for code 86 "1380013" (7 digits) is invalid while "13800138000" is
        // valid. For any other code, 4 or more characters are enough.
        phoneInputValid.emit(if(countryCode != 86){
            phone.length >= 4
        }else {
            phone.length >= 11
        })
        clearButtonVisible.emit(phone.isNotEmpty())
    }

    fun onClickVerifyCode(phone: String) {
        viewModelScope.launch {
            // 埋点
            FrogLogger.log("/click/LoginPage/code", "country_code" to countryCode)
            // The checks run in order and the first match wins. A code-86 number starting with
            // "999" skips the pattern check but must still be 11 characters long.
            val errorMsg = when {
                (phone.isBlank()) -> "请输入手机号"
                (countryCode == 86 && phone.length != 11) -> "手机号格式不正确"
                (countryCode == 86 && phone.startsWith("999").not() && !PhoneNumberPatterns.CHINA_PHONE.matcher(
                    phone
                ).matches()
                    ) -> "手机号格式不正确"
                else -> null
            }
            if (!errorMsg.isNullOrEmpty()) {
                ZToast.show(errorMsg)
                return@launch
            }
            if (DisplayUtils.shouldShowLoading()) {
                verifyLoading.emit(true)
            }
            if (agreementChecked.not()) {
                agreementDialogVisible.emit(true)
                return@launch
            } else {
                agreementDialogVisible.emit(false)
            }
            // Adding an account rejects any number already logged in.
            if (getOpenFrom() == "AccountManage.addAccount") {
                val usePhones = AccountPhones.loggedInPhones.value
                if (usePhones.contains(FullPhone(countryCode, phone))) {
                    // 在添加账号页面，如果手机号已经登陆上了，提示重新输入
                    ZToast.show("该手机号已登录，请换其他手机号")
                    return@launch
                }
            } else if (getOpenFrom() == "AccountManage.switchAccount") {
                // Switching accounts rejects a logged-in number only when it differs from the
                // number being switched from, so re-entering that same number is still allowed.
                // This depends on FullPhone equality.
                val currentFullPhone = FullPhone(countryCode, phone)
                val fromPhone =
                    FullPhone(getSwitchAccountCountryCode(), (if (getOpenFrom() == "AccountManage.switchAccount") arguments?.getBundle("ARG_EXTRAS")?.getString("ARG_EXTRA_PHONE") else null) ?: "")
                if (currentFullPhone != fromPhone && AccountPhones.loggedInPhones.value.contains(FullPhone(countryCode, phone))) {
                    ZToast.show("该手机号已登录，请换其他手机号")
                    return@launch
                }
            }
            val phoneInfo = PhoneCodeInfo(countryCode, phone)
            // Passes the coroutine scope along with the country code and number.
            sendPhoneCode(phoneInfo, this)
        }
    }

    public override fun onCleared() {
        // ViewModel is named explicitly because SmsUseCase also has an onCleared; the delegate is
        // then cleared by hand.
        super<ViewModel>.onCleared()
        smsUseCase.onCleared()
    }

    /**
     * Logs the entered number to both loggers, then requests a code directly, skipping the checks
     * and the agreement gate in onClickVerifyCode.
     */
    fun onEggClicked(phone: String) {
        FrogLogUtils.logFrogEvent(
            "/event/egg/enter",
            mapOf("phone" to phone)
        )
        SlsClog.log("/event/egg/enter", "phone" to phone)
        val phoneInfo = PhoneCodeInfo(countryCode, phone, true)
        requestPhoneCode(phoneInfo)
    }

    fun openCountryCodeDialog(idForFrog: Int) {
        // Runs on the IO dispatcher, which is why the failure toast switches to Main.
        viewModelScope.launch(Dispatchers.IO) {
            verifyLoading.emit(true)
            FrogLogger.log(
                "/click/LoginPage/areacode/enter",
                "vendor" to LoginFrogUtil.getVendor(),
                "channelid" to idForFrog,
                "page_type" to 0,
                "country_code" to countryCode
            )
            // The local cache is tried first. Only an empty or null cache triggers a network
            // fetch, and countryListLoading brackets just that fetch.
            var countryRegionList = countryRegionUseCase.getLocalCountryRegions()
            if (!countryRegionList.isNullOrEmpty()) {
                this@PhoneViewModel.countryRegionList.emit(countryRegionList.map { countryRegionData ->
                    CountryRegionVo(countryRegionData, countryCode == countryRegionData.code)
                })
            } else {
                countryListLoading.emit(true)
                Logger2.tag("login")
                Logger2.info("countryRegion start fetch")
                countryRegionList = countryRegionUseCase.fetchCountryRegions()
                countryListLoading.emit(false)
                if (!countryRegionList.isNullOrEmpty()) {
                    // A fetched list is saved before it is emitted, so later openings read it from
                    // the cache. Each entry is marked selected when its code equals the current
                    // countryCode.
                    countryRegionUseCase.saveCountryRegions(countryRegionList)
                    this@PhoneViewModel.countryRegionList.emit(countryRegionList.map { countryRegionData ->
                        CountryRegionVo(countryRegionData, countryCode == countryRegionData.code)
                    })
                } else {
                    withContext(Dispatchers.Main) {
                        ZToast.show("网络异常，请稍后重试")
                    }
                    Logger2.tag("login")
                    Logger2.error("countryRegion fetch fail")
                }
            }
        }
    }

    /**
     * Updates only the code and its label; phoneInputValid is not recomputed until the next input
     * change.
     */
    fun setCountryCode(code: Int) {
        countryCode = code
        countryCodeText.emit("+${code}")
    }
}
