package unnamed;

/** String resources of the download screens, under the names their code reads. */
public final class ZebraRouteStrings {
    private ZebraRouteStrings() {
    }

    public static final int zebra_common_quit = R.string.zebra_common_quit;
    public static final int sure_exit = R.string.sure_exit;
    public static final int stop_download_when_downloading = R.string.stop_download_when_downloading;
    public static final int continue_downloading = R.string.continue_downloading;
}
