/*
 * Annotation visitor that sets the shared flag when it meets the tracked annotation class. It
 * returns null for every annotation, so it never reads annotation arguments.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnnotationFlagVisitor(val flag: Ref.BooleanRef):
        kotlin.reflect.jvm.internal.impl.load.kotlin.i.c {

    override fun a(classId: QualifiedClassId, source: SourceRef): kotlin.reflect.jvm.internal.impl.load.kotlin.i.a? {
        if (classId == KnownAnnotations.trackedAnnotation) {
            flag.element = true
        }
        return null
    }

    override fun visitEnd() {
    }
}
