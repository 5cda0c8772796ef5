/*
 * Exposes a named section of lesson cards; both the card list and the section name may be null.
 */
package unnamed;

import com.vallenix.android.zebraenglish.sale.data.LessonInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface LessonSection {
    @Nullable
    List<LessonInfo> getCardList();

    @Nullable
    String getSectionName();
}
