package com.zebra.android.common.model

import com.vallenix.android.zebraenglish.account.data.Profile
import com.yuantiku.android.common.data.BaseData

/** The children of one account, as the account server sends them. */
class MultipleProfilesVO(
    val profiles: List<Profile>? = null,
) : BaseData()
