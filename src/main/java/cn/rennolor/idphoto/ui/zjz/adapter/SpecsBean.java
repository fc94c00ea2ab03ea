/*
 * Immutable ID photo size made of a display name and pixel dimensions; getSpecs builds the label
 * text.
 */
package cn.rennolor.idphoto.ui.zjz.adapter;

/**
 * 证件照规格：名称和像素尺寸
 */
public class SpecsBean {
    private final String name;
    private final int width;
    private final int height;

    public SpecsBean(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getSpecs() {
        // For example, width 295 and height 413 give "295×413px".
        return width + "×" + height + "px";
    }
}
