// Stand-in for LitePal: an SQLite store of the model classes listed in assets/litepal.xml, a table per class.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {

    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        String dbName = "litepal";
        int version = 1;
        final List<String> classNames = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("dbname")) {
                    dbName = parser.getAttributeValue(null, "value");
                } else if (parser.getName().equals("version")) {
                    version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                } else if (parser.getName().equals("mapping")) {
                    classNames.add(parser.getAttributeValue(null, "class"));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("cannot read assets/litepal.xml", e);
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), dbName + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String className : classNames) {
                    db.execSQL(createTableSql(className));
                }
            }

            // Empty here, so a higher version in litepal.xml leaves the tables as they were;
            // LitePal upgrades the schema itself to match the mapped classes.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery(null, null).find(modelClass);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        // Needs at least one condition; with none, conditions[0] throws, while LitePal deletes
        // every row of the table.
        return getDatabase().delete(modelClass.getSimpleName(), conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    /** The stored fields: non-static, non-transient, primitive or String. */
    public static List<Field> columns(Class<?> modelClass) {
        // LitePal also stores Date and boxed-number fields, which are left out here.
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            Class<?> type = field.getType();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                    && (type.isPrimitive() || type == String.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String createTableSql(String className) {
        Class<?> modelClass;
        try {
            modelClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE " + modelClass.getSimpleName() + " (");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            String sqlType = type == String.class ? "TEXT"
                    : type == float.class || type == double.class ? "REAL" : "INTEGER";
            // LitePal adds an autoincrement id key to each table on its own; here only a declared
            // id field becomes the key.
            if (field.getName().equals("id")) {
                sqlType = "INTEGER PRIMARY KEY";
            }
            sql.append(field.getName()).append(' ').append(sqlType).append(", ");
        }
        sql.setLength(sql.length() - 2);
        return sql.append(')').toString();
    }

    /** A row of the cursor as a new model object. */
    static <T> T read(Cursor cursor, Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T model = constructor.newInstance();
        for (Field field : columns(modelClass)) {
            int index = cursor.getColumnIndex(field.getName());
            Class<?> type = field.getType();
            if (index < 0 || (cursor.isNull(index) && !type.isPrimitive())) {
                continue;
            }
            if (type == String.class) {
                field.set(model, cursor.getString(index));
            } else if (type == boolean.class) {
                field.set(model, cursor.getInt(index) != 0);
            } else if (type == long.class) {
                field.set(model, cursor.getLong(index));
            } else if (type == float.class) {
                field.set(model, cursor.getFloat(index));
            } else if (type == double.class) {
                field.set(model, cursor.getDouble(index));
            } else {
                field.set(model, cursor.getInt(index));
            }
        }
        return model;
    }
}
