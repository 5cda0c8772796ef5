package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** View model of the math report page, shared through the host activity's store. */
class MathReportViewModel(application: Application) : AndroidViewModel(application)
