/*
 * Holds three unrelated static helpers. getChannel takes the installed package file's path from
 * the application info, parses the text read from that file as a flat JSON object, and returns its
 * "channel" entry. select picks one enum value from a set by one of two rules chosen by a flag.
 * starProjectionType builds a type for a type parameter by substituting its owner's type
 * parameters into its first upper bound.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelUtils {
    @NotNull
    public static final ChannelUtils INSTANCE = new ChannelUtils();

    /**
     * Reads the channel from the extra info stored in the installed package file.
     * @return the channel, or null if it cannot be read
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        // Stays null unless the JSON parsed, so every failure path below ends in a null result.
        ChannelInfo data = null;
        String source = null;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null) {
                source = appInfo.sourceDir;
            }
        } catch (Throwable th) {
            source = null;
        }
        if (!TextUtils.isEmpty(source)) {
            File inputFile = new File(source);
            HashMap<String, String> extraInfoMap = null;
            try {
                // Only a JSONException is caught here, and a null text leaves the map null, which
                // gives a null channel.
                String extraInfoString = FileUtils2.readText(inputFile);
                if (extraInfoString != null) {
                    JSONObject mJson = new JSONObject(extraInfoString);
                    Iterator<String> it = mJson.keys();
                    HashMap<String, String> map = new HashMap<>();
                    while (it.hasNext()) {
                        String key = it.next().toString();
                        // Every value is read as a string; a JSONException on any key discards the
                        // whole map.
                        map.put(key, mJson.getString(key));
                    }
                    extraInfoMap = map;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (extraInfoMap != null) {
                String channelId = extraInfoMap.get("channel");
                // The channel entry is removed so that the map stored beside it holds only the
                // other keys. A missing key gives a null channel.
                extraInfoMap.remove("channel");
                data = new ChannelInfo(channelId, extraInfoMap);
            }
        }
        return data != null ? (String) data.channel : null;
    }

    /**
     * Picks a value: either the first of the two candidates found in the set, or the only value
     * left in the set once the preferred value is added to it.
     */
    public static final Object select(Set values, Enum first, Enum second, Enum preferred, boolean checkContained) {
        // With checkContained set, the result is preferred when it is non-null; otherwise it is
        // first or second, whichever the set holds, with first winning. A preferred equal to
        // second is discarded when first is present. Example: values {second} with preferred null
        // returns second, and values {first, second} with preferred second returns null.
        if (checkContained) {
            Enum found;
            if (values.contains(first)) {
                found = first;
            } else if (values.contains(second)) {
                found = second;
            } else {
                found = null;
            }
            if (Intrinsics.areEqual(found, first) && Intrinsics.areEqual(preferred, second)) {
                preferred = null;
            } else if (preferred == null) {
                preferred = found;
            }
            return preferred;
        }
        // Otherwise preferred joins the set, and a value is returned only when the result holds
        // exactly one element. Example: values {A} with preferred A gives A, with preferred B
        // gives null, and an empty set with no preferred gives null.
        if (preferred != null) {
            Set merged = CollectionsKt.toSet(SetsKt.plus(values, preferred));
            if (merged != null) {
                values = merged;
            }
        }
        return CollectionsKt.singleOrNull((Iterable) values);
    }

    @NotNull
    public static final KotlinType starProjectionType(@NotNull TypeParameterDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        // Accepts type parameters owned by a TypeConstructorOwner or by a FunctionDescriptor; any
        // other container raises IllegalArgumentException.
        DeclarationDescriptor container = descriptor.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(container, "getContainingDeclaration(...)");
        KotlinType type;
        if (container instanceof TypeConstructorOwner) {
            List<TypeParameterDescriptor> parameters = ((TypeConstructorOwner) container).getTypeConstructor().getParameters();
            Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");
            Iterable<TypeParameterDescriptor> iterable = (Iterable) parameters;
            // Collects the type constructor of each of the owner's type parameters, in order, as
            // the input of StarProjectionSubstitution.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (TypeParameterDescriptor parameter : iterable) {
                TypeConstructor constructor = parameter.getTypeConstructor();
                Intrinsics.checkNotNullExpressionValue(constructor, "getTypeConstructor(...)");
                list.add(constructor);
            }
            List<KotlinType> upperBounds = descriptor.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
            KotlinBuiltIns builtIns = DescriptorUtilsKt.getBuiltIns(descriptor);
            // Only the first upper bound is substituted, in out position. first throws
            // NoSuchElementException on an empty list, and a null substitution falls back to the
            // built-ins' default bound.
            type = TypeSubstitutor.create(new StarProjectionSubstitution(list)).substitute(CollectionsKt.first(upperBounds), Variance.OUT_VARIANCE);
            if (type == null) {
                type = builtIns.getDefaultBound();
            }
        } else {
            if (!(container instanceof FunctionDescriptor)) {
                throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
            }
            // Same steps as the branch above, but the type parameters come from the function's own
            // list.
            List<TypeParameterDescriptor> typeParameters = ((FunctionDescriptor) container).getTypeParameters();
            Intrinsics.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
            Iterable<TypeParameterDescriptor> iterable = (Iterable) typeParameters;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (TypeParameterDescriptor parameter : iterable) {
                TypeConstructor constructor = parameter.getTypeConstructor();
                Intrinsics.checkNotNullExpressionValue(constructor, "getTypeConstructor(...)");
                list.add(constructor);
            }
            List<KotlinType> upperBounds = descriptor.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
            KotlinBuiltIns builtIns = DescriptorUtilsKt.getBuiltIns(descriptor);
            type = TypeSubstitutor.create(new StarProjectionSubstitution(list)).substitute(CollectionsKt.first(upperBounds), Variance.OUT_VARIANCE);
            if (type == null) {
                type = builtIns.getDefaultBound();
            }
        }
        return type;
    }
}
