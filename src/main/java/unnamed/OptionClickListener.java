/*
 * Forwards an option click to the ChnFillBlanksWithLanguageKnowledgeFragment view model as the
 * clicked holder's adapter position.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import galrinia.chn.completeparagraph.ChnFillBlanksWithLanguageKnowledgeFragment;
import galrinia.chn.readpicchoose.ChnReadPicChooseOptionsHolder;

public final class OptionClickListener
implements OnOptionClickListener {
    public final ChnFillBlanksWithLanguageKnowledgeFragment fragment;

    public OptionClickListener(ChnFillBlanksWithLanguageKnowledgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionClick(@NotNull ChnReadPicChooseOptionsHolder holder) {
        int stable = ChnFillBlanksWithLanguageKnowledgeFragment.stable;
        // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is not bound or its
        // adapter has pending changes, and that value is passed on unchecked.
        this.fragment.getViewModel().onOptionClicked(holder.getBindingAdapterPosition());
    }
}
