/*
 * Article adapter that binds the same fields into the item_poster layout.
 */
package thai.opera.rsix.adapter;

import java.util.List;

import thai.opera.rsix.R;
import thai.opera.rsix.entity.DataModel;

public class DataModelPageAdapter extends DataModelAdapter {
    public DataModelPageAdapter(List<DataModel> data) {
        super(R.layout.item_poster, data);
    }
}
