/*
 * Keyframe animation over DocumentData that never interpolates: getValue returns the keyframe's
 * start value whatever the progress fraction is.
 */
package unnamed;

import com.yuanfudao.lottie.model.DocumentData;

import java.util.List;

public final class DocumentKeyframeAnimation extends KeyframeValueAnimation {
    public DocumentKeyframeAnimation(final List list) {
        super(list);
    }

    @Override
    public final Object getValue(final AnimationKeyframe keyframe, float f) {
        return (DocumentData) keyframe.startValue;
    }
}
