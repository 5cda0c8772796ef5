/*
 * Presents one fixed placeholder property through the PropertyMember interface; the constructor
 * builds it on the error class with the error property type. Nearly every query and operation is
 * forwarded to the single PropertyMemberImpl held in descriptor, so getter, setter, fields and
 * flags reflect that object's state at call time. A few answers are constants instead: getUserData
 * returns null and both parameter-name checks return false. Methods that yield or pass a
 * descriptor, such as copy, substitute, getOriginal and accept, work with the inner object rather
 * than wrapping results in this class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingPropertyDescriptor implements PropertyMember {
    /**
     * Created in the constructor and never replaced; setOverriddenDescriptors is the only method
     * here that writes into it.
     */
    public final PropertyMemberImpl descriptor;

    public DelegatingPropertyDescriptor() {
        ErrorDescriptors type = ErrorDescriptors.INSTANCE;
        // The property is placed in ErrorDescriptors.errorClass as an OPEN, PUBLIC declaration
        // with no source. Its name comes from NameValue.special applied to
        // ErrorEntity.ERROR_PROPERTY's debug text.
        PropertyMemberImpl create = PropertyMemberImpl.create(ErrorDescriptors.errorClass, Modality.OPEN, VisibilityConstants.PUBLIC, true, NameValue.special(ErrorEntity.ERROR_PROPERTY.getDebugText()), CallableMemberDescriptor.Kind.DECLARATION, SourceInfo.NO_SOURCE);
        // The type is set after creation: the error property type, with EmptyList for the first
        // and last arguments and null for the two between.
        create.setType(ErrorDescriptors.errorPropertyType, EmptyList.INSTANCE, null, null, EmptyList.INSTANCE);
        this.descriptor = create;
    }

    @Override
    @NotNull
    public final CallableMemberDescriptor copy(ClassDescriptor classDescriptor, Modality modality, MemberVisibility visibility, CallableMemberDescriptor.Kind kind) {
        // Returns whatever the delegate's copy produces; the copy is not wrapped in this class.
        return this.descriptor.copy(classDescriptor, modality, visibility, kind);
    }

    @Override
    @Nullable
    public final <V> V getUserData(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<V> key) {
        // The getClass call has no effect on the outcome; no key is ever looked up, so every key
        // yields null.
        this.descriptor.getClass();
        return null;
    }

    @Override
    @Nullable
    public final PropertyField getBackingField() {
        return this.descriptor.backingField;
    }


    @Override
    public final void setOverriddenDescriptors(@NotNull Collection<? extends CallableMemberDescriptor> collection) {
        // The cast is unchecked, so elements are not verified as PropertyMember here. The caller's
        // collection object itself is stored, so later changes to it are seen through the
        // delegate.
        this.descriptor.overriddenProperties = (Collection<? extends PropertyMember>) collection;
    }

    @Override
    public final boolean isActual() {
        return this.descriptor.isActual;
    }

    @Override
    @Nullable
    public final ReceiverParameter getDispatchReceiverParameter() {
        return this.descriptor.dispatchReceiverParameter;
    }

    @Override
    @Nullable
    public final ReceiverParameter getExtensionReceiverParameter() {
        return this.descriptor.extensionReceiverParameter;
    }

    @Override
    public final PropertyMember substitute(@NotNull TypeSubstitutor typeSubstitutor) {
        // A null substitutor throws here before reaching the delegate, and the substituted
        // property returned is the delegate's, not a new wrapper.
        Intrinsics.checkNotNullParameter(typeSubstitutor, "substitutor");
        return this.descriptor.substitute(typeSubstitutor);
    }

    @Override
    @NotNull
    public final DeclarationOwner getContainingDeclaration() {
        return this.descriptor.getContainingDeclaration();
    }

    @Override
    public final boolean hasStableParameterNames() {
        // Always false, whatever state the delegate holds.
        this.descriptor.getClass();
        return false;
    }

    @Override
    @NotNull
    public final List<ValueParameter> getValueParameters() {
        return this.descriptor.getValueParameters();
    }

    @Override
    @NotNull
    public final Modality getModality() {
        return this.descriptor.getModality();
    }



    @Override
    @NotNull

    public final AnnotationList getAnnotations() {
        AnnotationList annotations = this.descriptor.getAnnotations();
        // Throws if the delegate returns null, so callers never receive a null annotation list.
        Intrinsics.checkNotNullExpressionValue(annotations, "<get-annotations>(...)");
        return annotations;
    }

    @Override
    @Nullable
    public final PropertyGetter getGetter() {
        return this.descriptor.getter;
    }

    @Override
    @NotNull
    public final CallableMemberDescriptor.Kind getKind() {
        return this.descriptor.getKind();
    }

    @Override
    @NotNull
    public final NameValue getName() {
        return this.descriptor.getName();
    }

    @Override
    @Nullable
    public final KotlinType getReturnType() {
        return this.descriptor.getReturnType();
    }

    @Override
    @Nullable
    public final PropertySetter getSetter() {
        return this.descriptor.setter;
    }



    @Override
    @NotNull
    public final SourceInfo getSource() {
        return this.descriptor.getSource();
    }

    @Override
    @NotNull
    public final KotlinType getType() {
        return this.descriptor.getType();
    }

    @Override
    @NotNull
    public final List<TypeParameter> getTypeParameters() {
        return this.descriptor.getTypeParameters();
    }

    @Override
    @NotNull
    public final QueryExpression getVisibility() {
        return this.descriptor.getVisibility();
    }

    @Override
    public final boolean hasSynthesizedParameterNames() {
        this.descriptor.getClass();
        return false;
    }

    @Override
    public final boolean isConst() {
        return this.descriptor.isConst;
    }




    @Override
    public final boolean isExternal() {
        return this.descriptor.isExternal();
    }



    @Override
    @NotNull
    public final Collection<? extends PropertyMember> getOverriddenDescriptors() {
        return this.descriptor.getOverriddenDescriptors();
    }

    @Override
    public final boolean isExpect() {
        return this.descriptor.isExpect;
    }

    @Override
    @Nullable
    public final InitializerValue<?> getCompileTimeInitializer() {
        return this.descriptor.getCompileTimeInitializer();
    }

    @Override
    public final <R, D> R accept(DeclarationVisitor<R, D> visitor, D data) {
        PropertyMemberImpl delegate = this.descriptor;
        delegate.getClass();
        // The visitor receives the inner PropertyMemberImpl, not this wrapper, so visitor code
        // that stores or compares the node sees the delegate.
        return (R) visitor.visitProperty(delegate, data);
    }

    @Override
    @NotNull
    public final ArrayList getAccessors() {
        return this.descriptor.getAccessors();
    }

    @Override
    public final boolean isVar() {
        return this.descriptor.isVar;
    }

    @Override
    @NotNull
    public final List<ReceiverParameter> getContextReceiverParameters() {
        return this.descriptor.getContextReceiverParameters();
    }

    @Override
    @Nullable
    public final PropertyField getDelegateField() {
        return this.descriptor.delegateField;
    }

    @Override
    public final boolean isLateInit() {
        return this.descriptor.lateInit;
    }


    @Override
    @NotNull
    public final PropertyMember getOriginal() {
        return this.descriptor.getOriginal();
    }
}
