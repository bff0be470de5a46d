// Stand-in for LitePal's FluentQuery: a WHERE clause with ? arguments, run against one model's table.
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FluentQuery {

    private final String where;
    private final String[] args;

    FluentQuery(String where, String[] args) {
        this.where = where;
        this.args = args;
    }

    /**
     * Applies only the WHERE clause, while LitePal's FluentQuery can also select columns, order,
     * limit and offset.
     */
    public <T> List<T> find(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(modelClass.getSimpleName(), null, where, args,
                null, null, null)) {
            while (cursor.moveToNext()) {
                result.add(LitePal.read(cursor, modelClass));
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
}
