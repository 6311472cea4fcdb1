/*
 * Wraps a list of leave entries in a BaseModel subclass. The wrapper holds one ContentBean, whose
 * only field is leaveList, and each LeaveListBean in it holds seven strings. Accessors pass values
 * through unchanged. Reading an entry needs getContent() and then getLeaveList(), and each can
 * return null.
 */
package com.bribetor.wwxq.model.leave;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class LeaveManageList extends BaseModel {

    /**
     * Null until setContent runs, so chaining getContent().getLeaveList() on a fresh object throws
     * NullPointerException.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * Null until set, and distinct from an empty list. The getter hands back the stored list
         * itself, not a copy.
         */
        private List<LeaveListBean> leaveList;

        public List<LeaveListBean> getLeaveList() {
            return leaveList;
        }

        public void setLeaveList(List<LeaveListBean> leaveList) {
            this.leaveList = leaveList;
        }

        /**
         * Field for field the same shape as LeaveApprovalList's ApprovalListBean, yet a separate
         * type. Neither can stand in for the other without copying.
         */
        public static class LeaveListBean {

            private String leaveContent;
            private String leaveEndtime;
            /**
             * leaveId is a plain string. Opening the matching LeaveApprovalDetail means mapping it
             * to that class's id field, since the names differ.
             */
            private String leaveId;
            private String leaveStarttime;
            private String leaveStatus;
            private String leaveTitle;
            private String leaveType;

            public String getLeaveContent() {
                return leaveContent;
            }

            public void setLeaveContent(String leaveContent) {
                this.leaveContent = leaveContent;
            }

            public String getLeaveId() {
                return leaveId;
            }

            public void setLeaveId(String leaveId) {
                this.leaveId = leaveId;
            }

            public String getLeaveStarttime() {
                return leaveStarttime;
            }

            public void setLeaveStarttime(String leaveStarttime) {
                this.leaveStarttime = leaveStarttime;
            }

            public String getLeaveEndtime() {
                return leaveEndtime;
            }

            public void setLeaveEndtime(String leaveEndtime) {
                this.leaveEndtime = leaveEndtime;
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
        }
    }
}
