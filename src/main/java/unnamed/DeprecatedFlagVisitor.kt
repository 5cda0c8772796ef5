/*
 * Annotation visitor that sets the shared flag once it sees the flag annotation's class id.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

class DeprecatedFlagVisitor(private val foundFlag: Ref.BooleanRef) : KotlinJvmBinaryClass.AnnotationVisitor {
    override fun visitAnnotation(
        classId: ClassId,
        source: SourceElement,
    ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? = when {
        // Null is returned in both branches, so no annotation arguments are visited.
        classId == AnnotationClassIds.FLAG_ANNOTATION -> null.also { foundFlag.element = true }
        else                  -> null
    }

    override fun visitEnd() {}
}
