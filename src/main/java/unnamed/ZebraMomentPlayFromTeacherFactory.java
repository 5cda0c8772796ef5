package unnamed;

import java.util.concurrent.Callable;

/**
 * ServiceRegistry's creator for these entries; each call builds a new object.
 * kind 0: newquiz.view.label.ChnEngQuestionLabelProxyLoader (LabelProxyLoader "/chneng/ChnEngQuestionLabelProxyLoader")
 * kind 1: com.vallenix.android.zebraenglish.momentplay.router.ZebraMomentPlayFromTeacherNativeRouterHandler (NativeRouteHandler "zebraMomentPlayFromTeacher")
 * An entry whose class is not in this program gets null, and ServiceRegistry then builds the
 * class the entry names (which fails until that class comes in).
 */
public final class ZebraMomentPlayFromTeacherFactory implements Callable<Object> {
    public final int kind;

    public ZebraMomentPlayFromTeacherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return null;
    }
}

