/*
 * Customizes the option rows of a picture-choice list. styleOptionHolder sets each row's choice
 * container height to itemHeight and aligns the option text to the start, centered vertically.
 * bindOption pushes the shared selected index into the holder, removes the first row's top padding
 * and resets the frame background. Because selectedIndex is a shared mutable reference, whatever
 * it holds at bind time is applied to every holder bound afterwards.
 */
package unnamed

import android.view.Gravity
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import galrinia.chn.readpicchoose.ChnReadPicChooseOptionsHolder

class ChnReadPicChooseBinder(
    val itemHeight: Int,
    val selectedIndex: Ref.ObjectRef<Int?>
) : ChnReadPicChooseOptionsCustomizer {
    override fun styleOptionHolder(holder: ChnReadPicChooseOptionsHolder) {
        var choiceContainer: View? = holder.itemView.findViewById(R.id.choice_container)
        var layoutParams = choiceContainer?.getLayoutParams()

        if (layoutParams != null) {
            layoutParams.height = itemHeight
        }

        var optionTextView: TextView? = holder.itemView.findViewById(R.id.optionText)
        if (optionTextView != null) {
            optionTextView.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        }
    }

    override fun bindOption(holder: ChnReadPicChooseOptionsHolder, position: Int) {
        // Skipped while the reference holds null, so the holder keeps whatever selection it
        // already had.
        selectedIndex.element?.let { holder.setSelectedIndex(it) }
        // Only the row at position 0 loses its top padding; the left, right and bottom padding are
        // kept as they are.
        if (position == 0) {
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                0, holder.itemView.paddingRight,
                holder.itemView.paddingBottom
            )
        }
        holder.itemView.findViewById<View?>(R.id.view_frame)?.setBackgroundResource(R.drawable.chn_essay_option_bg_normal)
    }
}
