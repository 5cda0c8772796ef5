/*
 * Parses Lottie JSON position properties into keyframe or split animatable values, and also
 * provides a small shared-flow factory and a session mapping. parseAnimatableValue walks one
 * property object and hands its "k" entry to parseKeyframes. parseKeyframes reads either an array
 * of point keyframes, attaching a motion path between differing endpoints, or a single static
 * point. Both functions consume tokens from the same JsonReader, so each must leave the reader
 * positioned just after the value it read.
 */
package unnamed

import android.graphics.Path
import android.graphics.PointF
import android.util.JsonReader
import android.util.JsonToken

import com.airbnb.lottie.LottieComposition

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * There is no replay and one extra buffer slot with DROP_OLDEST, so tryEmit never fails and a slow
 * collector sees only the latest unconsumed value.
 */
fun <T> createKeyframeFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

fun parseKeyframes(reader: JsonReader, composition: LottieComposition): KeyframeList {
    val keyframes = ArrayList<Keyframe>()
    // An array holds animated keyframes; any other token is read as one static point wrapped in a
    // single keyframe.
    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
        reader.beginArray()
        while (reader.hasNext()) {
            // isDp is computed before parsing starts, so it is true only when the element about to
            // be read is a JSON object.
            val parsed = KeyframeReader.parse<PointF>(
                reader = reader,
                composition = composition,
                valueFactory = ValueParsers.pointFactory(),
                animatedInterpolator = InterpolatorHolder.linear,
                isDp = reader.peek() == JsonToken.BEGIN_OBJECT
            )
            val keyframe = PathKeyframe(
                composition,
                parsed.startValue,
                parsed.endValue,
                parsed.interpolator,
                parsed.startFrame,
                parsed.endFrame
            )
            val path = parsed.endValue
            val startValue = parsed.startValue
            // A path is built only when both endpoints exist and differ; with equal endpoints the
            // keyframe is kept without one.
            if (path != null && startValue != null && !startValue.equals(path.x, path.y)) {
                val inTan = parsed.inTangent
                val outTan = parsed.outTangent
                val motionPath = Path().apply {
                    moveTo(startValue!!.x, startValue.y)
                    // The control points are start plus inTan and end plus outTan. For example,
                    // start (0,0), end (10,0), inTan (2,3) and outTan (-2,3) give cubicTo(2,3,
                    // 8,3, 10,0). Missing or zero-length tangents fall back to a straight line.
                    if (inTan != null && outTan != null && (inTan.length() != 0f || outTan.length() != 0f)) {
                        cubicTo(
                            startValue.x + inTan.x,
                            startValue.y + inTan.y,
                            path.x + outTan.x,
                            path.y + outTan.y,
                            path.x,
                            path.y
                        )
                    } else {
                        lineTo(path.x, path.y)
                    }
                }
                keyframe.path = motionPath
            }
            keyframes.add(keyframe)
        }
        reader.endArray()
        // Runs only for the array form, after endArray, so the static single-value case never
        // reaches it.
        KeyframeHelper.finalizeList(keyframes)
    } else {
        val value = PointParser.parse(reader, ValueParsers.pointFactory())
        keyframes.add(Keyframe(value))
    }
    return KeyframeList(keyframes)
}

fun parseAnimatableValue(reader: JsonReader, composition: LottieComposition): AnimatablePositionValue {
    var keyframes: KeyframeList? = null
    var animatableX: AnimatableFloatValue? = null
    var animatableY: AnimatableFloatValue? = null
    var hasExpressions = false

    reader.beginObject()
    // Loops until the closing brace; names other than k, x and y are skipped so that unknown
    // fields do not desync the reader.
    while (reader.peek() != JsonToken.END_OBJECT) {
        when (reader.nextName()) {
            "k" -> keyframes = parseKeyframes(reader, composition)
            "x" -> {
                // A string here is an expression, which is skipped and only flagged; that axis
                // then stays null.
                if (reader.peek() == JsonToken.STRING) {
                    hasExpressions = true
                    reader.skipValue()
                } else {
                    animatableX = ContentFactory.parseAnimatable(reader, composition, slowDpEnabled = true)
                }
            }
            "y" -> {
                if (reader.peek() == JsonToken.STRING) {
                    hasExpressions = true
                    reader.skipValue()
                } else {
                    animatableY = ContentFactory.parseAnimatable(reader, composition, slowDpEnabled = true)
                }
            }
            else -> reader.skipValue()
        }
    }
    reader.endObject()

    if (hasExpressions) {
        // Reported once per property, however many of x and y were expressions.
        composition.a("Lottie doesn't support expressions.")
    }

    // A "k" entry takes precedence over x and y; without it, the split position may carry null
    // axes.
    return keyframes ?: SplitPosition(animatableX, animatableY)
}

fun EpisodeSession.toSessionInfo(): SessionInfo {
    // isUnitTest is false whenever episode or chapter is null, since both type checks must match.
    val quizType = episode?.type == 18
    return SessionInfo(
        session = this,
        isUnitTest = quizType && chapter?.type == 316
    )
}
