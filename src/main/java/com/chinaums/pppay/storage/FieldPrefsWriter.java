/*
 * Stores an object's fields in the default SharedPreferences, one string entry per field keyed by
 * the field's name. saveFieldsToPrefs walks the fields by reflection and hands each name and value
 * to putPref, which opens its own editor on the preferences that getPrefs resolves through
 * AppContextHolder's context.
 */
package com.chinaums.pppay.storage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.chinaums.pppay.app.AppContextHolder;

import java.lang.reflect.Field;

public class FieldPrefsWriter {

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext());
    }

    public static void saveFieldsToPrefs(Object obj, Class<?> cls) {
        // Only fields declared directly on cls are visited; inherited fields are not saved.
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                String name = field.getName();
                // String.valueOf turns a null field into the text "null"; a field that cannot be
                // read is logged and skipped so the remaining fields are still saved.
                String data = String.valueOf(field.get(obj));
                putPref(name, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void putPref(String name, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(name, value);
        // apply writes asynchronously, so each putPref call queues a separate background write.
        editor.apply();
    }

}
