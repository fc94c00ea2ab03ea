/*
 * Banner entries whose public fields ImageAdapter reads directly. getTestData gives the fixed set
 * shown in the home banner.
 */
package cn.rennolor.idphoto.bean;

import cn.rennolor.idphoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One banner item: an image resource and its title.
 */
public class DataBean {
    public int imageRes;
    public String title;

    public DataBean(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    /**
     * Builds a new list of three items in banner order on each call, so a caller may change its
     * copy freely.
     */
    public static List<DataBean> getTestData() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(R.drawable.banner_1, "证件照一键生成"));
        list.add(new DataBean(R.drawable.banner_2, "美颜相机"));
        list.add(new DataBean(R.drawable.banner_3, "图片编辑与水印"));
        return list;
    }
}
