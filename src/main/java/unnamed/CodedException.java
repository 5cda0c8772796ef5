/*
 * Error that carries an integer code alongside the message and details given to DetailedError.
 */
package unnamed;

public final class CodedException extends DetailedError {
    public final int code;

    public CodedException(int code, String msg, String details) {
        super(msg, details);
        this.code = code;
    }
}
