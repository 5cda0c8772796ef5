package unnamed

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity

/** The app's base page, under the name the report helper holds it by. */
typealias ZBActivity = ZBBaseActivity
