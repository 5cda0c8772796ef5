/*
 * Carries the two values a BookItemView shows, a nullable card and a required section name, and
 * pushes them onto that view. h builds the view in code as a fresh BookItemView, so i refuses any
 * layout resource. e copies both values onto a view unconditionally, while f compares them with
 * another model and calls only the setters whose value changed. c registers the model with a
 * controller and then insists that sectionName was set. equals and hashCode both cover the
 * superclass state plus the two fields, so they agree with each other.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.vallenix.android.encyclopedia.newhome.view.BookItemView;
import com.vallenix.android.zebraenglish.sale.data.NewHomeCard;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookItemViewModel extends EpoxyModel implements ViewBindable<BookItemView> {

    public final BitSet assignedFields = new BitSet(2);

    /**
     * Null is a legal value: e and f pass it on to setCardInfo, equals treats two nulls as equal,
     * and hashCode counts it as 0.
     */
    @Nullable
    public NewHomeCard cardInfo = null;

    /**
     * Assignment does not enforce this; c throws IllegalStateException when it is still null after
     * the model was added.
     */
    @NotNull
    public String sectionName;

    /**
     * The bound object is cast to BookItemView, so binding this model to any other view type
     * throws ClassCastException.
     */
    @Override
    public final void afterBind(int i, final Object obj) {
        final BookItemView bookItemView = (BookItemView) obj;
        this.u(i, "The model was changed during the bind call.");
        bookItemView.afterPropsSet();
    }

    @Override
    public final void beforeBind(int i, Object obj) {
        final BookItemView bookItemView = (BookItemView) obj;
        this.u(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void c(EpoxyController controller) {
        // The model is added to the controller first. It then throws IllegalStateException if
        // sectionName has not been assigned.
        controller.addInternal(this);
        this.d(controller);
        // This check runs after addInternal and d, so a missing name surfaces as an exception only
        // once the model has already been handed to the controller.
        if (this.sectionName != null) {
            return;
        }
        throw new IllegalStateException("A value is required for setSectionName");
    }

    @Override
    public final void e(Object obj) {
        final BookItemView bookItemView = (BookItemView) obj;
        // Both setters run every time, so a null cardInfo replaces whatever card the view showed
        // before.
        bookItemView.setSectionName(this.sectionName);
        bookItemView.setCardInfo(this.cardInfo);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookItemViewModel)) {
            return false;
        }
        if (!super.equals((Object) o)) {
            return false;
        }
        final BookItemViewModel bookItemViewModel = (BookItemViewModel) o;
        final NewHomeCard cardInfo = this.cardInfo;
        if (cardInfo != null) {
            if (!cardInfo.equals(bookItemViewModel.cardInfo)) {
                return false;
            }
        } else {
            if (bookItemViewModel.cardInfo != null) {
                return false;
            }
        }
        final String sectionName = this.sectionName;
        final String sectionName2 = bookItemViewModel.sectionName;
        if (sectionName != null) {
            if (!sectionName.equals(sectionName2)) {
                return false;
            }
        } else {
            if (sectionName2 != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * When the previous model is also a BookItemViewModel, each field is set only if it differs.
     * For example, previous name "A" with card X and this name "A" with card Y calls only
     * setCardInfo(Y). Any other previous model gets both setters, as in e.
     */
    @Override
    public final void f(Object obj, EpoxyModel d) {
        final BookItemView bookItemView = (BookItemView) obj;
        if (!(d instanceof BookItemViewModel)) {
            bookItemView.setSectionName(this.sectionName);
            bookItemView.setCardInfo(this.cardInfo);
            return;
        }
        final BookItemViewModel bookItemViewModel = (BookItemViewModel) d;
        final String sectionName = this.sectionName;

        if (sectionName != null ? !sectionName.equals(bookItemViewModel.sectionName) : bookItemViewModel.sectionName != null) {
            bookItemView.setSectionName(this.sectionName);
        }
        final NewHomeCard cardInfo = this.cardInfo;
        if (cardInfo != null ? !cardInfo.equals(bookItemViewModel.cardInfo) : bookItemViewModel.cardInfo != null) {
            bookItemView.setCardInfo(this.cardInfo);
        }
    }

    @Override
    public final View h(ViewGroup viewGroup) {
        final BookItemView bookItemView = new BookItemView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, height sized to content.
        bookItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return bookItemView;
    }

    @Override
    public final int hashCode() {
        // Trace with super hash 1, a null card and a null name: 1 × 28629151 = 28629151, plus 0,
        // times 31 gives 887503681, plus 0. Products wrap silently on int overflow.
        final int hash = super.hashCode() * 28629151;
        final NewHomeCard cardInfo = this.cardInfo;
        int hash2;
        if (cardInfo != null) {
            hash2 = cardInfo.hashCode();
        } else {
            hash2 = 0;
        }
        final int n = (hash + hash2) * 31;
        final String sectionName = this.sectionName;
        int hashCode;
        if (sectionName != null) {
            hashCode = sectionName.hashCode();
        } else {
            hashCode = 0;
        }
        return n + hashCode;
    }

    @Override
    @LayoutRes
    public final int i() {
        // No layout id exists because h creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int j(int i) {
        return i;
    }

    @Override
    public final int k() {
        return 0;
    }

    /**
     * r, s and t only cast their argument and do nothing else with the view.
     */
    @Override
    public final void r(Object obj) {
        final BookItemView bookItemView = (BookItemView) obj;
    }

    @Override
    public final void s(int i, Object obj) {
        final BookItemView bookItemView = (BookItemView) obj;
    }

    @Override
    public final void t(Object obj) {
        final BookItemView bookItemView = (BookItemView) obj;
    }

    @Override
    public final String toString() {
        return "BookItemViewModel_{cardInfo_NewHomeCard=" + cardInfo + ", sectionName_String=" + sectionName + "}" + super.toString();
    }
}
