/*
 * Article adapter with an empty starting list and the image-title layout.
 */
package thai.opera.rsix.adapter;

import java.util.ArrayList;

public class CourseAdapter extends DataModelAdapter {
    public CourseAdapter() {
        super(new ArrayList<>());
    }
}
