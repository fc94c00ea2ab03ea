package cn.rennolor.idphoto.ui.dataList;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.data.db.IdPhotoDatabase;
import cn.rennolor.idphoto.data.db.table.FileEntity;
import cn.rennolor.idphoto.util.FileUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DataListAdapter extends BaseQuickAdapter<FileEntity, BaseViewHolder> implements LoadMoreModule {

    public DataListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DataListAdapter(int layoutResId, @Nullable List<FileEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FileEntity fileEntity) {
        ImageView image = baseViewHolder.getView(R.id.image);
        String remoteUrl = fileEntity.getRemoteUrl();
        String localUrl = fileEntity.getLocalUrl();
        // With no remote URL the file exists only locally. If it is present it can be uploaded. If
        // it is gone, its database row is deleted in the background, the adapter list is left as
        // is and the row shows neither button.
        if (remoteUrl == null || remoteUrl.isEmpty()) {
            if (FileUtils.fileExists(localUrl)) {
                baseViewHolder.setVisible(R.id.upload, true);
                baseViewHolder.setGone(R.id.download, true);
            } else {
                baseViewHolder.setGone(R.id.upload, true);
                baseViewHolder.setGone(R.id.download, true);
                IdPhotoDatabase
                        .getInstance(getContext())
                        .fileEntityDao()
                        .deleteFile(fileEntity)
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            }
        } else {
            baseViewHolder.setGone(R.id.upload, true);
            baseViewHolder.setVisible(R.id.download, true);
        }

        // The local file is preferred over the remote copy while it exists. If neither is there,
        // the row's image is cleared.
        if (FileUtils.fileExists(localUrl)) {
            Glide.with(image).load(localUrl).into(image);
        } else if (remoteUrl != null && !remoteUrl.isEmpty()) {
            Glide.with(image).load(remoteUrl).into(image);
        } else {
            Glide.with(image).clear(image);
        }

    }
}
