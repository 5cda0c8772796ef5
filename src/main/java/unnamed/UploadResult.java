/*
 * Records an upload outcome; fromResponse marks success for codes 200 through 299, so 204 succeeds
 * and 199 or 300 do not. The throwable must be non-null, since its message and class name are read
 * even on success.
 */
package unnamed;

public final class UploadResult {
    public boolean success;
    public int code;
    public String errorMessage;
    public String errorName;
    public Throwable throwable;

    public static UploadResult fromResponse(int responseCode, Throwable throwable) {
        UploadResult result = new UploadResult();
        result.success = responseCode >= 200 && responseCode < 300;
        result.code = responseCode;
        result.errorMessage = throwable.getMessage();
        result.errorName = throwable.getClass().getSimpleName();
        result.throwable = throwable;
        return result;
    }

    @Override
    public final String toString() {
        return "UploadResult{" +
                "success=" + success +
                ", code=" + code +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorName='" + errorName + '\'' +
                ", throwable=" + throwable +
                '}';
    }
}
