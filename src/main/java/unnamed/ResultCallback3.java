/*
 * Callback interface that receives one CardStateResult through onResult.
 */
package unnamed;

public interface ResultCallback3
{
    void onResult( CardStateResult result);
}
