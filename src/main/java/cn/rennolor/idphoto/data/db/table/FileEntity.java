/*
 * Describes one stored file record as a Room table row and lets the same object travel inside an
 * Android Parcel. Room maps each private field to a column through the matching getters and
 * setters, with id as the primary key. writeToParcel and the Parcel constructor must handle the
 * nine fields in one shared order. equals and hashCode both cover all nine fields, so two records
 * are equal only when every value matches.
 */
package cn.rennolor.idphoto.data.db.table;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity
public class FileEntity implements Parcelable {
    /**
     * Primary key of the table. equals calls id.equals directly, so id must be non-null whenever
     * two entities are compared, even though the setter and both constructors accept null.
     */
    @PrimaryKey
    @NonNull
    private String id;
    /**
     *内容归属者ID
     */
    private String userId;
    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件类型
     */
    private String fileType;
    /**
     * 远程文件地址
     */
    private String remoteUrl;
    /**
     * 本地文件地址
     */
    private String localUrl;
    /**
     * 创建时间
     */
    private String createTime;
    private int sync;
    private long anchor;

    /**
     * Takes every column in declaration order and stores each value as given, with no null checks
     * or defaults.
     */
    public FileEntity(String id, String userId, String fileName, String fileType, String remoteUrl, String localUrl, String createTime, int sync, long anchor) {
        this.id = id;
        this.userId = userId;
        this.fileName = fileName;
        this.fileType = fileType;
        this.remoteUrl = remoteUrl;
        this.localUrl = localUrl;
        this.createTime = createTime;
        this.sync = sync;
        this.anchor = anchor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSync() {
        return sync;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public long getAnchor() {
        return anchor;
    }

    public void setAnchor(long anchor) {
        this.anchor = anchor;
    }

    /**
     * Returns 0 because the parcel carries only strings and primitives and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings first, then sync as an int and anchor as a long. The Parcel
     * constructor reads in exactly this order, so a field added or moved here must change there
     * too, or every later value is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.fileName);
        dest.writeString(this.fileType);
        dest.writeString(this.remoteUrl);
        dest.writeString(this.localUrl);
        dest.writeString(this.createTime);
        dest.writeInt(this.sync);
        dest.writeLong(this.anchor);
    }

    /**
     * Rebuilds an entity by reading the values back in the order writeToParcel wrote them;
     * readString yields null for any field that was null when written.
     */
    protected FileEntity(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.fileName = in.readString();
        this.fileType = in.readString();
        this.remoteUrl = in.readString();
        this.localUrl = in.readString();
        this.createTime = in.readString();
        this.sync = in.readInt();
        this.anchor = in.readLong();
    }

    /**
     * Lookup point the platform uses to rebuild entities, and arrays of them, from a parcel.
     */
    public static final Creator<FileEntity> CREATOR = new Creator<FileEntity>() {
        @Override
        public FileEntity createFromParcel(Parcel source) {
            return new FileEntity(source);
        }

        @Override
        public FileEntity[] newArray(int size) {
            return new FileEntity[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileEntity that = (FileEntity) o;
        return sync == that.sync && anchor == that.anchor && id.equals(that.id) && Objects.equals(userId, that.userId) && Objects.equals(fileName, that.fileName) && Objects.equals(fileType, that.fileType) && Objects.equals(remoteUrl, that.remoteUrl) && Objects.equals(localUrl, that.localUrl) && Objects.equals(createTime, that.createTime);
    }

    /**
     * Hashes the same nine fields that equals compares, so equal entities always get the same
     * hash; Objects.hash accepts null values.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, userId, fileName, fileType, remoteUrl, localUrl, createTime, sync, anchor);
    }
}
