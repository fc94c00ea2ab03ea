/*
 * Shows the logged-in account's saved photo records from the local database in a two-column
 * staggered grid, with pages loaded on demand. initData loads page 0 on start and on
 * pull-to-refresh, and loadMore appends the following pages. Both queries run on the io scheduler,
 * deliver on the main thread and are held in mDisposable until onStop. Tapping a row opens
 * ShowImage, and a RESULT_OK reply removes that row. The upload and download buttons open the
 * shared wait dialog and pass the entity to SingleOSSClient, whose callbacks close the dialog.
 */
package cn.rennolor.idphoto.ui.dataList;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.data.db.IdPhotoDatabase;
import cn.rennolor.idphoto.data.db.table.FileEntity;
import cn.rennolor.idphoto.databinding.ActivityDataListBinding;
import cn.rennolor.idphoto.ui.meipai.DialogBuilder;
import cn.rennolor.idphoto.ui.meipai.ShowImage;
import cn.rennolor.idphoto.util.SingleOSSClient;
import cn.rennolor.idphoto.util.StatusBarUtil;
import cn.rennolor.scyh_account.ScyhAccountLib;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class DataListActivity extends AppCompatActivity {

    private ActivityDataListBinding binding;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private DataListAdapter dataListAdapter;
    /**
     * Zero-based index of the last page loaded: initData sets it to 0 and loadMore moves it
     * forward.
     */
    private int page = 0;
    /**
     * Package-visible so UploadCallback and DownloadCallback can close it; it is built at the end
     * of onCreate.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDataListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        // 设置状态栏文字颜色及图标为深色
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> this.finish());

        // Pull-to-refresh reloads from page 0 and replaces the list instead of appending to it.
        binding.refresh.setOnRefreshListener(this::initData);

        dataListAdapter = new DataListAdapter(R.layout.item_data);
        BaseLoadMoreModule baseLoadMoreModule = dataListAdapter.getLoadMoreModule();
        // Load-more does not fire while the first page is too short to fill the screen.
        baseLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        baseLoadMoreModule.setOnLoadMoreListener(this::loadMore);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // Items stay where they were placed; the grid does not shift them to close gaps between
        // the columns.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.list.setLayoutManager(staggeredGridLayoutManager);
        binding.list.setAdapter(dataListAdapter);

        // R.layout.empty is shown whenever the adapter's list is empty.
        dataListAdapter.setUseEmpty(true);
        dataListAdapter.setEmptyView(R.layout.empty);

        dataListAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileEntity fileEntity = (FileEntity) adapter.getData().get(position);
            // new File throws on a null path, so that case gets the same "file deleted" toast as a
            // missing file.
            try {
                File cover = new File(fileEntity.getLocalUrl());
                if (cover.exists()) {
                    // The path goes over through ShowImage's static field as well as the entity
                    // extra, and onActivityResult checks for request code 8.
                    ShowImage.selected_file_path = fileEntity.getLocalUrl();
                    Intent intent = new Intent(this, ShowImage.class);
                    intent.putExtra("canReturn", true);
                    intent.putExtra("fileEntity", fileEntity);
                    startActivityForResult(intent, 8);
                } else {
                    Toast.makeText(this, "本地文件已经被删除", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "本地文件已经被删除", Toast.LENGTH_SHORT).show();
            }
        });

        // Only these two child views pass clicks to the listener below.
        dataListAdapter.addChildClickViewIds(R.id.upload, R.id.download);
        dataListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FileEntity fileEntity = (FileEntity) adapter.getData().get(position);
            if (view.getId() == R.id.upload) {
                showProgressDialog();
                SingleOSSClient.getInstance().uploadObj(fileEntity, null, new UploadCallback(this));
            } else if (view.getId() == R.id.download) {
                showProgressDialog();
                // A false return is reported as the picture already existing, so the dialog opened
                // just above is closed here before the toast.
                if (!SingleOSSClient.getInstance().downLoadObj(fileEntity, null, new DownloadCallback(this))) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Toast.makeText(this, "图片已经存在，无需下载", Toast.LENGTH_SHORT).show();
                }
            }
        });

        initData();
        dialog = DialogBuilder.from(this, R.layout.dialog_wait).create();
        dialog.setCanceledOnTouchOutside(false);
    }

    private void loadMore() {
        // Page is advanced before the query and rolled back on failure, so a retry asks for the
        // same page.
        page = page + 1;
        Log.d("loadMore", "" + page);
        mDisposable.add(IdPhotoDatabase
                .getInstance(getApplicationContext())
                .fileEntityDao()
                .getFilesByPage(ScyhAccountLib.getInstance().getLoginAccountId(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileEntities -> {
                    // A page with fewer than 10 rows ends paging. For example, 7 rows are added
                    // and no further load-more is offered; a page of 10 leaves it open.
                    if (fileEntities.size() < 10) {
                        dataListAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        dataListAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    dataListAdapter.addData(fileEntities);
                }, throwable -> {
                    Log.e("MainActivity", "Unable to get fileEntities", throwable);
                    page = page - 1;
                    dataListAdapter.getLoadMoreModule().loadMoreFail();
                }));
    }

    private void showProgressDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void initData() {
        // After a refresh the next loadMore asks for page 1 again, even if later pages were
        // appended before.
        page = 0;
        mDisposable.add(IdPhotoDatabase
                .getInstance(getApplicationContext())
                .fileEntityDao()
                .getFilesByPage(ScyhAccountLib.getInstance().getLoginAccountId(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileEntities -> {
                    // setNewInstance replaces every row, so any pages appended by loadMore are
                    // dropped.
                    dataListAdapter.setNewInstance(fileEntities);
                    binding.refresh.setRefreshing(false);
                }, throwable -> {
                    Log.e("MainActivity", "Unable to get fileEntities", throwable);
                    // The spinner stops on failure too, and the list keeps its current rows.
                    binding.refresh.setRefreshing(false);
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When ShowImage returns OK with the entity, that row is removed from the grid without a
        // new query.
        if (requestCode == 8 && resultCode == RESULT_OK) {
            if (data != null) {
                FileEntity fileEntity = data.getParcelableExtra("fileEntity");
                dataListAdapter.remove(fileEntity);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // clear() disposes pending queries but keeps the composite usable, so loads started after
        // the activity comes back are still tracked.
        mDisposable.clear();
    }

}
