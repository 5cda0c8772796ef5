package com.vallenix.android.zebraenglish.account.data

import com.yuantiku.android.common.data.BaseData

/** The signed-in user's profile as the account server sends it. */
class Profile : BaseData() {
    var userId: Int? = null
    /** The child's name and avatar url, as the header shows them. */
    var name: String? = null
    var avatar: String? = null
}
