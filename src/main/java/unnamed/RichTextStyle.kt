package unnamed

import androidx.annotation.ColorInt

/** How a caller wants one kind of marked run drawn: its text colour. */
class RichTextStyle(@ColorInt val textColor: Int)
