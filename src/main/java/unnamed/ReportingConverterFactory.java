/*
 * Retrofit converter factory that delegates to a Gson factory and wraps each response body
 * converter in ResponseBodyReportConverter. String and request body conversion pass through
 * unchanged.
 */
package unnamed;

import com.vallenix.android.network.api.report.ResponseBodyReportConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ReportingConverterFactory extends Converter.Factory {
    @NotNull
    public final GsonConverterFactory gsonFactory;

    public ReportingConverterFactory(@NotNull GsonConverterFactory gsonConverterFactory) {
        this.gsonFactory = gsonConverterFactory;
    }

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(@NotNull Type type, @NotNull Annotation[] annotationArr, @NotNull Retrofit retrofit) {
        Converter<ResponseBody, ?> responseBodyConverter = this.gsonFactory.responseBodyConverter(type, annotationArr, retrofit);
        // A null result tells Retrofit that this factory cannot handle the type, so Retrofit moves
        // on to the next registered factory. Wrapping happens only when Gson supplies a converter.
        if (responseBodyConverter != null) {
            return new ResponseBodyReportConverter(responseBodyConverter);
        }
        return null;
    }

    @Override
    @Nullable
    public Converter<?, String> stringConverter(@NotNull Type type, @NotNull Annotation[] annotationArr, @NotNull Retrofit retrofit) {
        // Only response bodies get the reporting wrapper; this method and requestBodyConverter
        // return Gson's result as is.
        return this.gsonFactory.stringConverter(type, annotationArr, retrofit);
    }

    @Override
    @Nullable
    public Converter<?, RequestBody> requestBodyConverter(@NotNull Type type, @NotNull Annotation[] annotationArr, @NotNull Annotation[] annotationArr2, @NotNull Retrofit retrofit) {
        return this.gsonFactory.requestBodyConverter(type, annotationArr, annotationArr2, retrofit);
    }
}
