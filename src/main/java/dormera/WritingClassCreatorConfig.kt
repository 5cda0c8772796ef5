package dormera

import com.yuantiku.android.common.data.BaseData

/** Writing-class settings of a WritingClassResource; no file reads a field of it, so it holds none. */
class WritingClassCreatorConfig : BaseData()
