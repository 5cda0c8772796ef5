package unnamed

import dormera.art.littlepainter.PaintingBaseActivity

/** A part of a little-painter page that is told the page ([PaintingBaseActivity]) it is on. */
interface IPaintingActivity {
    fun setPaintingActivity(activity: PaintingBaseActivity?)
}
