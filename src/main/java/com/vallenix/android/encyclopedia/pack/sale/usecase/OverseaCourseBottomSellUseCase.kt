/*
 * Supplies the bottom sale bar with subscription price data for one course pack, kept in a single
 * nullable StateFlow. bind must run before any other call, since it sets the lateinit scope,
 * arguments and helper use cases that the getters, refresh and logging read. refreshBottomSaleInfo
 * fetches a recalculated amount in the bound scope, while updateSaleInfo sets the state directly,
 * and both then log a price exposure. The getters read the current snapshot, falling back to empty
 * strings, zero ids or null while nothing is loaded.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.OverseaSaleCoursePackDetailVo
import com.vallenix.android.encyclopedia.data.OverseaSaleInfo
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.api.SaleCoursePackDetailApi
import com.vallenix.android.zebraenglish.util.UrlUtils
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import org.json.JSONObject
import unnamed.BottomSellUseCase
import unnamed.CarpOrFrogParamsUseCase
import unnamed.CoursePageInfoUseCase
import unnamed.FrogLogUtils
import unnamed.ResultWrapper

class OverseaCourseBottomSellUseCase : BottomSellUseCase {

    /**
     * Set by bind; reading any of these before bind throws UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope
    lateinit var saleCourseArgs: SaleCourseArgs
    lateinit var coursePageInfoUseCase: CoursePageInfoUseCase
    lateinit var carpOrFrogParamsUseCase: CarpOrFrogParamsUseCase

    /**
     * Holds the loaded sale info; null until refreshBottomSaleInfo succeeds or updateSaleInfo is
     * called.
     */
    val saleInfoFlow: MutableStateFlow<OverseaSaleInfo?> = MutableStateFlow(null)

    override fun bind(
        scope: CoroutineScope,
        saleCourseArgs: SaleCourseArgs,
        coursePageInfoUseCase: CoursePageInfoUseCase,
        courseCarpOrFrogParamsUseCase: CarpOrFrogParamsUseCase
    ) {
        this.scope = scope
        this.saleCourseArgs = saleCourseArgs
        this.coursePageInfoUseCase = coursePageInfoUseCase
        this.carpOrFrogParamsUseCase = courseCarpOrFrogParamsUseCase
    }

    override fun onCleared() {
    }

    override fun isCouponCountingDown(): Boolean {
        // False until sale info with a discount coupon is loaded; after that, the coupon's own
        // countdown check decides.
        return saleInfoFlow.value?.subScribeProductInfo?.discountUserCoupon?.useCountDown() ?: false
    }

    override fun getExtParams(): String? {
        return runCatching {
            // With no sale info or no extStr, the non-local return yields an empty string rather
            // than null; malformed JSON is caught by runCatching and yields null.
            val extParams = JSONObject(saleInfoFlow.value?.extStr ?: return "")
            extParams.put("keyfrom", saleCourseArgs.keyFrom)
            extParams.toString()
        }.getOrNull()
    }

    override fun getSkuId(): Long {
        // 0 means no product is loaded yet, unlike getDefaultSkuId, which returns -1.
        return saleInfoFlow.value?.subScribeProductInfo?.skuId ?: 0L
    }

    override fun getVipSkuId(): Long? {
        return null
    }

    override fun getBadgeCount(): Int? {
        return null
    }

    override fun getPriceUnit(): String {
        return ""
    }

    override fun getActualPrice(): String? {
        return saleInfoFlow.value?.subScribeProductInfo?.actualPrice
    }

    override fun getDisplayType(): Int {
        return 0
    }

    override fun getPricePrefix(): String {
        return ""
    }

    override fun getDefaultIndex(): Int {
        return -1
    }

    override fun getOriginalPrice(): String {
        return saleInfoFlow.value?.subScribeProductInfo?.originalPrice.orEmpty()
    }

    override fun getDiscountPrice(): String {
        return saleInfoFlow.value?.subScribeProductInfo?.discountPrice.orEmpty()
    }

    override fun getSubTitle(): String {
        return ""
    }

    override fun getSaleInfoState(): StateFlow<OverseaSaleInfo?> {
        return saleInfoFlow.asStateFlow()
    }

    override fun getDefaultSkuId(): Long {
        return -1
    }

    override fun getSpuId(): Long {
        return saleInfoFlow.value?.subScribeProductInfo?.spuId ?: 0L
    }

    override fun getSourceTag(): String {
        return ""
    }

    override fun getPurchaseSuccessUrl(): String? {
        // Returns null unless the pack detail is the oversea variant and carries a success page
        // URL.
        val successUrl = (coursePageInfoUseCase.getCoursePackDetail() as? OverseaSaleCoursePackDetailVo)?.purchaseSuccessPageUrl ?: return null
        // A null keyFrom is sent as an empty web_keyfrom value rather than being left out.
        val webKeyFrom = saleCourseArgs.keyFrom ?: ""
        return UrlUtils.appendQueryParam(successUrl, "web_keyfrom" to webKeyFrom)
    }

    override fun setSaleCourseArgs(saleCourseArgs: SaleCourseArgs) {
        this.saleCourseArgs = saleCourseArgs
    }

    override fun refreshBottomSaleInfo() {
        val service = SaleCoursePackDetailApi.Companion.getService()
        val resultFlow = FlowExtension.toResultFlow(
            service.reCalculateAmountOversea(saleCourseArgs.packId, saleCourseArgs.productId)
        )
        // The outer flow only hooks the store-and-log step onto each result. launchIn collects it
        // in the bound scope, so the request lives until that scope is cancelled, and nothing else
        // sees the emitted results.
        flow {
            resultFlow.collect {
                // On success, store the recalculated sale info and log the exposure before passing the result on
                if (it is ResultWrapper.Success) {
                    saleInfoFlow.value = it.value.data
                    logSubscribePriceExpose()
                }
                emit(it)
            }
        }.launchIn(scope)
    }

    override fun updateSaleInfo(saleInfo: OverseaSaleInfo?) {
        saleInfoFlow.value = saleInfo
        logSubscribePriceExpose()
    }

    fun logSubscribePriceExpose() {
        // weekcount is sent as the text "null" when no product info is loaded, because toString on
        // a nullable value yields that text.
        FrogLogUtils.logFrogEvent(
            "/expose/InternationPediaIntroSub/SubscribePrice/enter",
            *carpOrFrogParamsUseCase.getCarpParams(),
            "weekcount" to saleInfoFlow.value?.subScribeProductInfo?.weekCount.toString()
        )
    }

    override fun logSubscribePayClick() {
        FrogLogUtils.logFrogEvent(
            "/click/InternationPediaIntroSub/SubscribePrice/pay",
            *carpOrFrogParamsUseCase.getCarpParams(),
            "weekcount" to saleInfoFlow.value?.subScribeProductInfo?.weekCount.toString()
        )
    }

    override fun getEventFlow(): SharedFlow<Int?> {
        // Each call builds a new flow that holds null.
        return MutableStateFlow(null)
    }
}
