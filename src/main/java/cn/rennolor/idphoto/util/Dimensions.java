package cn.rennolor.idphoto.util;

/**
 * Screen sizes set by MainActivity: S_1P is the screen width in pixels, S_2P to S_5P its halves,
 * thirds, quarters and fifths.
 */
public class Dimensions {
    public static int MATCH_PARENT;
    public static int WRAP_CONTENT;
    public static int S_1P;
    public static int S_2P;
    public static int S_3P;
    public static int S_4P;
    public static int S_5P;
}
