/*
 * Receives progress as a current count out of a total, plus completion.
 */
package unnamed;

public interface ProgressListener2 {
    public void onComplete();

    public void onProgress(int current, int total);
}
