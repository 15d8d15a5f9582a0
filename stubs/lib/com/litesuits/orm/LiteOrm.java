// Stand-in for the outside ORM library (served by no registry here): stores objects of classes
// marked @Table in Android's own SQLite, one column per public field, values bound as parameters.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LiteOrm {

    private final Context context;
    private final String name;
    private final SQLiteOpenHelper helper;

    private LiteOrm(Context context, String name) {
        this.context = context;
        this.name = name;
        this.helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newSingleInstance(Context context, String name) {
        return new LiteOrm(context, name);
    }

    /**
     * Ignores its argument in this stub, while the real LiteOrm turns its debug logging on or off.
     */
    public void setDebugged(boolean debugged) {
    }

    public long save(Object object) {
        SQLiteDatabase db = table(object.getClass());
        ContentValues values = new ContentValues();
        Field key = null;
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
                continue;
            }
            Object value = get(field, object);
            values.put(field.getName(), value == null ? null : String.valueOf(value));
        }
        // Always a plain insert here, and the key field is never written into the values, so
        // saving an object that is already stored adds a second row with a new id, whereas the
        // library's save updates the stored row.
        long id = db.insert(tableName(object.getClass()), null, values);
        if (key != null && (key.getType() == int.class || key.getType() == long.class)) {
            try {
                if (key.getType() == int.class) {
                    key.setInt(object, (int) id);
                } else {
                    key.setLong(object, id);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return id;
    }

    public int save(Collection<?> collection) {
        for (Object object : collection) {
            save(object);
        }
        return collection.size();
    }

    public <T> ArrayList<T> query(Class<T> type) {
        return query(new QueryBuilder<>(type));
    }

    public <T> ArrayList<T> query(QueryBuilder<T> builder) {
        Class<T> type = builder.getQueryClass();
        SQLiteDatabase db = table(type);
        ArrayList<T> out = new ArrayList<>();
        try (Cursor cursor = db.query(tableName(type), null, builder.getWhere(), builder.getArgs(),
                null, null, null, builder.getLimit())) {
            while (cursor.moveToNext()) {
                T item = type.getDeclaredConstructor().newInstance();
                for (Field field : fields(type)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        set(field, item, cursor.getString(index));
                    }
                }
                out.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    public int delete(Object object) {
        if (object instanceof Class) {
            return table((Class<?>) object).delete(tableName((Class<?>) object), null, null);
        }
        if (object instanceof Collection) {
            int count = 0;
            for (Object item : (Collection<?>) object) {
                count += delete(item);
            }
            return count;
        }
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return table(object.getClass()).delete(tableName(object.getClass()),
                        field.getName() + "=?", new String[]{String.valueOf(get(field, object))});
            }
        }
        return 0;
    }

    public boolean deleteDatabase() {
        helper.close();
        return context.deleteDatabase(name);
    }

    private static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.value() : type.getSimpleName();
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                out.add(field);
            }
        }
        return out;
    }

    /** Opens the database and creates the class's table when it is missing. */
    private SQLiteDatabase table(Class<?> type) {
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type)).append(" (");
        List<Field> fields = fields(type);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            sql.append(i == 0 ? "" : ", ").append(field.getName());
            sql.append(field.isAnnotationPresent(PrimaryKey.class) ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only int, long, boolean and String fields, plain or boxed, are read back in this stub; a
     * field of any other type keeps whatever the no-argument constructor gave it, while the
     * library restores more column types.
     */
    private static void set(Field field, Object object, String value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(object, Integer.parseInt(value));
        } else if (type == long.class || type == Long.class) {
            field.set(object, Long.parseLong(value));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(object, Boolean.parseBoolean(value));
        } else if (type == String.class) {
            field.set(object, value);
        }
    }
}
