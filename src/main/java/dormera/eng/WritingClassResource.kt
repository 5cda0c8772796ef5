/*
 * Holds a writing-practice resource's type codes, optional creator config and web app URL choice;
 * every field has a default, so a no-argument constructor call works.
 */
package dormera.eng

import com.yuantiku.android.common.data.BaseData

import dormera.WritingClassCreatorConfig

data class WritingClassResource(

    /**
     * 练笔的类型
     */
    val type: Int = 0,

    /**
     * 前端展示类型
     */
    val displayType: Int = 0,

    /**
     * 写作课相关配置字段
     */
    val writingClassCreatorConfig: WritingClassCreatorConfig? = null,

    /**
     * 是否使用新的webapp url
     */
    val useNewWebAppUrl: Boolean = false,

    /**
     * 新的webapp url
     */
    val newWebAppUrl: String? = null
) : BaseData()
