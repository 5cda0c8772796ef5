/*
 * Receives progress as a current count out of a total, plus a separate finish notification.
 */
package unnamed;

public interface ProgressListener {
   void onProgress(int current, int total);

   void onFinish();
}
