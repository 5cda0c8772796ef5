/*
 * Turns room events into keynote page rendering on the attached view and reacts to what the view
 * reports back. attach registers on the EventBus, binds itself as the view's presenter and fetches
 * the page service; detach clears the service and unregisters. A RoomAction with action 7 carries
 * a page that loadPage routes by type, and action 2 reports empty keynote resources to the room
 * message handler. After the view shows a page, afterPageShow updates the keynote aspect and the
 * page service and, when the new loader is enabled and no bitmap was loaded, downloads the current
 * page. init must run before onKeynoteLoadDialog, since it supplies the logger and episode id.
 */
package com.vallenix.zebra.live.module.keynote.mvp;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.conan.BaseRoom;
import com.vallenix.zebra.live.conan.PageData;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.interfaces.IPage;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.IFrogLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.module.keynote.load.KeynoteLoader;
import com.vallenix.zebra.live.monitor.LiveTracker;
import com.vallenix.zebra.live.room.EnterRoomStep;
import com.vallenix.zebra.live.room.RoomAction;
import com.vallenix.zebra.live.service.impl.PageService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.PageDataCallback;

public abstract class KeynotePresenter extends BaseP<KeynoteContract.IView> implements KeynoteContract.IPresenter {
    protected ICLogger debugLog = LiveClogFactory.createBaseLog(getTag());
    protected Episode episode;
    protected int episodeId;
    private PageService pageService;
    private IFrogLogger logger;
    private boolean isKeynoteAvailable = true;

    public void onUserData(IUserData data) {
        // hook
    }

    private void loadPage(IPage page) {
        // Logs -1 as the id when page is null so getId is not called on it.
        debugLog.i("derived", "loadPage", page != null ? page.getId() : -1);
        // Without a view, or for a null page, nothing is tracked or shown.
        if (getV() == null || page == null) {
            return;
        }

        LiveTracker.INSTANCE.onKeynotePageChange(page.getId(), page.getPageType().toString());

        switch (page.getPageType()) {
            case PDF:
            case AUDIO_PDF:
            case VIDEO_PDF: {
                // pageService is null before attach and after detach, so the show notification is
                // skipped then.
                if (pageService != null) {
                    pageService.beforeAppShow(page.getId());
                }
                String pdfImagePath = PdfFileHelper.getPdfImageFilePath(page);
                debugLog.i("derived", "loadPage", "PDF",
                        "pdfImagePath", pdfImagePath);
                // Passing this as the callback makes the view call afterPageShow here once the
                // image is handled.
                getV().showPDFPage(pdfImagePath, page.getResourceIndex(), this);
                //通知页切换
                onJumpToPDFPage(page, page.getId());
                break;
            }
            case UNKNOWN: {
                if (pageService != null) {
                    pageService.beforeAppShow(page.getId());
                }
                debugLog.i("derived", "loadPage", "BLANK");
                getV().showBlankPage(this);
                break;
            }
            // Other page types skip beforeAppShow and the view entirely; only the subclass hook
            // sees them.
            default: {
                onNonPDFPage(page);
                break;
            }
        }
    }

    //通知上层不同的页面类型
    public void onNonPDFPage(IPage page) {
    }

    //若当前页面为PDF，则执行该函数
    public void onJumpToPDFPage(IPage page, int pageId) {
    }

    /**
     * Reports the enter-room step as failed before sending the empty-resources message.
     */
    private void onKeynoteResourcesEmpty() {
        getRoomInterface().getRoomMessageHandler().sendLogEnterRoomStatusMessage(EnterRoomStep.ENTER_ROOM, false);
        getRoomInterface().getRoomMessageHandler().sendKeynoteResourcesEmpty();
    }

    /**
     * Static entry point that lets code outside the class load a PageData through the private
     * loader.
     */
    public static void handlePageData(KeynotePresenter presenter, PageData pageData) {
        presenter.loadPageFromData(pageData);
    }

