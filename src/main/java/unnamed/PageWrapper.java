/*
 * Immutable value of an integer originIndex, a question that may be null and a required page type.
 * Equality, hash and string form are built from all three fields. The type parameter T is used by
 * no member.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.episode.data.Question;

import newquiz.PageType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageWrapper<T> {
    public final int originIndex;
    @Nullable
    public final Question question;
    @NotNull
    public final PageType pageType;

    public PageWrapper(int originIndex, @Nullable Question question, @NotNull PageType pageType) {
        // Only pageType is checked: a null one throws at construction, while a null question is
        // allowed.
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        this.originIndex = originIndex;
        this.question = question;
        this.pageType = pageType;
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageWrapper)) {
            return false;
        }
        PageWrapper other = (PageWrapper) o;
        if (this.originIndex != other.originIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, other.question)) {
            return false;
        }
        // pageType is compared by reference, not through equals.
        return this.pageType == other.pageType;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination. With originIndex 2 and no question the
        // partial hash is 2 * 31 + 0 = 62, and the result is 62 * 31 plus pageType's hash.
        int hashCode = (Integer.hashCode(this.originIndex) * 31) + (this.question == null ? 0 : this.question.hashCode());
        return (hashCode * 31) + this.pageType.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PageWrapper(originIndex=");
        stringBuilder.append(this.originIndex);
        // The question is printed under the label "t", not under its field name.
        stringBuilder.append(", t=");
        stringBuilder.append(this.question);
        stringBuilder.append(", pageType=");
        stringBuilder.append(this.pageType);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
