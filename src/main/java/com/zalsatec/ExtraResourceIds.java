/*
 * One compile-time int constant, resourceValue, which the compiler inlines wherever it is read.
 */
package com.zalsatec;

public final class ExtraResourceIds {
    public static final int resourceValue = 2131427568;
}
