/*
 * Room database holding only FileEntity rows, stored as "idphoto.db". One instance per process is
 * built lazily and reused, and callers reach the rows through fileEntityDao.
 */
package cn.rennolor.idphoto.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.rennolor.idphoto.data.db.dao.FileEntityDao;
import cn.rennolor.idphoto.data.db.table.FileEntity;

@Database(entities = {FileEntity.class}, version = 1, exportSchema = false)
public abstract class IdPhotoDatabase extends RoomDatabase {

    // volatile, so a thread that passes the first null check without the lock still sees a fully
    // built database.
    private static volatile IdPhotoDatabase instance;

    public abstract FileEntityDao fileEntityDao();

    public static IdPhotoDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (IdPhotoDatabase.class) {
                if (instance == null) {
                    // The application context keeps this long-lived instance from holding on to an
                    // activity that passed itself in.
                    instance = Room.databaseBuilder(context.getApplicationContext(), IdPhotoDatabase.class, "idphoto.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
