package com.cyvadex.stalk.util;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * JsonUtil only maps classes that keep their field names: JsonInterface types (or Serializable
 * ones for the Serializable readers).
 */
public class JsonInterfaceCheck {

    public static void assetType(Type type) {
        if (type instanceof Class && !JsonInterface.class.isAssignableFrom((Class<?>) type)
                && !Serializable.class.isAssignableFrom((Class<?>) type)) {
            throw new IllegalArgumentException(type + " must implement JsonInterface");
        }
    }
}
