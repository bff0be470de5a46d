/*
 * Article adapter starting with an empty list and the image-title layout.
 */
package thai.opera.rsix.adapter;

import java.util.ArrayList;

public class CategoryAdapter extends DataModelAdapter {
    public CategoryAdapter() {
        super(new ArrayList<>());
    }
}