    private void loadPageFromData(PageData pageData) {
        loadPage(pageData.page);
    }

    public abstract String getTag();

    public abstract boolean shouldLogKeynoteEvent();

    @Override
    public void afterPageShow(String filePath, int index, Rect pageRect, Bitmap bitmap, String source) {
        debugLog.i("derived", "afterPageShow",
                bitmap != null,
                "file", filePath,
                "page", index,
                "rect", pageRect,
                "source", source);

        // Skips empty rects, such as the 0x0 rect the view reports for a failed load or a degraded
        // page.
        if (pageRect != null && pageRect.height() != 0) {
            getV().setKeynoteAspect(pageRect.width(), pageRect.height());
        }
        // The page service is told about the room's current page id, not the index that was shown.
        int nowPageId = ((BaseRoom) getRoomInterface().getRoom()).getCurrentPageId();
        if (pageService != null) {
            pageService.afterAppShow(nowPageId);
        }
        // "loaded" with a null bitmap is what the view reports when the image could not be loaded.
        // The predicate passed below lets the download result apply only while the room is still
        // on the page with that id.
        if (KeynoteLoader.getEnableNewLoader() && source.equals("loaded") && bitmap == null) {
            // not in cache, load now
            PageData pageData = ((BaseRoom) getRoomInterface().getRoom()).getCurrentPage();
            if (pageData != null) {
                KeynoteLoader.downloadKeynoteResource(this.episode, pageData.page, new PageDataCallback(KeynotePresenter.this, pageData, 1), (id) -> {
                    // check current pageId is same
                    return ((BaseRoom) getRoomInterface().getRoom()).getCurrentPageId() == id;
                });
            }
        }
    }

    @Override
    public void detach() {
        super.detach();
        // Clearing the service makes later loadPage and afterPageShow calls skip its
        // notifications.
        this.pageService = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Class<KeynoteContract.IView> getViewClass() {
        return KeynoteContract.IView.class;
    }

    /**
     * Reads episode data from the room bundle; logger must be non-null because onKeynoteLoadDialog
     * uses it without a check.
     */
    public void init(@NonNull IFrogLogger logger) {
        this.episodeId = getRoomInterface().getRoomBundle().getEpisodeId();
        this.episode = getRoomInterface().getRoomBundle().getEpisode();
        this.logger = logger;
    }

    @Override
    public void attach(@NonNull KeynoteContract.IView iView) {
        super.attach(iView);
        // Registration comes after super.attach, so room events arriving from now on can find a
        // view.
        EventBus.getDefault().register(this);
        this.getV().setPresenter(this);
        // Fetched last; loadPage already tolerates a null service until this runs.
        pageService = getService(PageService.class);
    }

    @Subscribe
    public void onEvent(RoomAction roomAction) {
        if (roomAction == null) {
            return;
        }
        final List<Object> data = roomAction.getDataList();
        switch (roomAction.getAction()) {
            // Expects data element 0 to be an IPage; a null element is ignored by loadPage.
            case 7: {
                loadPage((IPage) data.get(0));
                return;
            }
            case 2: {
                onKeynoteResourcesEmpty();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void onKeynoteLoadDialog(boolean load) {
        // isKeynoteAvailable pairs the two events: repeated load=true calls log beginNAKeynote
        // once, and endNAKeynote is logged only after a begin. For example true, true, false logs
        // one begin and one end.
        if (load) {
            if (shouldLogKeynoteEvent() && isKeynoteAvailable) {
                logger.logEvent("beginNAKeynote")
                        .extra("episodeId", episodeId);
                isKeynoteAvailable = false;
            }
        } else if (shouldLogKeynoteEvent() && !isKeynoteAvailable) {
            logger.logEvent("endNAKeynote")
                    .extra("episodeId", episodeId);
            isKeynoteAvailable = true;
        }
    }
}
