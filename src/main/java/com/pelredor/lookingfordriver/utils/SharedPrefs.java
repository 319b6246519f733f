/*
 * Each instance wraps one named preferences file. get turns a key's stored JSON back into the
 * given class, and putObject replaces that JSON.
 */
package com.pelredor.lookingfordriver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps objects as Gson text in a private preferences file. new SharedPrefs(ctx, "client") is the
 * same file whose "clientDTO" entry MainActivity's logout removes.
 */
public class SharedPrefs {
    private SharedPreferences prefs;
    private Gson gson = new Gson();

    public SharedPrefs(Context ctx, String name) {
        prefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing is stored under key.
     */
    public <T> T get(String key, Class<T> cls) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        // Gson fills the fields whose names match, ignores unknown ones, and throws on text that
        // is not valid JSON.
        return gson.fromJson(json, cls);
    }

    /**
     * commit() writes synchronously, so the next get() sees it.
     */
    public void putObject(String key, Object obj) {
        // A null obj is stored as the text "null", which get then turns back into null.
        prefs.edit().putString(key, gson.toJson(obj)).commit();
    }
}
