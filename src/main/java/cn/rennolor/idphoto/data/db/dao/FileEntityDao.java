package cn.rennolor.idphoto.data.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.rennolor.idphoto.data.db.table.FileEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface FileEntityDao {

    /**
     * One page of 10 of the account's files, newest first; page is zero-based.
     */
    @Query("SELECT * FROM FileEntity WHERE userId = :userId ORDER BY createTime DESC, anchor DESC LIMIT 10 OFFSET :page * 10")
    Single<List<FileEntity>> getFilesByPage(String userId, int page);

    /**
     * Count of the account's files not yet uploaded (sync 0), emitted again whenever the table changes.
     */
    @Query("SELECT COUNT(*) FROM FileEntity WHERE userId = :userId AND sync = 0")
    Flowable<Integer> countFilesNotUploaded(String userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertFile(FileEntity fileEntity);

    @Update
    Completable updateFile(FileEntity fileEntity);

    @Delete
    Completable deleteFile(FileEntity fileEntity);
}
