/*
 * Holds a named list of shape models, turns itself into a GroupContent for a layer, and prints its
 * name with each child's text.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeModel {
    public final String name;
    public final List<ShapeModel> shapes;

    public ShapeGroup(String str, List<ShapeModel> list) {
        // The list is kept by reference, not copied, so later changes to it show in this group.
        this.name = str;
        this.shapes = list;
    }

    @Override
    public final LayerContent toContent(AnimationHost host, com.airbnb.lottie.model.layer.a layer) {
        return new GroupContent(host, layer, this);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
