package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

/**
 * Stand-in for LitePal's model base class (LitePal is not served here): a row of the table named
 * after the subclass, one column per field; see org.litepal.LitePal.
 */
public class LitePalSupport {

    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts the row, or updates it once it has an id; false when a constraint refuses it. */
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else {
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = LitePal.tableName(getClass());
        if (baseObjId > 0) {
            return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
        }
        long id = db.insert(table, null, values);
        if (id > 0) {
            baseObjId = id;
        }
        return id > 0;
    }
}
