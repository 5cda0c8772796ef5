package unnamed;

/**
 * The EGL core an EglSurfaceHolder keeps beside its surface; its only user reads no member of it.
 */
public class EglCore {
}
