/*
 * Converts between JSON text, Gson trees and Java objects through one shared Gson instance and one
 * JsonParser. The list converters first turn the text into a JsonArray with stringToJsonArray,
 * then convert each element with Gson. Most typed conversions first pass the target type to
 * JsonInterfaceCheck.assetType and catch Gson failures, returning null or a partly filled list.
 * Some of them also pass the raw input and exception to jsonErrorHandle. objectToJson chains
 * objectToJsonString and stringToJson. jsonStrToObject is the one converter with no catch.
 */
package com.cyvadex.stalk.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtil {
    public static final String PREF_SHOW_JSON_TOAST = "pref_show_json_toast";
    private JsonUtil() {
    }

    /**
     * Every conversion in this class goes through this single Gson instance, so they all use
     * Gson's default settings.
     */
    private static final Gson GSON = new Gson();
    private static final JsonParser PARSER = new JsonParser();
    
    /**
     * Text that does not parse as an array, such as {"a":1}, makes stringToJsonArray return null
     * and this method return an empty list. An element Gson cannot read as a String ends the loop,
     * so ["a",{}] gives ["a"].
     */
    public static List<String> jsonArrayStringToList(String jsonArrayStr) {
        List<String> list = new ArrayList<>();
        JsonArray jsonArray = stringToJsonArray(jsonArrayStr);
        if (jsonArray == null){
            return list;
        }
        try {
            for (JsonElement jsonElement : jsonArray) {
                String ele = GSON.fromJson(jsonElement, String.class);
                list.add(ele);
            }
        }catch (Exception e){
            jsonErrorHandle(jsonArrayStr, e);
            e.printStackTrace();
        }
        return list;
    }

    public static <T extends JsonInterface> List<T> jsonArrayStringToList(String jsonArrayStr,
            Class<T> eleCls) {
        // The element class is passed to assetType before any text is parsed.
        JsonInterfaceCheck.assetType(eleCls);
        List<T> list = new ArrayList<>();
        JsonArray jsonArray = stringToJsonArray(jsonArrayStr);
        if (jsonArray == null){
            return list;
        }
        // The try wraps the whole loop, so the first element that fails ends conversion, and the
        // elements already added stay in the returned list.
        try {
            for (JsonElement jsonElement : jsonArray) {
                T ele = GSON.fromJson(jsonElement, eleCls);
                list.add(ele);
            }
        }catch (Exception e){
            jsonErrorHandle(jsonArrayStr, e);
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Takes a Type so callers can give a parameterized element type; the result type T is inferred
     * from the call site and is not checked against eleCls.
     */
    public static <T extends JsonInterface> List<T> jsonArrayStringToList(String jsonArrayStr,
            Type eleCls) {
        JsonInterfaceCheck.assetType(eleCls);
        List<T> list = new ArrayList<>();
        
        JsonArray jsonArray = stringToJsonArray(jsonArrayStr);
        if (jsonArray == null){
            return list;
        }
        
        try {
            for (JsonElement jsonElement : jsonArray) {
                T ele = GSON.fromJson(jsonElement, eleCls);
                list.add(ele);
            }
        }catch (Exception e){
            jsonErrorHandle(jsonArrayStr, e);
            e.printStackTrace();
        }

        return list;
    }

    public static void jsonErrorHandle(String rawStr, Exception e){
    }

    /**
     * Has no type check and no catch, so a malformed string or type mismatch throws to the caller
     * instead of returning null.
     */
    public static Object jsonStrToObject(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T extends JsonInterface> T jsonStringToObject(String json, Class<T> cls) {
        JsonInterfaceCheck.assetType(cls);
        T t = null;
        try {
            t = GSON.fromJson(json, cls);
        } catch (Exception e) {
            jsonErrorHandle(json, e);
            e.printStackTrace();
        }

        return t;
    }

    /**
     * On failure the exception is only printed and null is returned; jsonErrorHandle is not called
     * here.
     */
    public static <T extends JsonInterface> T jsonStringToObject(String json, Type cls) {
        JsonInterfaceCheck.assetType(cls);
        T t = null;
        try {
            t = GSON.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Same flow as jsonStringToObject, but bounded by Serializable instead of JsonInterface.
     */
    public static <T extends Serializable> T jsonStringToSerializableObject(String json, Type cls) {
        JsonInterfaceCheck.assetType(cls);
        T t = null;
        try {
            t = GSON.fromJson(json, cls);
        } catch (Exception e) {
            jsonErrorHandle(json, e);
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Works on an already parsed tree. String.valueOf renders the tree back to text for
     * jsonErrorHandle, or gives "null" when json is null.
     */
    public static <T extends JsonInterface> T jsonToObject(JsonElement json, Class<T> cls) {
        JsonInterfaceCheck.assetType(cls);
        T t = null;
        try {
            t = GSON.fromJson(json, cls);
        } catch (Exception e) {
            jsonErrorHandle(String.valueOf(json), e);
            e.printStackTrace();
        }

        return t;
    }

    /**
     * T is unbounded, so any target type is accepted here once assetType has run.
     */
    public static <T> T jsonToObject(JsonElement json, Type type) {
        JsonInterfaceCheck.assetType(type);
        T t = null;
        try {
            t = GSON.fromJson(json, type);
        } catch (Exception e) {
            jsonErrorHandle(String.valueOf(json), e);
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Failures are only printed here, and null is returned without calling jsonErrorHandle.
     */
    public static <T extends Serializable> T jsonToSerializableObject(JsonElement json, Type type) {
        JsonInterfaceCheck.assetType(type);
        T t = null;
        try {
            t = GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Round-trips through text: serialize, then reparse. A List serializes to an array, so
     * getAsJsonObject throws inside stringToJson and the result is null.
     */
    public static JsonObject objectToJson(Object obj, Type type) {
        JsonObject json = null;
        try {
            String jsonStr = objectToJsonString(obj, type);
            json = stringToJson(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * GSON.toJson(obj) uses obj's runtime class, and type is passed only to
     * JsonInterfaceCheck.assetType.
     */
    public static String objectToJsonString(Object obj, Type type) {
        JsonInterfaceCheck.assetType(type);
        String json = null;
        try {
            json = GSON.toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Static, so one hook is shared by the whole process; each call to the setter replaces the
     * previous one.
     */
    private static JsonErrorhook mJsonErrorhook;

    public static void setmJsonErrorhook(JsonErrorhook jsonErrorhook){
        mJsonErrorhook = jsonErrorhook;
    }

    public interface JsonErrorhook{
        void track(JsonTypeError error);
    }

    /**
     * Mutable record for JsonErrorhook.track. rawString starts as "", while the other String
     * fields start null and position starts at 0.
     */
    public static class JsonTypeError{
        public String actualType;
        public String expectedType;
        public String rawString = "";
        public String keyName;
        public int position;
    }

    /**
     * Returns null for malformed text and for valid JSON that is not an object, since
     * getAsJsonObject throws on arrays, primitives and JsonNull.
     */
    public static JsonObject stringToJson(String json) {
        JsonObject obj = null;
        try {
            obj = PARSER.parse(json).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * Mirror of stringToJson for arrays: any non-array input yields null, which the list
     * converters turn into an empty list.
     */
    public static JsonArray stringToJsonArray(String json) {
        JsonArray obj = null;
        try {
            obj = PARSER.parse(json).getAsJsonArray();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

}
