/*
 * Two callbacks for a Glide load, one for failure and one for success, each returning a boolean.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public interface GlideRequestListener<ModelType, ResourceType> {
    boolean onLoadFailed(GlideException glideException, Object obj);

    boolean onResourceReady(ResourceType resource, ModelType model);
}
