/*
 * Carries a link and its icon image URL, which count as usable only when both are present and
 * non-blank, and can be passed through an Android Parcel.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import android.os.Parcel
import android.os.Parcelable
import com.yuantiku.android.common.data.BaseData
import unnamed.StringUtils2

data class MeetZebra(
    val url: String?,
    val iconImageUrl: String?
) : BaseData(), Parcelable {

    /**
     * Null or blank strings both fail. For example, a set url with an empty iconImageUrl returns
     * false.
     */
    override fun isValid(): Boolean {
        return url != null
                && !StringUtils2.isBlank(url)
                && iconImageUrl != null
                && !StringUtils2.isBlank(iconImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel. A null string is written and read
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(iconImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<MeetZebra> {
        override fun createFromParcel(parcel: Parcel): MeetZebra {
            return MeetZebra(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MeetZebra?> {
            return arrayOfNulls(size)
        }
    }
}
