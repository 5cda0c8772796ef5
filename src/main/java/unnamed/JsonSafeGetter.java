/*
 * Reads values without letting failures escape. Each getter runs its lookup inside a try, turns
 * any Throwable into a Kotlin Result failure, and returns null in that case. getLong and getDouble
 * read a numeric primitive from a Gson JsonObject, while getJsonObject fetches a config object by
 * key from ConfigServiceApi's switch manager.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zebra.service.config.ConfigServiceApi;

import java.math.BigDecimal;

import kotlin.Result;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class JsonSafeGetter {
   @NotNull
    public static final JsonSafeGetter INSTANCE = new JsonSafeGetter();

   public static Long getLong(JsonObject json, String key) {
       Object fallback = null;
       Object result;
       try {
           // A null json argument throws inside the try and therefore also yields null.
           JsonElement element = json.get(key);
           Long value;
           if (element != null) {
               // Strings, booleans, arrays and objects are dropped even if they hold digits, so a
               // string "5" yields null.
               if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
                   element = null;
               }
               if (element != null) {
                   BigDecimal decimal = element.getAsBigDecimal();
                   if (decimal != null) {
                       // longValueExact throws for a nonzero fraction or a value outside the long
                       // range, such as 2.5 or 1e20, and the catch turns that into null. 7 returns
                       // 7, while -3 is rejected just below as negative.
                       long exact = decimal.longValueExact();
                       value = exact;
                       if (exact < 0L) {
                           value = null;
                       }
                   } else {
                       value = null;
                   }
               } else {
                   value = null;
               }
           } else {
               value = null;
           }
           result = value;
       } catch (Throwable e) {
           result = kotlin.ResultKt.createFailure(e);
       }
       // fallback is null, so a failure and an absent or rejected value look the same to the
       // caller.
       return (Long) (!(result instanceof kotlin.Result.Failure) ? result : fallback);
   }

   public static Double getDouble(JsonObject json, String key) {
       Object fallback = null;
       Object result;
       try {
           JsonElement element = json.get(key);
           Double value;
           if (element != null) {
               if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
                   element = null;
               }
               if (element != null) {
                   // Unlike getLong, fractions and negative numbers are kept, so -2.5 returns
                   // -2.5.
                   value = element.getAsDouble();
               } else {
                   value = null;
               }
           } else {
               value = null;
           }
           result = value;
       } catch (Throwable e) {
           result = kotlin.ResultKt.createFailure(e);
       }
       return (Double) (!(result instanceof kotlin.Result.Failure) ? result : fallback);
   }

   public static JsonObject getJsonObject(String key) {
       Object fallback = null;
       Object result;
       try {
           result = ConfigServiceApi.INSTANCE.getSwitchManager()
                   .getConfig(JsonObject.class, null, key);
       } catch (Throwable e) {
           result = kotlin.ResultKt.createFailure(e);
       }
       return (JsonObject) (!(result instanceof kotlin.Result.Failure) ? result : fallback);
   }
}
