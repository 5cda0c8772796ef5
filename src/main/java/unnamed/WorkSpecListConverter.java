package unnamed;

import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

/**
 * Adapts WorkSpec.WORK_INFO_MAPPER to Function. The input must be a List or the cast throws.
 */
public final class WorkSpecListConverter implements Function {
    @Override
    public final Object apply(Object workInfoPojos) {
        return WorkSpec.WORK_INFO_MAPPER.apply((List) workInfoPojos);
    }
}
