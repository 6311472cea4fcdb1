/*
 * Holds one record of seventeen string fields in ContentBean, carried as the single content field
 * of a BaseModel subclass. No accessor validates or converts anything. Status, time and user
 * fields therefore hold whatever strings were last set, and null for any never set.
 */
package com.bribetor.wwxq.model.leave;

import com.bribetor.wwxq.model.BaseModel;

public class LeaveApprovalDetail extends BaseModel {

    /**
     * Null until setContent runs, so getContent().getId() on a fresh LeaveApprovalDetail throws
     * NullPointerException without a null check.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private String approvalNote;
        /**
         * approvalTime and audittime are separate unparsed strings. Nothing orders them or
         * requires either one to be set.
         */
        private String approvalTime;
        /**
         * This record's key is id, while the items in LeaveApprovalList and LeaveManageList carry
         * leaveId. Code moving from a list row to this detail must map leaveId to id by hand.
         */
        private String id;
        private String leaveContent;
        /**
         * The property is leaveEndetime, spelled differently from leaveEndtime in the list item
         * types. Copying by property name between them therefore leaves this field null unless it
         * is mapped explicitly.
         */
        private String leaveEndetime;
        private String leaveStarttime;
        /**
         * leaveStatus, leaveaudit and buttonStatus are independent strings. The class keeps no
         * rule tying one to another, so each must be read and checked on its own.
         */
        private String leaveStatus;
        private String leaveTitle;
        private String leaveType;
        private String userName;
        private String approvalUser;
        private String auditUser;
        private String leaveaudit;
        private String audittime;
        private String retracident;
        private String buttonStatus;
        private String loginAccount;

        public String getLoginAccount() {
            return loginAccount;
        }

        public void setLoginAccount(String loginAccount) {
            this.loginAccount = loginAccount;
        }

        public String getApprovalUser() {
            return approvalUser;
        }

        public void setApprovalUser(String approvalUser) {
            this.approvalUser = approvalUser;
        }

        public String getAuditUser() {
            return auditUser;
        }

        public void setAuditUser(String auditUser) {
            this.auditUser = auditUser;
        }

        public String getLeaveaudit() {
            return leaveaudit;
        }

        public void setLeaveaudit(String leaveaudit) {
            this.leaveaudit = leaveaudit;
        }

        public String getAudittime() {
            return audittime;
        }

        public void setAudittime(String audittime) {
            this.audittime = audittime;
        }

        public String getRetracident() {
            return retracident;
        }

        public void setRetracident(String retracident) {
            this.retracident = retracident;
        }

        public String getButtonStatus() {
            return buttonStatus;
        }

        public void setButtonStatus(String buttonStatus) {
            this.buttonStatus = buttonStatus;
        }

        public String getApprovalNote() {
            return approvalNote;
        }

        public void setApprovalNote(String approvalNote) {
            this.approvalNote = approvalNote;
        }

        public String getApprovalTime() {
            return approvalTime;
        }

        public void setApprovalTime(String approvalTime) {
            this.approvalTime = approvalTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLeaveContent() {
            return leaveContent;
        }

        public void setLeaveContent(String leaveContent) {
            this.leaveContent = leaveContent;
        }

        public String getLeaveEndetime() {
            return leaveEndetime;
        }

        public void setLeaveEndetime(String leaveEndetime) {
            this.leaveEndetime = leaveEndetime;
        }

        public String getLeaveStarttime() {
            return leaveStarttime;
        }

        public void setLeaveStarttime(String leaveStarttime) {
            this.leaveStarttime = leaveStarttime;
        }

        public String getLeaveStatus() {
            return leaveStatus;
        }

        public void setLeaveStatus(String leaveStatus) {
            this.leaveStatus = leaveStatus;
        }

        public String getLeaveTitle() {
            return leaveTitle;
        }

        public void setLeaveTitle(String leaveTitle) {
            this.leaveTitle = leaveTitle;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
