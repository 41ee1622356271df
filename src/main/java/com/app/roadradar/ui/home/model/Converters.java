/*
 * Converts a list of floats to a JSON array string and back with Gson, passing null through
 * unchanged in both directions. A TypeToken gives Gson the element type that erasure hides from a
 * plain List.
 */
package com.app.roadradar.ui.home.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class Converters {

    public String fromGeoLocationList(List<Float> values) {
        if (values == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Float>>() {
        }.getType();
        return gson.toJson(values, type);
    }

    public List<Float> toGeoLocationList(String value) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Float>>() {
        }.getType();
        return gson.fromJson(value, type);
    }
}
