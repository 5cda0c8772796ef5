package zbasequestion

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.LiteExamProgressSource
import zbasequestion.api.BaseQuestionServiceApi

/**
 * The question module's service as the home cards find it (by its path): the unit exams' manager.
 * The lite exams' results belong to a part of the module that is not in the program, so there are none.
 */
@Route(path = "/baseQuestion/BaseQuestionService")
class BaseQuestionServiceImpl : BaseQuestionServiceApi.BaseQuestionService {

    override fun init(context: Context?) {}

    override val unitExamInfoManager: BaseQuestionServiceApi.UnitExamInfoManager
        get() = UnitExamInfoManagerImpl

    override val liteExamInfoManager: LiteExamProgressSource?
        get() = null
}
