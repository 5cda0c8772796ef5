/*
 * Pairs an integer type with optional content and moves both through an Android Parcel. A presence
 * marker lets null content be rebuilt as null.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import android.os.Parcel
import android.os.Parcelable
import com.yuantiku.android.common.data.BaseData

data class PurchaseCard(
    val type: Int,
    val content: PurchaseCardContent?
) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        // The 0/1 marker tells the reader whether content fields follow. For example, type 3 with
        // no content writes only 3 and then 0.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<PurchaseCard> {
        override fun createFromParcel(parcel: Parcel): PurchaseCard {
            // Kotlin evaluates arguments left to right, so type is read before the marker,
            // matching the write order. PurchaseCardContent's creator then consumes the remaining
            // fields.
            return PurchaseCard(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else PurchaseCardContent.CREATOR.createFromParcel(
                    parcel
                )
            )

        }

        override fun newArray(size: Int): Array<PurchaseCard?> {
            return arrayOfNulls(size)
        }
    }
}
