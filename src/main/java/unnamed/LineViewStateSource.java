/*
 * Line listener that also supplies next and previous lists of line view states and can be asked to
 * refresh them.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import galrinia.viewstate.LineViewState;

public interface LineViewStateSource
extends BaseLineListener {
    @NotNull
    public List<LineViewState> getNextLines();

    @NotNull
    public List<LineViewState> getPreviousLines();

    public void refreshLines();
}
