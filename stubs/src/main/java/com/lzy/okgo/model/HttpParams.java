// Stand-in for OkGo 3's request parameters (com.lzy.okgo.model.HttpParams): text and file values
// by key, in the order they were put.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /** isReplace (default true) replaces the key's earlier values; false adds one more. */
    public void put(String key, String value, boolean... isReplace) {
        add(urlParamsMap, key, value, isReplace);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, File file) {
        add(fileParamsMap, key, file, new boolean[0]);
    }

    public void put(HttpParams params) {
        if (params == null) return;
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            fileParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    private static <V> void add(Map<String, List<V>> map, String key, V value, boolean[] isReplace) {
        if (key == null || value == null) return;
        List<V> values = map.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        values.add(value);
    }
}
