package com.vallenix.android.zebraenglish.exhibit

import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark

/** An audio task that goes with the voice of one remark. */
abstract class RemarkTask(val remark: ShowRemark?) : AudioTask()
