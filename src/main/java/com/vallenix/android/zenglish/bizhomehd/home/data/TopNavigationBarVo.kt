/*
 * Describes one item of a top navigation bar and carries it across Android Parcels. The Creator
 * reads the int and the four strings in exactly the order writeToParcel writes them. The ext field
 * holds a JSON string, and hasNewTag parses it again on every call to decide whether to show a new
 * tag.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import android.os.Parcel
import android.os.Parcelable

import com.yuantiku.android.common.data.BaseData

import unnamed.JsonUtil

data class TopNavigationBarVo(
    val type: Int,
    val name: String?,
    val iconImageUrl: String?,
    val url: String?,
    val ext: String?
) : BaseData(), Parcelable {

    /**
     * Returns false when ext is null, when parsing yields null, or when parsing throws anything at
     * all, so a malformed ext can never break the caller.
     */
    fun hasNewTag(): Boolean {
        return try {
            ext?.let { JsonUtil.fromJson(Ext::class.java, it)?.showNewTag } ?: false
        } catch (ex: Throwable) {
            false
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(iconImageUrl)
        parcel.writeString(url)
        parcel.writeString(ext)
    }

    class Creator : Parcelable.Creator<TopNavigationBarVo> {

        override fun createFromParcel(parcel: Parcel) =
            TopNavigationBarVo(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<TopNavigationBarVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /** 作业墙 */
        const val TYPE_WORK_WALL = 2
        /** 专题 */
        const val TYPE_SPECIAL_TOPICS = 3
        /** 展开布局 */
        const val TYPE_EXPAND = 5
        /** AI口语 */
        const val TYPE_AI_ORAL = 8

        @JvmField
        val CREATOR: Parcelable.Creator<TopNavigationBarVo> = Creator()
    }
}
