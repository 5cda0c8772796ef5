/*
 * Supplies fixed card text and layout values through the CardTextStyle and CardLayoutMetrics
 * interfaces, and groups static helpers: two state checks that throw IllegalStateException, a
 * folder-to-zip routine, and a Kotlin-to-JVM type mapper. mapType works recursively: function
 * types, intersection types, inline classes, type parameters and type aliases are each rewritten
 * into another KotlinType and mapped again. This repeats until a primitive, a built-in mapped
 * class, an error type, an array or a plain class yields a JVM type descriptor. Plain classes get
 * their name from internalNameOf. For built-in, java/lang/Class and plain class results, the
 * writeGenericType callback receives the original type, the result and the mode before the result
 * is returned.
 */
package unnamed

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.utils.FunctionsKt
import okio.buffer
import okio.sink

object CardLayoutStyle : CardTextStyle, CardLayoutMetrics {

    @JvmField
    var cachedMap: Map<*, *>? = null

    @JvmField
    var cachedExtraMap: Map<*, *>? = null

    @JvmField
    val serverCouponListKeys = arrayOf("couponList")

    @JvmField
    val serverMiscKeys = arrayOf("misc")

    @JvmField
    val serverWebViewKeys = arrayOf("openWebView", "url")

    override val lineHeightMultiplier: Float = 1.0625f
    override val cardCornerRadius: Float = 22f
    /**
     * Computed on every read, so the pixel value follows whatever DensityUtils.dpToPx returns at
     * that moment rather than being fixed when the object is initialized.
     */
    override val cardPadding: Int
        get() = DensityUtils.dpToPx(4)
    override val cardSpacing: Int
        get() = DensityUtils.dpToPx(20)
    override val cardMaxLines: Int = 20
    override val cardEnabled: Boolean = true
    override val cardScale: Float = 1f
    override val iconScale: Float = 1f
    override val iconSize = 16

    // Dimension resource converted back to dp
    override val titleTextSize: Float
        get() {
            // Resources are read on each access; for example, a dimension of 36 px at density 2.0
            // gives 18.
            val resources = AppContextProvider.resources()
            return resources.getDimension(CardDimens.home_hd_card_title_small_size) /
                resources.displayMetrics.density
        }
    override val subtitleTextSize = 16f

    @JvmStatic
    fun checkState(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }

    @JvmStatic
    fun requireNonNullState(value: Any?, name: String) {
        if (value == null) {
            throw IllegalStateException("$name is null")
        }
    }

    // Builds the JVM internal name of a class, nested classes joined with '$'
    @JvmStatic
    fun internalNameOf(klass: ClassDescriptor, typeMappingConfiguration: TypeMappingConfig): String {
        val container = klass.getContainingDeclaration()
        var name = klass.getName()
        // Null or special names are replaced by PlaceholderNames.NO_NAME, so every nesting level
        // still contributes a segment.
        if (name == null || name.isSpecial) {
            name = PlaceholderNames.NO_NAME
        }
        val simpleName = name.asString()
        // Recursion ends at the package: class C nested in B inside package a.b yields "a/b/B$C",
        // while a class in the root package yields just its simple name.
        if (container is PackageFragment) {
            val fqName = container.getFqName()
            return if (!fqName.isRoot()) fqName.asString().replace('.', '/') + "/" + simpleName else simpleName
        }
        // Only classes and package fragments are accepted as containers; any other container
        // throws IllegalArgumentException.
        val parent = container as? ClassDescriptor
            ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
        return internalNameOf(parent, typeMappingConfiguration) + '$' + simpleName
    }

