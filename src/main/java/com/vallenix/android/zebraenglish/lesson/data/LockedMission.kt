package com.vallenix.android.zebraenglish.lesson.data

/** A mission the child cannot open yet; [dialogType] says which dialog explains why (e.g. NEW_PAY). */
open class LockedMission : Mission() {
    var dialogType: String? = null
}
