package com.vallenix.android.zebraenglish.capsule.v2.data

/** A capsule-toy shelf tab of one subject (an Int, as in the capsule package's ToyCarpInfo); ShelfTabComparator orders tabs by it. */
data class SingleSubjectCapsuleToyShelfTabVO(val subject: Int)
