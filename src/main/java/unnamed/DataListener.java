/*
 * Callback that receives one data event as five unnamed numeric values: four ints and a long.
 */
package unnamed;

public interface DataListener {
    void onData(int arg0, int arg1, long arg2, int arg3, int arg4);
}
