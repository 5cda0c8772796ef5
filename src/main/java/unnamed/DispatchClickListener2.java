/*
 * Handles a click in one of six ways, chosen by the int given at construction, and casts the
 * stored owner to the type that case needs. Type 0 passes the click to a view inside an activity,
 * 1 closes a coin dialog, and 3 acts as a back press. Types 2 and 4 hand the click to a static
 * handler. Any other value runs the praise-guide flow. That flow saves the five-star choice, looks
 * for an installed known store to open the app's market page, falls back to a web page, and then
 * dismisses the dialog.
 */
package unnamed;

import kotlin.sequences.Sequence;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import com.vallenix.android.zebraenglish.episode.activity.LandscapeImageReportActivity;
import com.vallenix.android.zebraenglish.misc.dialog.CoinFullDialog;
import com.vallenix.android.zebraenglish.musicplayer2.activity.MusicPlayerActivity;
import com.vallenix.zebra.live.conan.oral.ConanOralReplayActivity;
import com.zebra.android.common.util.VendorUtils;
import com.zebra.android.praiseguide.impl.PraiseGuide;
import com.zebra.android.ui.ZToast;
import com.zebra.service.account.AccountServiceApi;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

public final class DispatchClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 4 goes to the praise-guide branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime type must match the branch for type, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object owner;

    public DispatchClickListener2(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = null;
        switch (this.type) {
            case 0:
                // Type 0: the owner is a Context, and the click does something only when that
                // Context is an Activity.
                Context context = (Context) this.owner;
                Intrinsics.checkNotNullParameter(context, "$context");
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    // Finds the view with this fixed platform id, takes its first child and then
                    // the rootTouchDelegate view inside it; if any link in this chain is missing,
                    // the click ends silently.
                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(16908290);
                    Sequence<View> children = viewGroup != null ? ViewGroupKt.getChildren(viewGroup) : null;
                    if (children != null) {
                        View firstChild = kotlin.sequences.SequencesKt.firstOrNull(children);
                        View view2 = firstChild != null ? firstChild.findViewById(ResIds.rootTouchDelegate) : null;
                        if (view2 != null) {
                            // Sends the click on to that view so its own listener runs.
                            view2.performClick();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CoinFullDialog coinFullDialog = (CoinFullDialog) this.owner;
                Intrinsics.checkNotNullParameter(coinFullDialog, "this$0");
                // Dismisses first, then runs the dialog's cancel handling.
                coinFullDialog.dismiss();
                coinFullDialog.onCancel();
                return;
            case 2:
                ConanOralReplayActivity.onViewClicked((ConanOralReplayActivity) this.owner, view);
                return;
            case 3:
                LandscapeImageReportActivity landscapeImageReportActivity = (LandscapeImageReportActivity) this.owner;
                Intrinsics.checkNotNullParameter(landscapeImageReportActivity, "this$0");
                // Treats the click as a back press.
                landscapeImageReportActivity.onBackPressed();
                return;
            case 4:
                MusicPlayerActivity.ClickHandler.onViewClicked((MusicPlayerActivity.ClickHandler) this.owner, view);
                return;
            default:
                PraiseGuideDialog praiseGuideDialog = (PraiseGuideDialog) this.owner;
                Intrinsics.checkNotNullParameter(praiseGuideDialog, "this$0");
                // Logs the open-click event before anything else, so it is recorded even when no
                // presenter is set.
                FrogLogUtils.logTimedFrogEvent("/click/GoodReviewPopup/open", 18089L);
                PraiseGuidePresenter praiseGuidePresenter = praiseGuideDialog.presenter;
                // Without a presenter nothing is stored or opened, but the dialog is still
                // dismissed below.
                if (praiseGuidePresenter != null) {
                    // Reads the PraiseGuide stored for this user; if none is stored, a default
                    // instance is used so the flag can still be set and saved back under the same
                    // user and key.
                    PraiseGuide praiseGuide = (PraiseGuide) PreferenceStore2.getStore(AccountServiceApi.INSTANCE.getUserLogic().getUserId(), "praise_guide_store")
                            .getObject(PraiseGuide.class, "praise_guide_data");
                    if (praiseGuide == null) {
                        praiseGuide = new PraiseGuide(null, 0, 0L, 7, null);
                    }
                    praiseGuide.setFiveStarPraise(Boolean.TRUE);
                    PreferenceStore2.getStore(AccountServiceApi.INSTANCE.getUserLogic().getUserId(), "praise_guide_store").putObject("praise_guide_data", praiseGuide);
                    String vendor = VendorUtils.getVendor();
                    PraiseGuidePresenter.logger().log("vendor " + vendor);
                    Context ctx = AppContextHolder.getContext();
                    // Builds a market details intent for this app's package and asks the package
                    // manager for every activity that can handle it.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=" + ctx.getPackageName()));
                    List<ResolveInfo> queryIntentActivities = ctx.getPackageManager().queryIntentActivities(intent, 0);
                    Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                    // Removes each handler whose package is not one of the presenter's known store
                    // packages. The removal edits the queried list in place, so the lookups below
                    // see only known stores.
                    Iterator<ResolveInfo> it = queryIntentActivities.iterator();
                    while (it.hasNext()) {
                        if (!praiseGuidePresenter.storePackages.containsValue(it.next().activityInfo.packageName)) {
                            it.remove();
                        }
                    }
                    // Prefers the store mapped to the current vendor; if the vendor has no entry,
                    // an empty string is passed on instead.
                    String str = (String) praiseGuidePresenter.storePackages.get(vendor);
                    if (str == null) {
                        str = "";
                    }
                    ResolveInfo vendorInfo = PraiseGuidePresenter.findResolveInfo(str, queryIntentActivities);
                    if (vendorInfo != null) {
                        PraiseGuidePresenter.logger().log("has match resolveInfo for vendor, " + str);
                        PraiseGuidePresenter.openResolveInfo(vendorInfo);
                    } else {
                        // No vendor match: tries each known store package in the map's iteration
                        // order and opens the first one that resolves, then stops.
                        boolean matched = false;
                        for (Object value : praiseGuidePresenter.storePackages.values()) {
                            String str2 = (String) value;
                            ResolveInfo info = PraiseGuidePresenter.findResolveInfo(str2, queryIntentActivities);
                            if (info != null) {
                                PraiseGuidePresenter.logger().log("has match resolveInfo, " + str2);
                                PraiseGuidePresenter.openResolveInfo(info);
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            PraiseGuidePresenter.logger().log("not support appstore");
                            // No known store is installed, so the app's page on a web app-detail
                            // site is opened instead; any error thrown is captured as a Kotlin
                            // Result failure and does not escape the click.
                            Object result;
                            try {
                                Context ctx2 = AppContextHolder.getContext();
                                Intent intent2 = new Intent("android.intent.action.VIEW");
                                intent2.addFlags(268435456);
                                intent2.setData(Uri.parse("https://sj.qq.com/appdetail/" + ctx2.getPackageName()));
                                ctx2.startActivity(intent2);
                                result = Unit.INSTANCE;
                            } catch (Throwable th) {
                                result = ResultKt.createFailure(th);
                            }
                            // Gets the throwable only from a failure result; on success it stays
                            // null.
                            Throwable exceptionOrNull = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
                            if (exceptionOrNull != null) {
                                // On failure the user sees a toast and the error is logged; the
                                // dialog is still dismissed below.
                                ZToast.show(StringResources.dialog_praise_guide_open_tencent_h5_fail, null, 6);
                                PraiseGuidePresenter.logger().log("goTencentH5 failed " + exceptionOrNull);
                            }
                        }
                    }
                }
                // Runs on every praise-guide click, whether or not a store or page was opened, and
                // allows dismissal even after state has been saved.
                praiseGuideDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
