package dormera.trial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** State and callbacks of a trial count-down: the remaining time, whether it finished, and what to call on each tick and at the end. */
public final class TrialTimerController {
    public final Function1<Long, Unit> onTick;
    public final Function0<Unit> onFinish;
    public long remainingMillis;
    public boolean finished;

    public TrialTimerController(long remainingMillis, Function1<Long, Unit> onTick, Function0<Unit> onFinish) {
        this.remainingMillis = remainingMillis;
        this.onTick = onTick;
        this.onFinish = onFinish;
    }
}
