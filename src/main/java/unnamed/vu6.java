/*
 * Holds view ids as static int constants that carry the same names and values as their R.id
 * fields, so bindings can name the ids through this class instead of through R.
 */
package unnamed;

/** Ids of the home module's views (its lesson and workbook bindings), as the build assigns them. */
public final class vu6 {
    /**
     * This first run of ids is in alphabetical order; adding a new id in its sorted place keeps a
     * duplicate or a missing name easy to spot.
     */
    public static final int coverIv = R.id.coverIv;
    public static final int difficulty_badge = R.id.difficulty_badge;
    public static final int finished = R.id.finished;
    public static final int ivNewTag = R.id.ivNewTag;
    public static final int ivSubject = R.id.ivSubject;
    public static final int leftContainer = R.id.leftContainer;
    public static final int lockedCover = R.id.lockedCover;
    public static final int missionContainer = R.id.missionContainer;
    public static final int rightContainer = R.id.rightContainer;
    public static final int sp_upper = R.id.sp_upper;
    public static final int textShortName = R.id.textShortName;
    /**
     * A second alphabetical run starts here. Each field holds exactly its R.id value, so renaming
     * a resource means renaming its field here as well, or this class no longer compiles.
     */
    public static final int desc = R.id.desc;
    public static final int descTv = R.id.descTv;
    public static final int dimOverlay = R.id.dimOverlay;
    public static final int discountPriceTv = R.id.discountPriceTv;
    public static final int image = R.id.image;
    public static final int itemContainer = R.id.itemContainer;
    public static final int ivGift = R.id.ivGift;
    public static final int ivGo = R.id.ivGo;
    public static final int layoutContainer = R.id.layoutContainer;
    public static final int new_tag = R.id.new_tag;
    public static final int originalPriceTV = R.id.originalPriceTV;
    public static final int posterContainer = R.id.posterContainer;
    public static final int sampleCard = R.id.sampleCard;
    public static final int sampleConfirm = R.id.sampleConfirm;
    public static final int sampleVideo = R.id.sampleVideo;
    public static final int tagTv = R.id.tagTv;
    public static final int title = R.id.title;
    public static final int titleTV = R.id.titleTV;
    public static final int tvNotice = R.id.tvNotice;
    public static final int videoBuffering = R.id.videoBuffering;
    public static final int videoContainer = R.id.videoContainer;
    public static final int videoPlaceholder = R.id.videoPlaceholder;
    public static final int videoPoster = R.id.videoPoster;
    public static final int videoStatus = R.id.videoStatus;

    /**
     * The private constructor means the class is never instantiated; it only carries constants,
     * read statically.
     */
    private vu6() {
    }
}
