/*
 * Runs one of two actions, picked by type, on target and argument objects whose classes must match
 * that type.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable3(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((yf9) this.target).d((Class) this.argument);
                return;
            default:
                // onComplete runs while holding the monitor of the target's c field, so it cannot
                // overlap other code that locks that object.
                synchronized (((cr9) this.target).c) {
                    ((cr9) this.target).a.onComplete((es9) this.argument);
                }
                return;
        }
    }
}
