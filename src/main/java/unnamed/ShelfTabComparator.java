/*
 * Orders shelf tabs by where each tab's subject appears in subjectOrder. A subject missing from
 * the list gets index -1 and sorts before every listed one, so order [A, B] puts unknown, A, B.
 */
package unnamed;

import com.vallenix.android.zebraenglish.capsule.v2.data.SingleSubjectCapsuleToyShelfTabVO;

import java.util.Comparator;
import java.util.List;

public final class ShelfTabComparator<T> implements Comparator {

    public final List subjectOrder;

    public ShelfTabComparator(List list) {
        this.subjectOrder = list;
    }

    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(Integer.valueOf(this.subjectOrder.indexOf(((SingleSubjectCapsuleToyShelfTabVO) first).getSubject())), Integer.valueOf(this.subjectOrder.indexOf(((SingleSubjectCapsuleToyShelfTabVO) second).getSubject())));
    }
}
