/*
 * Builds "yyyy-MM-dd" first/last-day pairs for the current week, month and year from the device
 * clock, and maps the server's numeric code strings to Chinese labels through one shared array
 * lookup.
 */
package com.bribetor.wwxq;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The page size, the current week/month/year as "yyyy-MM-dd" ranges, and the labels of the
 * server's codes.
 */
public class AppConstants {

    public static final int PAGE_SIZE = 10;

    /** Monday to Sunday of this week. */
    public static List<String> getCurrentWeekRange() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Setting DAY_OF_WEEK to Monday after making Monday the first weekday moves to this week's
        // Monday; adding 6 days then gives its Sunday.
        return range(c, Calendar.DAY_OF_YEAR, 6);
    }

    public static List<String> getCurrentMonthRange() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Adding the month's length minus one lands on its last day: a 30-day month adds 29 to the
        // 1st.
        return range(c, Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
    }

    public static List<String> getCurrentYearRange() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_YEAR, 1);
        return range(c, Calendar.DAY_OF_YEAR, c.getActualMaximum(Calendar.DAY_OF_YEAR) - 1);
    }

    /**
     * The start is formatted before add moves the same Calendar, so the pair is first and last
     * day; add carries over month or year ends.
     */
    private static List<String> range(Calendar start, int field, int length) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String first = sdf.format(start.getTime());
        start.add(field, length);
        return Arrays.asList(first, sdf.format(start.getTime()));
    }

    /**
     * The code is the array index: getAPPLY_TYPE("2") gives "法人", while "3", a negative,
     * non-numeric or null code throws inside the try and yields "".
     */
    private static String label(String code, String[] labels) {
        try {
            return labels[Integer.parseInt(code)];
        } catch (Exception e) {
            return "";
        }
    }

    /** 申请人类型 */
    public static String getAPPLY_TYPE(String applicantType) {
        return label(applicantType, new String[]{"", "个人", "法人"});
    }

    /** 证件类型 */
    public static String getPAPER(String paperType) {
        return label(paperType, new String[]{"", "身份证", "营业执照", "组织机构代码证"});
    }

    /** 材料来源 */
    public static String getMATERIAL_FROM(String taketype) {
        return label(taketype, new String[]{"", "申请人自备", "政府部门核发", "其他"});
    }

    /** 材料是否必要 */
    public static String getMATERIAL_NECESSARY(String necessity) {
        return label(necessity, new String[]{"非必要", "必要"});
    }

    /** 电子监察办件状态 */
    public static String getEcaseStatus(String caseStatus) {
        return label(caseStatus, new String[]{"登记", "待办", "补正", "已暂停", "办结"});
    }

    /** 请假类型 */
    public static String getLEAVE_TYPE(String leaveType) {
        return label(leaveType, new String[]{"", "事假", "病假", "婚假", "年假", "休假", "公出"});
    }
}
