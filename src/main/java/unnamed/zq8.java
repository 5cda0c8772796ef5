/*
 * Declares abstract queries and conversions over several types from this package, such as eg4,
 * s58, iq8, eq8 and qq8, and extends br8. It has no fields or method bodies, so all behaviour
 * comes from implementers. Most members take one value and return a boolean or another type, some
 * also take an int index, and a few return TypeVariance, CaptureStatus or
 * NewCapturedTypeConstructor from Kotlin's reflection type-checker package. @Nullable results may
 * be null and must be checked; @NotNull ones may not be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface zq8 extends br8 {
    boolean A(@NotNull iq8 value, @NotNull iq8 other);

    @Nullable
    fn2 B(@NotNull eg4 value);

    @NotNull
    hq8 C(@NotNull eg4 value);

    boolean D(@NotNull iq8 value);

    @NotNull
    r58 E(@NotNull vs1 value);

    boolean F(@NotNull iq8 value);

    boolean G(@NotNull em0 value);

    /**
     * No bounds are stated here for the int index; which values are valid is left to implementers.
     */
    @NotNull
    eq8 H(@NotNull dq8 value, int index);

    boolean J(@NotNull em0 value);

    int K(@NotNull dq8 value);

    boolean L(@NotNull iq8 value);

    boolean M(@NotNull iq8 value);

    @NotNull
    TypeVariance N(@NotNull qq8 value);

    @NotNull
    Collection<eg4> O(@NotNull s58 value);

    @NotNull
    CaptureStatus P(@NotNull em0 value);

    boolean Q(@NotNull eg4 value);

    boolean R(@NotNull eg4 value);

    int S(@NotNull iq8 value);

    boolean T(@NotNull s58 value);

    @NotNull
    qq8 U(@NotNull iq8 value, int index);

    boolean V(@NotNull eg4 value);

    @Nullable
    eq8 W(@NotNull s58 value, int index);

    boolean X(@NotNull iq8 value);

    boolean Y(@NotNull iq8 value);

    @NotNull
    s58 Z(@NotNull s58 value);

    boolean a(@NotNull eg4 value);

    @NotNull
    eq8 a0(@NotNull eg4 value, int index);

    @NotNull
    wv8 b(@NotNull eq8 value);

    @NotNull
    r58 b0(@NotNull in2 value);

    @Nullable
    r58 c(@NotNull s58 value, @NotNull CaptureStatus status);

    @NotNull
    eg4 c0(@NotNull eg4 value);

    @Nullable
    r58 d(@NotNull eg4 value);

    boolean d0(@NotNull qq8 value, @Nullable iq8 other);

    @Nullable
    wv8 e(@NotNull em0 value);

    int e0(@NotNull eg4 value);

    boolean f(@NotNull s58 value);

    boolean f0(@NotNull eq8 value);

    @NotNull
    kotlin.reflect.jvm.internal.impl.types.checker.c g(@NotNull s58 value);

    @NotNull
    dq8 g0(@NotNull s58 value);

    @NotNull
    r58 h(@NotNull s58 value, boolean flag);

    boolean h0(@NotNull eg4 value);

    @Nullable
    oq8 i(@NotNull er8 value);

    boolean i0(@NotNull s58 value);

    @NotNull
    List<eq8> j(@NotNull eg4 value);

    @NotNull
    NewCapturedTypeConstructor j0(@NotNull em0 value);

    boolean k(@NotNull s58 value);

    @NotNull
    sq8 k0(@NotNull bm0 value);

    @NotNull
    r58 l(@NotNull eg4 value);

    boolean l0(@NotNull iq8 value);

    @NotNull
    hq8 m(@NotNull s58 value);

    @NotNull
    wv8 m0(@NotNull eg4 value);

    /**
     * n takes a raw ArrayList, so its element type is not checked at compile time.
     */
    @NotNull
    wv8 n(@NotNull ArrayList values);

    @NotNull
    r58 n0(@NotNull in2 value);

    @NotNull
    uq8 o(@NotNull eg4 value);

    @Nullable
    us1 o0(@NotNull s58 value);

    boolean q(@NotNull s58 value);

    @Nullable
    void r(@NotNull s58 value, @NotNull iq8 other);

    @NotNull
    TypeVariance s(@NotNull eq8 value);

    @NotNull
    List<qq8> t(@NotNull iq8 value);

    boolean u(@NotNull s58 value);

    @NotNull
    r58 v(@NotNull eg4 value);

    @NotNull
    Collection<eg4> w(@NotNull iq8 value);

    boolean x(@NotNull s58 value);

    boolean y(@NotNull s58 value);

    /**
     * z may return null, so check the result before passing the em0 to G, J, P, e or j0.
     */
    @Nullable
    em0 z(@NotNull s58 value);
}
