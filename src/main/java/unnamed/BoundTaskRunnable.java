/*
 * Runs one of two deferred tasks, chosen by the action code fixed at construction, using the
 * receiver, argument and callback stored in final fields. Action 0 passes the argument as
 * MusicParams to LocalRecognizeProcessorV2.startRecognize. Every other code treats the receiver as
 * a SaleCoursePackDetailActivity and the argument as a purchase-result JSON object. That branch
 * parses the object's item list, updates the activity's view model and answers the callback with
 * success or failure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import dormera.music.performer.recognize.processor.LocalRecognizeProcessorV2;

import zmusic.recognize.data.MusicParams;

public final class BoundTaskRunnable implements Runnable {
    public final int action;
    public final Object receiver;
    public final Object argument;
    /**
     * In action 0 this is passed on to startRecognize; in the other branch it receives the
     * purchase reply, and a null callback is rejected there.
     */
    public final Function1 callback;

    public BoundTaskRunnable(Object receiver, Function1 callback, int action, Object argument) {
        this.action = action;
        this.receiver = receiver;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Any value other than 0 falls to the purchase branch, so the action argument selects
        // between exactly two behaviours.
        switch (this.action) {
            case 0:
                {
                    Function1 callback = this.callback;
                    LocalRecognizeProcessorV2.startRecognize((LocalRecognizeProcessorV2) this.receiver, (MusicParams) this.argument, callback);
                    return;
                }
            default:
                {
                    SaleCoursePackDetailActivity activity = (SaleCoursePackDetailActivity) this.receiver;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Function1 onReturn = this.callback;
                    Intrinsics.checkNotNullParameter(onReturn, "$onReturn");
                    Logs.AppLogger logger = LoggerProvider.INSTANCE.getLogger(activity);
                    JSONObject purchaseResult = (JSONObject) this.argument;
                    logger.info("pediaPurchaseSuccess\uff0cpurchaseInfo:" + purchaseResult);
                    // A null result is only logged: the view model is not updated and onReturn is
                    // never invoked.
                    if (purchaseResult != null) {
                        // optString yields an empty string for a missing key, and the JSONArray
                        // constructor rejects that, so the case ends on the failure path.
                        String data = purchaseResult.optString("purchaseInfo");
                        Object result;
                        try {
                            JSONArray items = new JSONArray(data);
                            ArrayList itemList = new ArrayList<>();
                            int length = items.length();

                            // Each element is stored in its string form; for example [101, "a"]
                            // becomes the list "101", "a".
                            for (int i = 0; i < length; i++) {
                                String item = items.optString(i);
                                Intrinsics.checkNotNullExpressionValue(item, "optString(...)");
                                itemList.add(item);
                            }

                            activity.getViewModel().onPurchasedItems(itemList);
                            activity.getViewModel().onPurchaseResult(data, true);
                            // The reply is built from a zero-length Pair array, so no pairs are
                            // supplied.
                            Pair[] pairs = new Pair[0];
                            onReturn.invoke(new JSONObject(kotlin.collections.f.l(Arrays.copyOf(pairs, 0))));
                            result = Unit.INSTANCE;
                        } catch (Throwable e) {
                            // Any Throwable is captured as a Result failure instead of
                            // propagating, including one thrown by onReturn after the true report.
                            result = kotlin.ResultKt.createFailure(e);
                        }

                        // On success the result is Unit and failure stays null; only the
                        // Result.Failure wrapper exposes an exception.
                        Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                        if (failure != null) {
                            // The same data string is reported with false, then the exception is
                            // forwarded to onReturn and logged.
                            activity.getViewModel().onPurchaseResult(data, false);
                            SalePayUtils.notifyFailure(onReturn, failure);
                            LoggerProvider.INSTANCE.getLogger(activity).error(failure, "parse spuSkuJson failed");
                        }
                    }
                    return;
                }
        }
    }
}
