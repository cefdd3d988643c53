/*
 * Model for one icon entry: an int id, a Drawable, a name, a count kept as text and a visibility
 * flag, with plain accessors and a toString that prints all five.
 */
package com.ly.lyyc.data.been;

import android.graphics.drawable.Drawable;

public class MainIcon {
    private int id;
    private Drawable icon;
    private String name;
    /**
     * count is a String, so callers format numbers themselves; it is null until set.
     */
    private String count;
    /**
     * Starts false because it has no initializer.
     */
    private boolean isShow;

    public String getCount() {
        return count;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        return "MainIcon{" +
                "id=" + id +
                ", icon=" + icon +
                ", name='" + name + '\'' +
                ", count='" + count + '\'' +
                ", isShow=" + isShow +
                '}';
    }
}
