package unnamed;

import kotlin.jvm.functions.Function0;

/** The thread that streams one scoring session's messages; it runs its block once. */
public final class SenderThread extends Thread {
    private final Function0<?> block;

    public SenderThread(String name, Function0<?> block) {
        this.block = block;
        if (name != null) {
            setName(name);
        }
    }

    @Override
    public void run() {
        block.invoke();
    }
}
