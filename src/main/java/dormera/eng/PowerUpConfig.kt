package dormera.eng

import com.yuantiku.android.common.data.BaseData

/**
 * 来电 powerUp 配置。
 */
data class PowerUpConfig(
    var hiZackWaitBlurBgImageUrl: String? = null,

    var hiZackWaitBlurBgImageUrlHD: String? = null,

    /** 来电者姓名 — prefer over the type-based guess (`type == 48 ? Jessica : Zack`). */
    var callerName: String? = null,

    var callerAvatarImageUrl: String? = null,

    /**
     * speakingSubScene — overrides type-based guess
     * (`ZACK_RELEASE` / `JESSICA_RELEASE`).
     */
    var speakingSubScene: String? = null
) : BaseData()
