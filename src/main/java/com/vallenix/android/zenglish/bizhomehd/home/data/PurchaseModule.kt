/*
 * Groups purchase cards into one home module with a name and a type code, and parcels the whole
 * group. writeToParcel writes the name and type, then the card list with a list flag and a flag
 * per card, and hands each non-null card to its own writeToParcel. createFromParcel reads the same
 * sequence and calls PurchaseCard.CREATOR for each flagged card. isValid decides whether the
 * module has content.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import android.os.Parcel
import android.os.Parcelable

import com.yuantiku.android.common.data.BaseData

data class PurchaseModule(
    val moduleName: String?,
    val moduleType: Int,
    val cards: List<PurchaseCard?>?,
) : BaseData(), Parcelable {

    companion object CREATOR : Parcelable.Creator<PurchaseModule> {
        // 新人版
        const val TYPE_NEW_USER = 1

        // 沉默老用户版
        const val TYPE_BREAK_USER = 2

        override fun createFromParcel(parcel: Parcel): PurchaseModule {
            val moduleName = parcel.readString()
            val moduleType = parcel.readInt()
            var cards: ArrayList<PurchaseCard?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                cards = ArrayList(size)
                var i = 0
                while (i != size) {
                    // A per-card 0 flag restores a null entry, so list positions are kept.
                    // Otherwise the nested card reads its own fields from the same parcel.
                    cards.add(if (parcel.readInt() == 0) null else PurchaseCard.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return PurchaseModule(moduleName, moduleType, cards)
        }

        override fun newArray(size: Int): Array<PurchaseModule?> {
            return arrayOfNulls(size)
        }
    }

    override fun isValid(): Boolean {
        // Requires a non-blank name and at least one non-null card. For example, cards = [null,
        // null] fails because filterNotNull leaves an empty list.
        return !moduleName.isNullOrBlank() && cards != null && !cards.filterNotNull().isEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(moduleName)
        // Written as a plain int to match the readInt that createFromParcel performs right after
        // reading the name.
        parcel.writeInt(moduleType)
        // Presence flag, then size and elements, each with its own presence flag
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cards.size)
            for (card in cards) {
                if (card == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                card.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
