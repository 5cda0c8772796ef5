/*
 * Runs on the Blufi client's task path, sending a byte payload as custom data and posting the
 * result code and the payload to the client's mainHandler.
 */
package unnamed;

import android.util.Log;

public final class CustomDataTask extends BlufiClientImpl.BlufiTask {
    public final BlufiClientImpl  client;
    public final byte[]         data;

    public CustomDataTask(BlufiClientImpl blufiClient, byte[] bytes) {
        client = blufiClient;
        data = bytes;
    }

    @Override
    public final void run() {
        byte[] data = this.data;
        BlufiClientImpl client = this.client;
        int resCode;
        try {
            // Sends with packet type 77 and false as the third argument. A true return maps to
            // result code 0 and a false return to -1002.
            if (client.postData(77, data, false)) {
                resCode = 0;
            } else {
                resCode = -1002;
            }
            client.mainHandler.post(new CustomDataResultTask(client, resCode, data));
        } catch (InterruptedException e) {
            Log.w("BlufiClientImpl", "post postCustomData interrupted");
            Thread.currentThread().interrupt();
        }
    }
}
