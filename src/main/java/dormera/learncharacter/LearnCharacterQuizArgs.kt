/*
 * Carries one nullable quiz string between Android components as a Parcelable. writeToParcel
 * writes only that string and CREATOR reads it back in the same order, so both sides must change
 * together if fields are added.
 */
package dormera.learncharacter

import android.os.Parcel
import android.os.Parcelable

data class LearnCharacterQuizArgs(
    val quiz: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quiz)
    }

    companion object CREATOR : Parcelable.Creator<LearnCharacterQuizArgs> {
        override fun createFromParcel(parcel: Parcel): LearnCharacterQuizArgs {
            return LearnCharacterQuizArgs(parcel.readString())
        }

        override fun newArray(size: Int): Array<LearnCharacterQuizArgs?> {
            return arrayOfNulls(size)
        }
    }
}
