/*
 * Enumerates three native step-group content kinds, one of them Unsupported.
 */
package dormera.stepgroup.content.native_

enum class NativeStepGroupContent {
    Video,
    WritingCreator,
    Unsupported
}
