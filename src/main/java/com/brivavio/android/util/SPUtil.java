/*
 * Static wrapper over one private preferences file. init must run first, because sp starts null
 * and every other method uses it. Plain values are stored by their runtime type, and objects are
 * stored as Gson JSON under their class name.
 */
package com.brivavio.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences 存取
 */
public class SPUtil {

    private static final String FILE_NAME = "sp_data";

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存
     */
    public static void put(String key, Object value) {
        // Types other than Boolean, Integer, Long and Float fall to the string branch. That
        // includes Double and null, and String.valueOf(null) stores the text "null".
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk asynchronously, but the new value can be read from sp at once.
        editor.apply();
    }

    /**
     * 按默认值的类型读取
     */
    public static Object get(String key, Object defaultValue) {
        // The default's type chooses the getter, so it must match the type used when the key was
        // stored. For example, reading an Integer-stored key with a Long default throws
        // ClassCastException.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else {
            // Any other default, including null, is cast to String, so a non-String default such
            // as a Double throws ClassCastException.
            return sp.getString(key, (String) defaultValue);
        }
    }

    /**
     * 以类名为key，把对象存为JSON
     */
    public static void putObj(Object obj, Class<?> cls) {
        // Using cls.getName() as the key keeps one saved object per class, so saving again
        // overwrites it.
        sp.edit().putString(cls.getName(), new Gson().toJson(obj)).apply();
    }

    /**
     * 没有保存过时返回一个新的空对象
     */
    public static Object getObj(Class<?> cls) {
        // The stored JSON must fit cls. The return type is Object, so the caller must cast the
        // result.
        return new Gson().fromJson(sp.getString(cls.getName(), "{}"), cls);
    }
}
