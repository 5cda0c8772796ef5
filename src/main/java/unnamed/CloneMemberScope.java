/*
 * Supplies a member scope that declares exactly one function, named clone, and builds a fresh
 * descriptor for it on each call to h. That function is an open, protected declaration with no
 * source element, the class's own this receiver as dispatch receiver, and three empty lists for
 * its remaining list arguments.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import org.jetbrains.annotations.NotNull;

public final class CloneMemberScope extends kotlin.reflect.jvm.internal.impl.resolve.scopes.b {
    @NotNull
    public static final NameValue CLONE_NAME = NameValue.identifier("clone");

    public CloneMemberScope(StorageHandle storage, ClassDescriptorBase classDescriptorBase) {
        super(storage, classDescriptorBase);
    }

    @Override
    @NotNull
    public final List<kotlin.reflect.jvm.internal.impl.descriptors.e> h() {
        CallableMemberDescriptor.Kind kind = CallableMemberDescriptor.Kind.DECLARATION;
        SourceInfo.NoSource source = SourceInfo.NO_SOURCE;
        SimpleFunction cloneFunction = SimpleFunction.create(b, CLONE_NAME, kind, source);
        ClassDescriptorBase classDescriptor = b;
        ReceiverDescriptor dispatchReceiver = classDescriptor.getThisReceiver();
        EmptyList emptyList = EmptyList.INSTANCE;
        Modality modality = Modality.OPEN;
        // OPEN lets subclasses override clone, and PROTECTED limits calls to the class and its
        // subclasses, as these Kotlin modality and visibility values define.
        cloneFunction.initialize(null, dispatchReceiver, emptyList, emptyList, emptyList, DescriptorUtilsKt.e(classDescriptor).e(), modality, Visibilities.PROTECTED);
        return CommonUtils2.singletonListOf(cloneFunction);
    }
}
