/*
 * Converts JSON text to an object of a given Type, and objects back to JSON, through Gson, using a
 * fresh Gson for each call.
 */
package com.app.roadradar.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {

    public static <T> T parseJson(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public static String getJson(Object object){
        Gson gson = new Gson();
        return gson.toJson(object);
    }

}
