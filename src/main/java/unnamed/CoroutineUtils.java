/*
 * Groups unrelated helpers. Resource files are resolved through the downloader service.
 * checkTerminated2 and drainQueue drain a queue into a subscriber with a missed-counter loop.
 * drainRequested emits queued items up to a requested count that is packed together with a flag
 * bit. Small predicates classify result codes. reportUnsupportedTemplates walks sale tab data to
 * sync subscription marks and report unknown templates. The two drain helpers share state through
 * the om6 helper: its flags e and d, its Throwable f and its counter a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel;
import com.vallenix.android.zebraenglish.errorreport.ErrorType;
import com.vallenix.android.zebraenglish.errorreport.Scene;
import com.vallenix.android.zebraenglish.sale.data.TabContent;
import com.vallenix.android.zebraenglish.sale.data.Template;
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper;
import com.vallenix.android.zebraenglish.sale.data.UnSupportedTemplate;
import com.zebra.biz.live.commerce.CommerceServiceApi;
import com.zebra.service.account.AccountServiceApi;
import com.zebra.service.download.DownloaderServiceApi;
import com.zebra.service.error.report.ErrorReportServiceApi;

import io.reactivex.internal.queue.MpscLinkedQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.reactivestreams.Subscriber;

public final class CoroutineUtils implements ResourceFileProvider {

    @Nullable
    public static String cachedPath;

    /**
     * Both file lookups go straight to the shared DownloaderServiceApi instance. getCacheFile may
     * return null, while getDownloadDir is declared non-null.
     */
    @Override
    @Nullable
    public File getCacheFile(@Nullable String str) {
        DownloaderServiceApi companion = DownloaderServiceApi.INSTANCE;
        return companion.getFileByResourceDownloader(str);
    }

    @Override
    @NotNull
    public File getDownloadDir() {
        DownloaderServiceApi companion = DownloaderServiceApi.INSTANCE;
        return companion.getDownloadDirByResourceDownloader();
    }

    /**
     * Builds a synthetic frame whose class is "_COROUTINE." plus methodName and whose method is
     * "_". It borrows the file and line from the exception's top frame, so an exception with an
     * empty stack trace makes the [0] access throw.
     */
    public static final StackTraceElement createStackTraceElement(String methodName, Exception exception) {
        StackTraceElement stackTraceElement = exception.getStackTrace()[0];
        return new StackTraceElement("_COROUTINE.".concat(methodName), "_",
                stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }

    /**
     * Decides whether draining must stop. If the helper's d flag is set, it clears the queue,
     * disposes yw1Var and returns true whatever z is, without signalling the subscriber. Otherwise
     * it returns false unless z is true. Then a stored Throwable f is sent through onError even if
     * items remain. Without one, onComplete is sent only when isEmpty is also true.
     */
    public static boolean checkTerminated2(boolean z, boolean isEmpty, zy7 s,
                                           w48 simplePlainQueue,
                                           yw1 yw1Var, om6 queueDrainHelper) {
        if (queueDrainHelper.d) {
            simplePlainQueue.clear();
            yw1Var.dispose();
            return true;
        }
        if (!z) {
            return false;
        }
        Throwable th = queueDrainHelper.f;
        if (th != null) {
            simplePlainQueue.clear();
            if (yw1Var != null) {
                yw1Var.dispose();
            }
            s.onError(th);
            return true;
        } else if (!isEmpty) {
            return false;
        } else {
            if (yw1Var != null) {
                yw1Var.dispose();
            }
            s.onComplete();
            return true;
        }
    }

    /**
     * 不断消费对应队列的数据
     */
    public static void drainQueue(MpscLinkedQueue queue,
                                  zy7 subscriber, yw1 yw1Var,
                                  om6 queueDrainHelper) {
        // missed counts the drain requests this loop still owes; it starts at 1 for the current
        // call.
        int missed = 1;
        while (!checkTerminated2(queueDrainHelper.e, queue.isEmpty(), subscriber, queue, yw1Var, queueDrainHelper)) {
            while (true) {
                // e is read before poll. If e was already set and the poll then comes back empty,
                // no item can still be pending. Reading e afterwards could see it set while an
                // item had slipped in between.
                boolean z2 = queueDrainHelper.e;
                // 取出队列中的下一个元素
                Object poll = queue.poll();
                boolean z3 = poll == null;
                if (checkTerminated2(z2, z3, subscriber, queue, yw1Var, queueDrainHelper)) {
                    return;
                }
                if (z3) {
                    // Subtracts the requests handled so far. A result of 0 means none arrived
                    // meanwhile, so the call exits. If two more arrived while missed was 1, the
                    // counter goes from 3 to 2, and the outer loop drains again owing 2.
                    missed = queueDrainHelper.a.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }
                // Each non-null item is handed to the helper's h together with the subscriber.
                queueDrainHelper.h(subscriber, poll);
            }
        }
    }

    public static final boolean isPaymentError(int i) {
        return i == 1001 || i == 1003;
    }

    /**
     * True for exactly 1001, 1002 and 1003, by combining the two neighbouring predicates.
     */
    public static final boolean isRetryableError(int i) {
        return isPaymentError(i) || isNetworkError(i);
    }

    public static final boolean isNetworkError(int i) {
        return i == 1002;
    }

    /**
     * Returns true once the stream has ended: on cancellation, when a poll returns null, or when
     * the queue is empty after the request is met. It returns false when the request is fully
     * served and no further count is outstanding. rb holds the same packed form as j.
     */
    public static boolean drainRequested(long j, Subscriber subscriber,
                                         Queue queue, AtomicLong rb,
                                         ha0 cancelled) {
        // 最高位标记完成状态，其余位为请求数
        long emitted = j & Long.MIN_VALUE;
        while (true) {
            if (emitted != j) {
                boolean isCancelled;
                // If the cancellation check throws, the throwable is passed to g62.p and the
                // stream is treated as cancelled.
                try {
                    isCancelled = cancelled.getAsBoolean();
                } catch (Throwable th) {
                    g62.p(th);
                    isCancelled = true;
                }
                if (isCancelled) {
                    return true;
                }
                Object poll = queue.poll();
                if (poll == null) {
                    subscriber.onComplete();
                    return true;
                }
                subscriber.onNext(poll);
                emitted += 1L;
                continue;
            }
            boolean isCancelled;
            try {
                isCancelled = cancelled.getAsBoolean();
            } catch (Throwable th) {
                g62.p(th);
                isCancelled = true;
            }
            if (isCancelled) {
                return true;
            }
            if (queue.isEmpty()) {
                subscriber.onComplete();
                return true;
            }
            // With the request met, rb is reread. If it still equals emitted, only the low-bit
            // count is subtracted. For example, rb = MIN_VALUE|3 after three items becomes
            // MIN_VALUE, whose low bits are 0, so false is returned. If more was requested
            // meanwhile, rb differs and the loop keeps emitting up to the new value. A nonzero
            // remainder restarts emitted at count 0 with the flag kept.
            j = rb.get();
            if (j == emitted) {
                j = rb.addAndGet(-(emitted & Long.MAX_VALUE));
                if ((Long.MAX_VALUE & j) == 0L) {
                    return false;
                }
                emitted = j & Long.MIN_VALUE;
            }
        }
    }

    /**
     * Rejects only a null frame, throwing through Intrinsics; nothing else is checked.
     */
    public static final void checkFrame(@NotNull dg1 frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    /**
     * 上报一些未支持的模版类型
     */
    public static final void reportUnsupportedTemplates(@NotNull List<TabContent> list) {
        // Works in three passes. First it collects each tab's wrappers, treating null data as
        // empty. Next it keeps the non-null bodies of non-null wrappers. Last it handles each
        // template by its type; templates of any other type are ignored.
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<TemplateWrapper> arrayList = new ArrayList<>();
        // 先从 TabContent 获取对应的 TemplateWrapper
        Iterator<TabContent> it = list.iterator();
        while (it.hasNext()) {
            TabContent next = it.next();
            List data = next.getData();
            if (data == null) {
                data = EmptyList.INSTANCE;
            }
            o61.G(arrayList, data);
        }
        // 从 TemplateWrapper 获取对应的 Template 模版数据
        ArrayList arrayList2 = new ArrayList();
        Iterator<TemplateWrapper> it2 = arrayList.iterator();
        while (it2.hasNext()) {
            TemplateWrapper next2 = it2.next();
            Template body = next2 != null ? next2.getBody() : null;
            if (body != null) {
                arrayList2.add(body);
            }
        }
        // 遍历这些模版数据，区分一下，后续使用不同的上报的手段
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            Template template = (Template) it3.next();
            // Subscribable templates are skipped entirely while no user is logged in. For a
            // logged-in user, the template's subscribe flag picks addSubscribed or
            // removeSubscribed for that user id and template id.
            if (template instanceof SubscribableTemplate) {
                // 首先查看用户是否已经登录了，再根据是否是可订阅的手段改变当前的值
                AccountServiceApi companion = AccountServiceApi.INSTANCE;
                if (!companion.getUserLogic().isLoggedIn()) {
                    continue;
                } else {
                    int userId = companion.getUserLogic().getUserId();
                    SubscribableTemplate messageTemplate = (SubscribableTemplate) template;
                    if (messageTemplate.getSubscribe()) {
                        CommerceServiceApi companion2 = CommerceServiceApi.INSTANCE;
                        companion2.getSubscribeHelper().addSubscribed(userId, messageTemplate.getId());
                    } else {
                        CommerceServiceApi companion3 = CommerceServiceApi.INSTANCE;
                        companion3.getSubscribeHelper().removeSubscribed(userId, messageTemplate.getId());
                    }
                }
            } else if (template instanceof UnSupportedTemplate) {
                // 针对不支持的上报数据上报
                ErrorReporter errorReporter = ErrorReportServiceApi.INSTANCE.getErrorReporter();
                Scene scene = Scene.SaleUiTemplate;
                ErrorType errorType = ErrorType.InvalidServerData;
                ErrorLevel errorLevel = ErrorLevel.LEVEL_2;
                // Each unsupported template is reported on its own, with template_id as its only
                // extra pair, under a fixed scene, type and level.
                Pair pair = new Pair("template_id", template.getTemplateId());
                errorReporter.report(scene, errorType, errorLevel, new Pair[]{pair});
            }
        }
    }

}