    // Function to compress a folder into a zip file
    @JvmStatic
    fun zipFolder(sourceFolder: String, parentFolder: String, zipName: String) {
        // The destination is built by plain string joining, so parentFolder "/tmp" with zipName
        // "logs" gives "/tmp/logs.zip".
        val destinationFile = "$parentFolder/$zipName.zip"
        val logger = AppLog.logger
        logger.info("folderToZip sourceFolder=$sourceFolder destinationFile=$destinationFile overwrite=true")
        val start = System.currentTimeMillis()
        val zipFile = File(destinationFile)
        try {
            // An existing archive is removed first, which makes each call a full overwrite.
            if (zipFile.exists()) {
                zipFile.delete()
            }
            // The nested use blocks close both the zip stream and the okio sink, even when an
            // exception is thrown while writing.
            zipFile.sink().buffer().use { sink ->
                ZipOutputStream(sink.outputStream()).use { zos ->
                    File(sourceFolder).walk().forEach { file ->
                        if (file.isDirectory) return@forEach
                        // Skips the archive itself when the destination lies inside the source
                        // folder, so it is never written into itself.
                        if (file == zipFile) return@forEach
                        // Entry names are absolute paths with the sourceFolder prefix stripped;
                        // for sourceFolder "/data/x", the file "/data/x/a/b.txt" becomes entry
                        // "/a/b.txt". An empty source folder produces an archive with no entries.
                        zos.putNextEntry(ZipEntry(file.absolutePath.removePrefix(sourceFolder)))
                        file.inputStream().use { fis -> fis.copyTo(zos) }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are logged, any partial archive is removed, and nothing reaches the caller.
            logger.error(e, "foldToZip fail")
            zipFile.delete()
        }
        // Success is judged only by whether the file exists, which works because the catch block
        // deletes the file on failure.
        logger.info("folderToZip done, success=${zipFile.exists()}, usedTime=${System.currentTimeMillis() - start}ms")
    }

    @JvmStatic
    fun mapType(
        kotlinType: KotlinType,
        mode: MappingMode,
        writeGenericType: (
            KotlinType,
            Any,
            MappingMode,
        ) -> Unit,
    ): Any {
        // When this check holds, the type is rebuilt and then mapped again with the same mode and
        // callback, so the rebuilt type passes through the remaining branches instead.
        if (kotlin.reflect.jvm.internal.impl.builtins.b.i(kotlinType)) {
            // Rebuilt as a function type with an extra trailing parameter wrapping the return type
            kotlin.reflect.jvm.internal.impl.builtins.b.i(kotlinType)
            val builtIns = TypeUtilsKt.g(kotlinType)
            val annotations = kotlinType.getAnnotations()
            val receiverType = kotlin.reflect.jvm.internal.impl.builtins.b.f(kotlinType)
            val contextTypes = kotlin.reflect.jvm.internal.impl.builtins.b.d(kotlinType)
            val parameterTypes = kotlin.reflect.jvm.internal.impl.builtins.b.g(kotlinType).map { it.getType() }
            val attributes = kotlin.reflect.jvm.internal.impl.types.k.c
            val continuationConstructor = ContinuationTypes.continuationDescriptor.getTypeConstructor()
            kotlin.reflect.jvm.internal.impl.builtins.b.h(kotlinType)
            val returnType = kotlin.collections.e.o0(kotlinType.getArguments()).getType()
            return mapType(
                kotlin.reflect.jvm.internal.impl.builtins.b.b(
                    builtIns,
                    annotations,
                    receiverType,
                    contextTypes,
                    parameterTypes + KotlinTypeFactory.e(
                        attributes,
                        continuationConstructor,
                        listOf(TypeUtilsKt.a(returnType)),
                        false,
                        null,
                    ),
                    TypeUtilsKt.g(kotlinType).n(),
                    false,
                ).L0_2(kotlinType.isMarkedNullable()),
                mode,
                writeGenericType,
            )
        }

        val classifier: TypeConstructor = kotlin.reflect.jvm.internal.impl.types.checker.i.a_5.C(kotlinType)
        // Tries built-in shortcuts in order: primitive, then primitive array, then a
        // Kotlin-to-Java class mapping. A null from any step means the type continues to the
        // general branches below.
        val builtinType: JvmTypeDescriptor? = run {
            if (!kotlin.reflect.jvm.internal.impl.types.checker.b.a.z(classifier)) {
                return@run null
            }
            require(classifier is TypeConstructor) {
                "ClassicTypeSystemContext couldn't handle: $classifier, ${classifier::class}"
            }
            val primitiveType = kotlin.reflect.jvm.internal.impl.builtins.d.s(
                classifier.getDeclarationDescriptor() as ClassDescriptor,
            )
            if (primitiveType != null) {
                val boxed = when (primitiveType) {
                    PrimitiveType.BOOLEAN -> JvmTypeDescriptor.BOOLEAN
                    PrimitiveType.CHAR -> JvmTypeDescriptor.CHAR
                    PrimitiveType.BYTE -> JvmTypeDescriptor.BYTE
                    PrimitiveType.SHORT -> JvmTypeDescriptor.SHORT
                    PrimitiveType.INT -> JvmTypeDescriptor.INT
                    PrimitiveType.FLOAT -> JvmTypeDescriptor.FLOAT
                    PrimitiveType.LONG -> JvmTypeDescriptor.LONG
                    PrimitiveType.DOUBLE -> JvmTypeDescriptor.DOUBLE
                }
                // Nullable or enhanced-nullability primitives map to their wrapper class
                val needsWrapper = kotlin.reflect.jvm.internal.impl.types.checker.b.a.I(kotlinType) ||
                    kotlin.reflect.jvm.internal.impl.types.checker.b.a.v(
                        kotlinType,
                        NullabilityAnnotations.ENHANCED_NULLABILITY_ANNOTATION,
                    )
                val wrapper = boxed.jvmPrimitiveType
                // For the INT case the wrapper FqName is java.lang.Integer, so the result is the
                // object type java/lang/Integer instead of the primitive descriptor.
                if (needsWrapper && wrapper != null) {
                    return@run JvmTypeDescriptor.ObjectType(
                        JvmClassNames.byFqName(wrapper.getWrapperFqName()).getInternalName(),
                    )
                }
                return@run boxed
            }
            require(classifier is TypeConstructor) {
                "ClassicTypeSystemContext couldn't handle: $classifier, ${classifier::class}"
            }
            val arrayElementType = kotlin.reflect.jvm.internal.impl.builtins.d.q(
                classifier.getDeclarationDescriptor() as ClassDescriptor,
            )
            if (arrayElementType != null) {
                // The descriptor is "[" plus the element's JVM descriptor: an INT element gives
                // "[I", and a DOUBLE element gives "[D".
                return@run TypeDescriptorFactory.createFromString("[" + JvmPrimitiveType.get(arrayElementType).getDesc())
            }
            require(classifier is TypeConstructor) {
                "ClassicTypeSystemContext couldn't handle: $classifier, ${classifier::class}"
            }
            val descriptor = classifier.getDeclarationDescriptor()
            // Only descriptors that pass this check go on to the class mapping; a missing
            // descriptor ends the shortcut with null.
            if (descriptor == null || !kotlin.reflect.jvm.internal.impl.builtins.d.H(descriptor)) {
                return@run null
            }
            require(classifier is TypeConstructor) {
                "ClassicTypeSystemContext couldn't handle: $classifier, ${classifier::class}"
            }
            val fqName = DescriptorUtilsKt.h(classifier.getDeclarationDescriptor() as ClassDescriptor)
            val mappedClassId = JavaClassMapping.mapKotlinToJava(fqName) ?: return@run null
            // With collection conversion off, a class whose Java counterpart appears in the
            // mutability mappings is not shortcut here and is mapped as an ordinary class further
            // down.
            if (!mode.kotlinCollectionsToJavaCollections &&
                JavaClassMapping.mutabilityMappings.any { it.javaClassId == mappedClassId }
            ) {
                return@run null
            }
            TypeDescriptorFactory.createObjectType(JvmClassNames.byClassId(mappedClassId).getInternalName())
        }
        if (builtinType != null) {
            var mappedType: JvmTypeDescriptor = builtinType
            // Boxing applies only to primitive results, and object and array descriptors pass
            // through unchanged; the callback then sees the final, possibly boxed, descriptor.
            if (mode.boxPrimitives && mappedType is JvmTypeDescriptor.Primitive) {
                val wrapper = mappedType.jvmPrimitiveType
                if (wrapper != null) {
                    mappedType = JvmTypeDescriptor.ObjectType(
                        JvmClassNames.byFqName(wrapper.getWrapperFqName()).getInternalName(),
                    )
                }
            }
            writeGenericType(kotlinType, mappedType, mode)
            return mappedType
        }

        val constructor = kotlinType.getConstructor()
        if (constructor is IntersectionTypeConstructor) {
            // An intersection type is mapped through its a_5 value, converted by TypeUtilsKt.l; a
            // null a_5 is treated as an internal error.
            val alternative = constructor.a_5
                ?: throw AssertionError(
                    "There should be no intersection type in existing descriptors, but found: " +
                        constructor.b.joinToString(),
                )
            return mapType(TypeUtilsKt.l(alternative), mode, writeGenericType)
        }

        val descriptor = constructor.getDeclarationDescriptor()
            ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")

        // Error classes map to the fixed name error/NonExistentClass, and writeGenericType is not
        // called for them; the cast that follows throws if the descriptor is not a
        // ClassDescriptor.
        if (ErrorTypes.isError(descriptor)) {
            val errorType = TypeDescriptorFactory.createObjectType("error/NonExistentClass")
            descriptor as ClassDescriptor
            return errorType
        }

        val isClass = descriptor is ClassDescriptor
        val forAnnotationParameter = mode.forAnnotationParameter
        if (isClass && kotlin.reflect.jvm.internal.impl.builtins.d.x(kotlinType)) {
            // Exactly one type argument is required. The array's own descriptor is returned
            // without calling writeGenericType, so only the element mapping receives the callback.
            if (kotlinType.getArguments().size != 1) {
                throw UnsupportedOperationException("arrays must have one type argument")
            }
            val memberProjection = kotlinType.getArguments()[0]
            val type = memberProjection.getType()
            // An in-projected element maps to java/lang/Object. For other projections the element
            // mode is the matching generic argument mode, falling back to mode when that is null,
            // while annotation parameters keep mode unchanged.
            val itself = if (memberProjection.getProjectionKind() == Variance.IN_VARIANCE) {
                TypeDescriptorFactory.createObjectType("java/lang/Object")
            } else {
                val variance = memberProjection.getProjectionKind()
                val elementMode = if (!forAnnotationParameter) {
                    when (variance) {
                        Variance.IN_VARIANCE -> mode.genericContravariantArgumentMode ?: mode
                        Variance.INVARIANT -> mode.genericInvariantArgumentMode ?: mode
                        else -> mode.genericArgumentMode ?: mode
                    }
                } else {
                    mode
                }
                mapType(type, elementMode, writeGenericType)
            }
            return TypeDescriptorFactory.createFromString(
                "[" + TypeDescriptorFactory.toDescriptorString(itself as JvmTypeDescriptor),
            )
        }

        if (isClass) {
            // Inline classes are replaced by their underlying type unless keepInlineClasses is
            // set. The copied MappingMode keeps every flag except the second constructor argument,
            // which is forced to true. If no underlying type is found, mapping continues as for an
            // ordinary class.
            if (InlineClasses.isInlineClass(descriptor) && !mode.keepInlineClasses) {
                val underlying = InlineClassTypes.underlyingType(kotlinType, HashSet()) as KotlinType?
                if (underlying != null) {
                    return mapType(
                        underlying,
                        MappingMode(
                            mode.boxPrimitives,
                            true,
                            mode.forAnnotationParameter,
                            mode.skipDeclarationSiteWildcards,
                            mode.skipDeclarationSiteWildcardsIfPossible,
                            mode.genericArgumentMode,
                            mode.kotlinCollectionsToJavaCollections,
                            mode.genericContravariantArgumentMode,
                            mode.genericInvariantArgumentMode,
                        ),
                        writeGenericType,
                    )
                }
            }

            if (forAnnotationParameter) {
                val classDescriptor = descriptor as ClassDescriptor
                // In annotation parameter mode, a class matching this check maps to
                // java/lang/Class instead of to its own name.
                if (kotlin.reflect.jvm.internal.impl.builtins.d.b(
                        classDescriptor,
                        kotlin.reflect.jvm.internal.impl.builtins.f.a.P,
                    )
                ) {
                    val classType = JvmTypeDescriptor.ObjectType("java/lang/Class")
                    writeGenericType(kotlinType, classType, mode)
                    return classType
                }
            }

            var classDescriptor = descriptor as ClassDescriptor
            classDescriptor.getOriginal()
            // Enum entries are mapped to their enum class
            if (classDescriptor.getKind() == ClassKind.ENUM_ENTRY) {
                classDescriptor = classDescriptor.getContainingDeclaration() as ClassDescriptor
            }
            val key = classDescriptor.getOriginal()
            // For an enum entry of enum E in package p, the name resolves through the enum class,
            // giving p/E.
            val publisher = TypeDescriptorFactory.createObjectType(internalNameOf(key, TypeMappingConfig))
            writeGenericType(kotlinType, publisher, mode)
            return publisher
        }

        if (descriptor is TypeParameter) {
            // Type parameters map through their upper bound, which is made nullable when the use
            // site is marked nullable. The caller's writeGenericType is replaced by FunctionsKt.b
            // for this call, so the caller's callback never sees the bound's mapping.
            val upperBound = TypeUtilsKt.h(descriptor)
            val itself = if (kotlinType.isMarkedNullable()) {
                kotlin.reflect.jvm.internal.impl.types.p.h(upperBound, true)
            } else {
                upperBound
            }
            @Suppress("UNCHECKED_CAST")
            return mapType(itself, mode, FunctionsKt.b as (KotlinType, Any, MappingMode) -> Unit)
        }

        // Type aliases are expanded only when mode.mapTypeAliases is set; any other descriptor
        // reaching this point, or an alias with expansion turned off, throws
        // UnsupportedOperationException.
        if (descriptor !is TypeAlias || !mode.mapTypeAliases) {
            throw UnsupportedOperationException("Unknown type $kotlinType")
        }
        return mapType(descriptor.getExpandedType(), mode, writeGenericType)
    }
}
