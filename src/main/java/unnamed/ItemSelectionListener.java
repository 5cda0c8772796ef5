/*
 * Callback contract receiving an item position when selected or changed.
 */
package unnamed;

public interface ItemSelectionListener {
    void onItemSelected(int position);

    void onItemChanged(int position);
}
