/*
 * Binds every option to the same value read from a shared Ref.ObjectRef, so each later bind picks
 * up whatever the ref holds at that moment. Press, release and click callbacks defer to the
 * interface defaults, creation does nothing, and the three style getters return null.
 */
package unnamed

import android.view.View

import kotlin.jvm.internal.Ref

import galrinia.chn.readpicchoose.ChnReadPicChooseOptionsHolder
import galrinia.chn.readpicchoose.ChnReadPicChooseOptionsListener

class ChnReadPicChooseListener(val position: Ref.ObjectRef<Int?>) : ChnReadPicChooseOptionsListener {
  override fun onOptionCreated(holder: ChnReadPicChooseOptionsHolder) { return}

  override fun bindOption(holder: ChnReadPicChooseOptionsHolder, position1: Int) {
    // A null ref leaves the holder unbound; the position argument is ignored.
    position.element?.let {
      holder.bindValue(it)
    }
  }

  override fun onOptionPressed(questionViewId: Int, interactId: Int, holder: View) { super.onOptionPressed(questionViewId, interactId, holder) }

  override fun onOptionReleased(questionViewId: Int, interactId: Int, holder: View) { super.onOptionReleased(questionViewId, interactId, holder) }

  override fun onOptionClick(holder: ChnReadPicChooseOptionsHolder, position1: Int) { super.onOptionClick(holder, position1) }

  override fun optionTextSize(): Int? { return null}

  override fun optionTextColor(): Int? { return null}

  override fun optionBackground(): Int? {return null}
}
