/*
 * Base for binders tied to an Epoxy model, a holder and a state type.
 */
package unnamed;

public abstract class BaseModelBinder<T extends com.airbnb.epoxy.d<?>, U extends ModelHolder, P extends ModelState> {
    public abstract void bind();
}
