/*
 * Maps the login reply: the BaseModel status and a content object with account, name, sex,
 * department, phone and the isEnter flag. The IsEnter enum pairs its constants with that flag's
 * text codes.
 */
package com.bribetor.wwxq.model.sys;

import com.bribetor.wwxq.model.BaseModel;

/**
 * The logged-in user's profile.
 */
public class LoginInfo extends BaseModel {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    /** Whether the user works in the service hall. */
    public enum IsEnter {
        /**
         * 是 carries "1" and 否 carries "0". Compare getIsEnter() against these codes, because the
         * field holds plain text, not an IsEnter value.
         */
        是("1"), 否("0");

        private final String code;

        IsEnter(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public static class ContentBean {
        private String userAccount;
        private String userName;
        private String userSex;
        private String deptName;
        private String userTele;
        /**
         * The raw text as the reply gives it; match it against the IsEnter.getCode() values.
         */
        private String isEnter;

        public String getUserAccount() {
            return userAccount;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserSex() {
            return userSex;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getUserTele() {
            return userTele;
        }

        public String getIsEnter() {
            return isEnter;
        }
    }
}
