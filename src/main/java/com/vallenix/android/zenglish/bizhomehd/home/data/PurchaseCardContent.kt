/*
 * Holds the fields of one purchase card and flattens them into an Android Parcel so the card can
 * be passed between components. writeToParcel writes the six strings, then the optional course-id
 * list, then trackId, in a fixed order, and CREATOR.createFromParcel reads them back in exactly
 * that order. A change to one side must be mirrored on the other, or every later field is read
 * from the wrong position.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import android.os.Parcel
import android.os.Parcelable

import com.yuantiku.android.common.data.BaseData

data class PurchaseCardContent(
    val title: String?,
    val imageUrl: String?,
    val buttonUrl: String?,
    val description: String?,
    val link: String?,
    val priceText: String?,
    val courseIds: List<Int>?,
    val trackId: String? = null
) : BaseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(buttonUrl)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(priceText)
        // Presence flag, then size and elements
        if (courseIds == null) {
            // A 0 flag means null. An empty list writes 1 then 0, so null and empty stay distinct
            // after a round trip.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(courseIds.size)
            for (courseId in courseIds) {
                parcel.writeInt(courseId)
            }
        }
        // trackId comes after the list, so the reader must consume every list element before it
        // can read this string.
        parcel.writeString(trackId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseCardContent> {
        override fun createFromParcel(parcel: Parcel): PurchaseCardContent {
            val title = parcel.readString()
            val imageUrl = parcel.readString()
            val buttonUrl = parcel.readString()
            val description = parcel.readString()
            val link = parcel.readString()
            val priceText = parcel.readString()
            val courseIds: ArrayList<Int>?
            if (parcel.readInt() == 0) {
                courseIds = null
            } else {
                // Example: ids [3, 7] were written as 1, 2, 3, 7. After the flag is read, size 2
                // drives two readInt calls that rebuild [3, 7].
                val size = parcel.readInt()
                courseIds = ArrayList(size)
                var i = 0
                while (i != size) {
                    courseIds.add(parcel.readInt())
                    i++
                }
            }
            val trackId = parcel.readString()
            return PurchaseCardContent(title, imageUrl, buttonUrl, description, link, priceText, courseIds, trackId)
        }

        override fun newArray(size: Int): Array<PurchaseCardContent?> {
            return arrayOfNulls(size)
        }
    }
}
