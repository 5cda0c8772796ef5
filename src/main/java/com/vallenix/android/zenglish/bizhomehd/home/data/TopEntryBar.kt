/*
 * Holds one entry of a top bar, made of a numeric type, an optional value and an optional URL, and
 * carries it across Android Parcels. writeToParcel writes the int and then the two strings, and
 * Creator reads them back in that same order, so the two must always change together.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import android.os.Parcel
import android.os.Parcelable

import com.yuantiku.android.common.data.BaseData

data class TopEntryBar(
    val topEntryBarType: Int,
    val value: String?,
    val url: String?
) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(topEntryBarType)
        parcel.writeString(value)
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<TopEntryBar> {

        override fun createFromParcel(parcel: Parcel) =
            TopEntryBar(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<TopEntryBar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        const val TYPE_AWARD = 1
        const val TYPE_CAPSULE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<TopEntryBar> = Creator()
    }
}
