/*
 * Holds one cache data path, built at class load from a fixed root, and returns it through the
 * static getDataPath; the class has no setters.
 */
package com.cyvadex.stalk.common;

// 声明当前类为单例类
public final class CachePaths {

    private static String cacheRoot = "/cache/";
    private static String dataPath  = cacheRoot + "/data/";

    // 定义单例对象
    public static final CachePaths INSTANCE = new CachePaths();

    // 定义私有构造函数
    private CachePaths() {
        cacheRoot = "/cache/";
        String imgPath   = cacheRoot + "/img/";
         dataPath  = cacheRoot + "/data/";
    }

    public static String getDataPath() {
        return dataPath;
    }
}
