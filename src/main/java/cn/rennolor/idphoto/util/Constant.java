/*
 * Lists the background image resource ids in a fixed order, so callers can pick one by index.
 */
package cn.rennolor.idphoto.util;

import cn.rennolor.idphoto.R;

/**
 * 证件照的底色图片：白、蓝、红
 */
public class Constant {

    public static final int[] IMAGES = {R.drawable.id_bg_white, R.drawable.id_bg_blue, R.drawable.id_bg_red};
}
