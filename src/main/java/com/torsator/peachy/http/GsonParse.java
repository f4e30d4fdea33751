/*
 * Converts between objects and JSON with Gson. parseArrayJsonWithGson and parseJsonWithGson
 * re-serialize an object that has already been parsed, such as a generic map or list, and read it
 * back as a target class. toJSONString and parseObject go between strings and objects with one
 * shared configured Gson, and both print any exception and return null.
 */
package com.torsator.peachy.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.torsator.peachy.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonParse {

    // whole-number doubles are written without a fractional part
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
                @Override
                public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                    // Whole-number check: 3.0 equals its long value 3 and is written as 3, while
                    // 3.5 differs from 3 and stays 3.5.
                    if (src == src.longValue())
                        return new JsonPrimitive(src.longValue());
                    return new JsonPrimitive(src);
                }
            }).disableHtmlEscaping().create();

    public static <T> List<T> parseArrayJsonWithGson(Object form, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        String json = new Gson().toJson(form);

        if (form == null || StringUtil.isEmpty(json)) {
            return list;
        }
        // T is erased at runtime, so elements come back as Gson's default types, such as maps for
        // JSON objects; each one is then converted to cls by parseJsonWithGson.
        List jsonTmp = new Gson().fromJson(json, new TypeToken<List<T>>() {
        }.getType());
        for (int i = 0; i < jsonTmp.size(); i++)
            list.add(parseJsonWithGson(jsonTmp.get(i), cls));
        return list;
    }

    public static <T> T parseJsonWithGson(Object form, Class<T> cls) {
        // A null form, or one whose toString is empty, gives null before any conversion.
        if (form == null || StringUtil.isEmpty(form.toString())) {
            return null;
        }
        // Fresh default Gson instances are used here instead of GSON, so whole-number doubles are
        // not rewritten on this path.
        String json = new Gson().toJson(form);

        if (StringUtil.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, cls);
    }

    /**
     * 将对象转换成json字符串
     */
    public static String toJSONString(Object object) {
        if (object == null) {
            return null;
        }
        // A null result means either null input or a failed conversion, since the exception is
        // only printed.
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将json字符串转换成对象
     */
    public static <T> T parseObject(String json, Class<T> classOfT) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            return GSON.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
