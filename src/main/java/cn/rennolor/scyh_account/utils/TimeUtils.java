/*
 * Converts between Date and text in the pattern yyyy-MM-dd HH:mm:ss, using the default time zone,
 * and shifts dates by whole days.
 */
package cn.rennolor.scyh_account.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** @return the date, or null when the text is not one */
    public static Date getDateFromString(String text) {
        if (text == null) {
            return null;
        }
        try {
            // A new formatter on each call, because SimpleDateFormat is not thread-safe; parse
            // ignores extra text after a valid date.
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getStringDateByFormat(Date date) {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(date);
    }

    public static Date dayAddDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar carries over into the next month and year, so adding 3 days to the 30th of a
        // 31-day month gives the 2nd of the next month; negative days go back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
