/*
 * A section entity whose items always report that they are not headers.
 */
package cn.rennolor.idphoto.ui.dataList;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class FileData extends JSectionEntity {
    @Override
    public boolean isHeader() {
        return false;
    }
}
