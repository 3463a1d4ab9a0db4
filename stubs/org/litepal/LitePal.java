package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal (org.litepal, not served here): one SQLite database, "litepal.db", with a
 * table per model class, created on first use from the class's fields (int, long, boolean, String
 * and the like; {@link Column} gives unique and default values).
 */
public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        database = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            // The file name is fixed here; the library reads the database name and version from
            // litepal.xml.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static SQLiteDatabase getDatabase(Class<?> modelClass) {
        // An existing table is never altered here, so new fields get no column; the library
        // upgrades tables when the configured version rises.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName(modelClass)).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            boolean number = type == int.class || type == long.class || type == boolean.class
                    || type == Integer.class || type == Long.class || type == Boolean.class;
            // Float and double fields become TEXT here, where the library uses REAL; Column's
            // defaultValue is ignored, no DEFAULT clause being written.
            sql.append(", ").append(field.getName()).append(number ? " INTEGER" : " TEXT");
            Column column = field.getAnnotation(Column.class);
            if (column != null && column.unique()) {
                sql.append(" UNIQUE");
            }
        }
        SQLiteDatabase db = getDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static <T extends LitePalSupport> List<T> findAll(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = getDatabase(modelClass).query(tableName(modelClass), null, null, null, null, null, "id")) {
            List<Field> fields = columns(modelClass);
            Field idField = LitePalSupport.class.getDeclaredField("baseObjId");
            idField.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = modelClass.newInstance();
                idField.setLong(row, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                for (Field field : fields) {
                    int index = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) {
                        field.set(row, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(row, cursor.getLong(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(row, cursor.getInt(index) != 0);
                    } else {
                        field.set(row, cursor.getString(index));
                    }
                }
                list.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
