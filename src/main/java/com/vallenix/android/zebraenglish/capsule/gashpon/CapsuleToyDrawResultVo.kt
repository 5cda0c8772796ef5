/*
 * Carries a drawn capsule toy and its lesson context between components as a Parcelable. CREATOR
 * rebuilds an instance through the parcel constructor, which must read fields in exactly the order
 * writeToParcel writes them, so the two change together.
 */
package com.vallenix.android.zebraenglish.capsule.gashpon

import android.os.Parcel
import android.os.Parcelable
import com.yuantiku.android.common.data.BaseData

/**
 * The capsule toy a child drew after a lesson, and the lesson context (subject, lesson type,
 * stage, week, semester, term) that its confirmation sends back with ackKey.
 */
class CapsuleToyDrawResultVo() : BaseData(), Parcelable {
    var ackKey: String? = null
    var capsuleToyInfo: CapsuleToyInfo? = null
    var capsuleToySeriesId: Int? = null
    var lessonType: Int = 0
    var stagedId: Int = 0
    var week: Int = 0
    var semesterId: Int = 0
    var termId: Int = 0

    class CapsuleToyInfo : BaseData() {
        var id: String? = null
        var subject: Int = 0
    }

    /**
     * Reads in write order: ackKey, then a 1/0 flag followed by id and subject, then the nullable
     * series id, then the five ints.
     */
    constructor(parcel: Parcel) : this() {
        ackKey = parcel.readString()
        if (parcel.readInt() == 1) {
            capsuleToyInfo = CapsuleToyInfo().apply {
                id = parcel.readString()
                subject = parcel.readInt()
            }
        }
        // readValue pairs with writeValue, which records a type marker, so a null series id comes
        // back as null rather than 0.
        capsuleToySeriesId = parcel.readValue(Int::class.java.classLoader) as Int?
        lessonType = parcel.readInt()
        stagedId = parcel.readInt()
        week = parcel.readInt()
        semesterId = parcel.readInt()
        termId = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ackKey)
        val info = capsuleToyInfo
        // With 0, no info fields are written, and the reader leaves capsuleToyInfo null.
        parcel.writeInt(if (info != null) 1 else 0)
        if (info != null) {
            parcel.writeString(info.id)
            parcel.writeInt(info.subject)
        }
        parcel.writeValue(capsuleToySeriesId)
        parcel.writeInt(lessonType)
        parcel.writeInt(stagedId)
        parcel.writeInt(week)
        parcel.writeInt(semesterId)
        parcel.writeInt(termId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CapsuleToyDrawResultVo> {
        override fun createFromParcel(parcel: Parcel) = CapsuleToyDrawResultVo(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CapsuleToyDrawResultVo>(size)
    }
}
