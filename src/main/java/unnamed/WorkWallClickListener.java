/*
 * Handles a click on a top navigation bar item by either showing a task dialog or routing to the
 * item's URL. For type 2 items the ext JSON is parsed into a ShowStatus. When that status denies
 * access, the dialog opens, an event is logged and nothing is routed. In every other case a
 * native-scheme URL is rewritten to carry the menu's subject, and the result goes to
 * ZebraActivityRouter.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.zebraenglish.dialog.util.DialogUtils;
import com.vallenix.android.zebraenglish.frog.FrogLogger;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.android.zebraenglish.util.UrlUtils;
import com.vallenix.android.zenglish.bizhomehd.home.data.TopNavigationBarVo;
import com.vallenix.android.zenglish.bizhomehd.home.fragment.HomePotterHeaderFragment;
import com.vallenix.android.zenglish.bizhomehd.home.usecase.HomeHDMenuUseCase;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;

import zalvolin.dialog.WorkWallTaskDialog;
import zalvolin.toptab.data.ShowStatus;

public final class WorkWallClickListener implements View.OnClickListener {
    public final TopNavigationBarVo navigationBar;
    public final HomePotterHeaderFragment.MenuAdapter menuAdapter;

    public WorkWallClickListener(TopNavigationBarVo topNavigationBarVo, HomePotterHeaderFragment.MenuAdapter menuAdapter) {
        this.navigationBar = topNavigationBarVo;
        this.menuAdapter = menuAdapter;
    }

    @Override
    public final void onClick(View view) {
        TopNavigationBarVo topNavigationBarVo = this.navigationBar;
        HomePotterHeaderFragment.MenuAdapter menuAdapter = this.menuAdapter;
        // Stays null when the item has no URL, and the router is still called with null.
        String target = null;
        if (topNavigationBarVo.getType() == 2) {
            Object parseResult;
            try {
                String ext = topNavigationBarVo.getExt();
                // A missing ext gives null, so no dialog appears and the click falls through to
                // routing.
                parseResult = ext != null ? JsonUtil.fromJson(ShowStatus.class, ext) : null;
            } catch (Throwable throwable) {
                parseResult = ResultKt.createFailure(throwable);
            }
            // A parse error is wrapped as a Result failure and then treated like a missing status,
            // so a malformed ext also falls through to routing.
            ShowStatus showStatus = (ShowStatus) ((parseResult instanceof kotlin.Result.Failure) ? null : parseResult);
            // Without access the work wall is replaced by a task dialog.
            if (showStatus != null && !showStatus.getHasAccessToShow()) {
                Logger2.LogChannel logChannel = Logger2.root;
                logChannel.tag("HOME_HD_LOG");
                logChannel.info("onWorkWallClick hasAccessToShow false showWorkWallTaskDialog");
                // The dialog gets the notice title, the notice subtitle under ok_text, and the
                // menu type as subject.
                Pair[] pairArray = new Pair[]{new Pair<>("title", showStatus.getNoticeTitle()), new Pair<>("ok_text", showStatus.getNoticeSubTitle()), new Pair<>("subject", menuAdapter.viewModel.menuUseCase.menuType)};
                Bundle bundle = BundleKt.bundleOf(pairArray);
                Fragment fragment = menuAdapter.fragment;
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                DialogUtils.showDialog(fragmentManager, WorkWallTaskDialog.class, fragment, "WorkWallTaskDialog", false, bundle, null);
                pairArray = new Pair[]{new Pair<>("subject", menuAdapter.viewModel.menuUseCase.menuType)};
                FrogLogger.logEvent("/event/StudyCenter/courseRemind", pairArray);
                return;
            }
        }
        // Native links get the menu's subject attached before routing.
        String url = topNavigationBarVo.getUrl();
        HomeHDMenuUseCase homeHDMenuUseCase = menuAdapter.viewModel.menuUseCase;
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                // Any other scheme, such as https, is routed exactly as given.
                if (!"native".equals(uri.getScheme())) {
                    target = url;
                } else if (!"webApp".equals(uri.getHost())) {
                    Uri withSubject = uri.buildUpon().appendQueryParameter("subject", String.valueOf(homeHDMenuUseCase.menuType)).build();
                    target = String.valueOf(withSubject);
                } else {
                    // A webApp link with a non-empty key instead gets a query parameter whose
                    // value is the text subject=3, encoded by the Uri builder.
                    String key = uri.getQueryParameter("key");
                    if (key != null && key.length() != 0) {
                        String query = "subject=" + homeHDMenuUseCase.menuType;
                        uri = uri.buildUpon().appendQueryParameter("query", query).build();
                        target = String.valueOf(uri);
                    } else {
                        // Otherwise a non-empty url parameter is treated as an inner link: subject
                        // is appended to it. The outer link and this inner link then go to
                        // UrlUtils.replaceQueryParams, and its result is routed.
                        String innerUrl = uri.getQueryParameter("url");
                        if (innerUrl != null && innerUrl.length() != 0) {
                            String innerUrlValue = uri.getQueryParameter("url");
                            if (innerUrlValue != null) {
                                Uri innerUri = Uri.parse(innerUrlValue);
                                if (innerUri != null) {
                                    String subject = String.valueOf(homeHDMenuUseCase.menuType);
                                    Uri innerWithSubject = innerUri.buildUpon().appendQueryParameter("subject", subject).build();
                                    uri = UrlUtils.replaceQueryParams(uri, String.valueOf(innerWithSubject));
                                    target = String.valueOf(uri);
                                }
                            }
                        } else {
                            // A webApp link with neither key nor url is routed unchanged.
                            target = String.valueOf(uri);
                        }
                    }
                }
            }
        }
        ZebraActivityRouter.open(target);
    }
}
