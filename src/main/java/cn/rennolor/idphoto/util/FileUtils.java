/*
 * Treats null and empty paths as missing without touching the file system.
 */
package cn.rennolor.idphoto.util;

import java.io.File;

public class FileUtils {

    public static boolean fileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
