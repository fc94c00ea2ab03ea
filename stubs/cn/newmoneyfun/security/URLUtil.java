// Stand-in for the traffic client's cn.newmoneyfun.security.URLUtil: URL-encodes a request for posting.
package cn.newmoneyfun.security;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class URLUtil {
    public static String encode(String value, String charset) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, charset);
    }
}
