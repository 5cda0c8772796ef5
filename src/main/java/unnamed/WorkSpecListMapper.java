/*
 * Adapts the WorkSpec work-info mapper to an untyped Function by casting the input to a List
 * first.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class WorkSpecListMapper
        implements Function {
    @Override
    public final Object apply(Object object) {
        return WorkSpec.WORK_INFO_MAPPER.apply((List)object);
    }
}
