package com.bribetor.wwxq.model.leave;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * 审批人列表：each approver's name and account, offered when a new leave request is made.
 */
public class LeaveSPR extends BaseModel {

    /**
     * A bare list with one entry per approver that can be chosen. It carries no other content.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String userName;
        private String userAccount;

        public String getUserName() {
            return userName;
        }

        public String getUserAccount() {
            return userAccount;
        }
    }
}
