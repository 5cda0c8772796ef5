/*
 * Holds the course arguments for a screen inside a ViewModel, with no behaviour of its own.
 */
package unnamed

import androidx.lifecycle.ViewModel

import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.zebra.viewmodel.IViewModel

class PediaCourseViewModel(
    val args: PediaCourseArgs
) : ViewModel(), IViewModel
