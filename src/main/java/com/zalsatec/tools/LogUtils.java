/*
 * Android log wrappers; the Class-taking variants build the tag from the class and the calling
 * method, while the WithTag variants pass the tag as given.
 */
package com.zalsatec.tools;

import android.util.Log;

/**
 * 日志打印工具，tag为类名加调用方法名
 */
public class LogUtils {

    public LogUtils() {
    }

    public static void info(Class<? extends Object> cls, String msg) {
        Log.i(getTag(cls), msg);
    }

    public static void infoWithTag(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(Class<? extends Object> cls, String msg) {
        Log.d(getTag(cls), msg);
    }

    public static void debugWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(Class<? extends Object> cls, String msg) {
        Log.w(getTag(cls), msg);
    }

    public static void error(Class<? extends Object> cls, String msg) {
        Log.e(getTag(cls), msg);
    }

    public static void errorWithTag(String tag, String msg) {
        Log.e(tag, msg);
    }

    private static String getTag(Class<? extends Object> cls) {
        // Frame 0 is getTag, 1 the wrapper such as info, 2 its caller, so this holds only when a
        // wrapper calls getTag directly; e.g. com.x.Foo logging from bar() gets tag Foo:bar, and a
        // nested class keeps its $ suffix.
        return cls.getName().substring(cls.getName().lastIndexOf('.') + 1)+":"+new Exception().getStackTrace()[2].getMethodName();
    }
}
