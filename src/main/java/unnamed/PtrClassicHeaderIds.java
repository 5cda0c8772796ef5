/*
 * Five named int constants with consecutive values. Being compile-time constants, they are copied
 * into any code that reads them, so changing one means rebuilding that code.
 */
package unnamed;

public final class PtrClassicHeaderIds {
    public static final int ptr_classic_header_rotate_view = 2131365684;
    public static final int ptr_classic_header_rotate_view_header_last_update = 2131365685;
    public static final int ptr_classic_header_rotate_view_header_text = 2131365686;
    public static final int ptr_classic_header_rotate_view_header_title = 2131365687;
    public static final int ptr_classic_header_rotate_view_progressbar = 2131365688;
}
