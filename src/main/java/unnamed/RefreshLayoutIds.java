/*
 * Six named int constants; as static final ints, their values are inlined into the code that uses
 * them.
 */
package unnamed;

public final class RefreshLayoutIds {
    public static final int FixedBehind = 2131361816;
    public static final int FixedFront = 2131361817;
    public static final int MatchLayout = 2131361822;
    public static final int Scale = 2131361838;
    public static final int Translate = 2131361850;
    public static final int srl_tag = 2131366311;
}
