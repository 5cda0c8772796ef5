/*
 * Holds one week's lesson and task data for a subject; fillSubjectToTask copies the outer subject
 * onto every task in the list.
 */
package com.vallenix.android.zenglish.bizhomehd.home.data

import com.yuantiku.android.common.data.BaseData

/**
 * 单周科目数据对象
 */
data class SingleWeekSubjectDataVO(
    val uniqId: String? = null,
    val lessonId: String?,   // 关卡ID
    val lessonName: String?, // 关卡名称
    val subject: Int,    // 科目类型
    val stageId: String?,
    val weekNum: Int,
    val weekTag: String?,
    val taskVOS: List<WeekTaskVo>?,  // 任务列表
    val hiddenSubjectTag: Boolean = false,
) : BaseData (){
    /**
     * 这个subject 是放在外部的，所以将数据同步给task数组。
     */
    fun fillSubjectToTask() {
        // A null taskVOS does nothing; any subject already set on a task is overwritten.
        taskVOS?.forEach {
            it.subject = this.subject
        }
    }
}
