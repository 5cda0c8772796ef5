package com.vallenix.android.zebraenglish.lesson.data

/** A mission the child cannot open yet; [dialogType] says which dialog explains why (e.g. NEW_PAY). */
open class LockedMission : Mission() {
    var dialogType: String? = null
    /** The lesson the purchase dialog sells, its text and the page it opens. */
    var lessonId: Int = 0
    var dialogText: String? = null
    var dialogJumpUrl: String? = null
    /** 1: a season lesson, any other value a trial one. */
    var lessonType: Int = 0
}
