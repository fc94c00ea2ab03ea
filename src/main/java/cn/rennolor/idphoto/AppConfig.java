package cn.rennolor.idphoto;

import android.content.Context;

/**
 * App-wide constants: request codes for account screens and the FileProvider authority.
 */
public class AppConfig {

    /**
     * Request codes MainActivity passes to the account library. They differ from the picker codes
     * (888, 8) and from the codes the account library uses itself.
     */
    public enum RequestCodeForActivityResult {
        REQUEST_CODE_USER_CENTER(1001),
        REQUEST_CODE_LOGIN_BACKUP(1002);

        private final int value;

        RequestCodeForActivityResult(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Authority of the FileProvider declared in the manifest.
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
