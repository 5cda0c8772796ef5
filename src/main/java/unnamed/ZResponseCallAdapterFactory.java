/*
 * Retrofit call adapter factory for endpoints declared as Flow<ZResponse<T>> or
 * Call<ZResponse<T>>. It checks the outer and inner types and passes the inner ZResponse type to a
 * Flow adapter or a Call adapter. It returns null for any other shape so Retrofit can try later
 * factories, and it throws only on a raw Flow, Call or ZResponse.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.zebra.android.network.retrofit.flow.CapsuleNoticeDialogHelper;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ZResponseCallAdapterFactory extends CallAdapter.Factory {
    @Override
    @Nullable
    public final CallAdapter<?, ?> get(@NotNull Type returnType, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        boolean isFlow = Intrinsics.areEqual(CallAdapter.Factory.getRawType(returnType), Flow.class);
        // Any outer type other than Flow or Call returns null, so another registered factory can
        // handle it.
        if (!isFlow && !Intrinsics.areEqual(CallAdapter.Factory.getRawType(returnType), Call.class)) {
            return null;
        }
        // A raw Flow or Call, with no type argument, is rejected with an exception rather than
        // skipped.
        if (!(returnType instanceof ParameterizedType)) {
            final StringBuilder sb = new StringBuilder("return type must be parameterized");
            throw new IllegalArgumentException(sb.toString());
        }
        // Takes the first type argument; for Call<ZResponse<User>> this is ZResponse<User>.
        final Type parameterUpperBound = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType)returnType);
        // Flow<String> or Call<User> return null here, because only ZResponse payloads are
        // adapted.
        if (!Intrinsics.areEqual(CallAdapter.Factory.getRawType(parameterUpperBound), ZResponse.class)) {
            return null;
        }
        Serializable message;
        // A raw ZResponse throws with a message naming the offending type.
        if (!(parameterUpperBound instanceof ParameterizedType)) {
            message = new StringBuilder();
            ((StringBuilder)message).append(parameterUpperBound);
            ((StringBuilder)message).append(" must be parameterized as ZResponse<T>");
            throw new IllegalArgumentException(((StringBuilder)message).toString());
        }
        // Flow<ZResponse<T>> and Call<ZResponse<T>> return types get different adapters.
        if (isFlow) {
            Intrinsics.checkNotNullExpressionValue(parameterUpperBound, "responseType");
            // The Flow adapter gets the full ZResponse<T> type, not T itself.
            return new CapsuleNoticeDialogHelper<Object>((ParameterizedType)parameterUpperBound);
        }
        Intrinsics.checkNotNullExpressionValue(parameterUpperBound, "responseType");
        // Any return type that reaches this line is a Call<ZResponse<T>>.
        return new ZResponseCallAdapter<Object>((ParameterizedType)parameterUpperBound);
    }
}
