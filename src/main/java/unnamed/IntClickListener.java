/*
 * Callback that receives the position of a clicked item.
 */
package unnamed;

public interface IntClickListener {
    void onClick(int position);
}
