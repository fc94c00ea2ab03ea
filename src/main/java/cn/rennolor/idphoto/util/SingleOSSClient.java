/*
 * Wraps one object-store client for the app. init builds it from the application context and
 * string resources; getInstance returns it and throws until init has run. Every operation is
 * asynchronous. Upload and download change the FileEntity, then saveRow writes it through the
 * database DAO and calls back. Delete only reports the store's result.
 */
package cn.rennolor.idphoto.util;

import android.content.Context;

import cn.rennolor.idphoto.R;
import cn.rennolor.idphoto.data.db.IdPhotoDatabase;
import cn.rennolor.idphoto.data.db.table.FileEntity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Backups in the object store (endpoint and bucket from the settings). Objects are keyed
 * userId/fileName. Upload and download update the file's row, then report success on the main
 * thread; failures are reported on the SDK's thread.
 */
public class SingleOSSClient {

    /**
     * Used for the results of upload, download and delete; deleteObj alone accepts a null
     * callback.
     */
    public interface OSSCallback {
        void onSuccess();

        void onFailure(String errorMsg);
    }

    /**
     * Replaced on every init call; init and getInstance are both synchronized on the class.
     */
    private static SingleOSSClient instance;

    private final Context context;
    private final OSS oss;
    private final String bucket;

    private SingleOSSClient(Context context) {
        // The application context from init, kept for the client's lifetime and also used by
        // saveRow to open the database.
        this.context = context;
        this.bucket = context.getString(R.string.oss_bucket);
        this.oss = new OSSClient(context, context.getString(R.string.oss_endpoint),
                new OSSPlainTextAKSKCredentialProvider(context.getString(R.string.oss_access_key_id),
                        context.getString(R.string.oss_access_key_secret)));
    }

    public static synchronized void init(Context context) {
        // The application context is stored, so the singleton holds no activity; calling init
        // again replaces the client.
        instance = new SingleOSSClient(context.getApplicationContext());
    }

    public static synchronized SingleOSSClient getInstance() {
        if (instance == null) {
            throw new RuntimeException("SingleOSSClient is not initialized");
        }
        return instance;
    }

    private static String objectKey(FileEntity fileEntity) {
        // User 42 and file a.jpg give the key "42/a.jpg". Upload, download and delete all build
        // this same key, so they address one object.
        return fileEntity.getUserId() + "/" + fileEntity.getFileName();
    }

    private static String errorMessage(ClientException clientException, ServiceException serviceException) {
        // A service error gives the store's error code; otherwise the client exception's message,
        // such as for a network failure.
        return serviceException != null ? serviceException.getErrorCode() : clientException.getMessage();
    }

    /**
     * Stores the local file, then sets the row's remote URL and marks it synced.
     */
    public void uploadObj(FileEntity fileEntity, OSSProgressCallback<PutObjectRequest> progressCallback, OSSCallback callback) {
        String key = objectKey(fileEntity);
        // Uploads the file at the path held in the row's local URL.
        PutObjectRequest request = new PutObjectRequest(bucket, key, fileEntity.getLocalUrl());
        request.setProgressCallback(progressCallback);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL is built from the bucket and key, and it is written to the row
                // only after the put succeeds.
                fileEntity.setRemoteUrl(oss.presignPublicObjectURL(bucket, key));
                fileEntity.setSync(1);
                // The success callback runs only once the row is saved; a database error reports
                // this message instead.
                saveRow(fileEntity, callback, "上传失败，请稍后再试");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Network and store errors both end here, with the cause appended to the message.
                callback.onFailure("上传失败，请检查网络稍后再试 " + errorMessage(clientException, serviceException));
            }
        });
    }

    /**
     * Fetches the object into the row's local path. Returns false, starting nothing, when the
     * local file is already there.
     */
    public boolean downLoadObj(FileEntity fileEntity, OSSProgressCallback<GetObjectRequest> progressCallback, OSSCallback callback) {
        // An existing local file means there is nothing to fetch: the caller gets false and no
        // callback runs.
        if (FileUtils.fileExists(fileEntity.getLocalUrl())) {
            return false;
        }
        GetObjectRequest request = new GetObjectRequest(bucket, objectKey(fileEntity));
        request.setProgressListener(progressCallback);
        oss.asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                File file = new File(fileEntity.getLocalUrl());
                // Creates missing folders first, because FileOutputStream fails when the parent
                // folder doesn't exist.
                file.getParentFile().mkdirs();
                // try-with-resources closes both streams, also when copying fails.
                try (InputStream in = result.getObjectContent(); OutputStream out = new FileOutputStream(file)) {
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    // The partial file is removed, so fileExists won't later treat it as
                    // downloaded and skip the fetch.
                    file.delete();
                    callback.onFailure(e.getMessage());
                    return;
                }
                // Only the sync flag changes, since the row's local URL already names where the
                // file was written.
                fileEntity.setSync(1);
                saveRow(fileEntity, callback, "下载失败，请稍后再试");
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                callback.onFailure(errorMessage(clientException, serviceException));
            }
        });
        return true;
    }

    /**
     * Only removes the stored object; the row is left as it is.
     */
    public void deleteObj(FileEntity fileEntity, OSSCallback callback) {
        oss.asyncDeleteObject(new DeleteObjectRequest(bucket, objectKey(fileEntity)), new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (callback != null) {
                    callback.onFailure(errorMessage(clientException, serviceException));
                }
            }
        });
    }

    private void saveRow(FileEntity fileEntity, OSSCallback callback, String errorMsg) {
        // The update runs on the io scheduler and is observed on the main thread, so both
        // callbacks run there.
        IdPhotoDatabase.getInstance(context).fileEntityDao()
                .updateFile(fileEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onSuccess, throwable -> callback.onFailure(errorMsg));
    }
}
