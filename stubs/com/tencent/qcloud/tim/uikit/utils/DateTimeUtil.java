// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.utils.DateTimeUtil): date texts for lists and tips.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** Today "HH:mm", yesterday "昨天", this year "MM/dd", earlier "yyyy/MM/dd"; "" for null. */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return "";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayStart = today.getTimeInMillis();
        if (date.getTime() >= dayStart) {
            return format(date, "HH:mm");
        }
        if (date.getTime() >= dayStart - 24L * 3600 * 1000) {
            return "昨天";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format(date, "MM/dd");
        }
        return format(date, "yyyy/MM/dd");
    }

    /** "yyyy-MM-dd HH:mm:ss" text to a Date; null when it does not parse. */
    public static Date getSimpleDate(String dateStr) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatTimeMills(long timeMills, String pattern) {
        return format(new Date(timeMills), pattern);
    }

    public static String formatUTC(long timeMills, String pattern) {
        return formatTimeMills(timeMills, pattern == null || pattern.isEmpty() ? "yyyy-MM-dd HH:mm:ss" : pattern);
    }

    /** 3725 gives "1小时2分5秒". */
    public static String formatSeconds(long seconds) {
        long day = seconds / 86400;
        long hour = seconds % 86400 / 3600;
        long min = seconds % 3600 / 60;
        long sec = seconds % 60;
        if (day > 0) {
            return day + "天" + hour + "小时" + min + "分" + sec + "秒";
        }
        if (hour > 0) {
            return hour + "小时" + min + "分" + sec + "秒";
        }
        if (min > 0) {
            return min + "分" + sec + "秒";
        }
        return sec + "秒";
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
