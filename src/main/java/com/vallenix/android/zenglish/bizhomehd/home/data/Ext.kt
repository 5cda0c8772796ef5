/*
 * Holds one flag for showing a new tag, false by default.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import com.yuantiku.android.common.data.BaseData

data class Ext(val showNewTag: Boolean = false) : BaseData()
