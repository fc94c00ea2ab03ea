// Stand-in for PictureSelector's com.wildma.pictureselector.FileUtils: makes a folder when it is missing.
package com.wildma.pictureselector;

import java.io.File;

public class FileUtils {
    public static boolean createOrExistsDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }
}
