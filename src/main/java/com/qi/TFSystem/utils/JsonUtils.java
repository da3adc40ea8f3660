package com.qi.TFSystem.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtils {
    private static final Gson gson = new Gson();

    /**
     * A JSON array as a list of clazz.
     */
    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static <T> T object(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
