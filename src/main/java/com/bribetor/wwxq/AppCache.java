/*
 * Static, process-wide state for the signed-in user: the profile strings start empty and DEPT_LIST
 * null, and screens read them, e.g. USER_ACCOUNT when calling the server.
 */
package com.bribetor.wwxq;

import com.bribetor.wwxq.model.searching.DeptList;

import java.util.List;

/**
 * The logged-in user, filled at login.
 */
public class AppCache {
    public static String USER_ACCOUNT = "";
    public static String USER_NAME = "";
    public static String USER_SEX = "";
    public static String DEPT_NAME = "";
    public static String USER_TELE = "";
    public static String IS_ENTER = "";
    public static List<DeptList.ContentBean.DeptListBean> DEPT_LIST;
}
