// A stand-in for Share2's FileUtil: a content URI for a file through the app's FileProvider.
package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import cn.rennolor.idphoto.AppConfig;

import java.io.File;

public class FileUtil {

    /**
     * shareContentType does not change the URI here.
     */
    public static Uri getFileUri(Context context, String shareContentType, File file) {
        return FileProvider.getUriForFile(context, AppConfig.getFileProviderName(context), file);
    }
}
