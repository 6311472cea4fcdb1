/*
 * Wraps a list of leave summaries in a BaseModel subclass that holds one ContentBean. That
 * ContentBean's only field is approvalList, and each item in it carries seven string fields.
 * Reaching an item takes two calls, getContent() then getApprovalList(), and either returns null
 * if its setter never ran.
 */
package com.bribetor.wwxq.model.leave;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class LeaveApprovalList extends BaseModel {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * Null until setApprovalList runs, which differs from an empty list. The getter returns
         * the stored reference, so changes made through it show in this object.
         */
        private List<ApprovalListBean> approvalList;

        public List<ApprovalListBean> getApprovalList() {
            return approvalList;
        }

        public void setApprovalList(List<ApprovalListBean> approvalList) {
            this.approvalList = approvalList;
        }

        /**
         * Same seven field names as LeaveManageList.ContentBean.LeaveListBean, but the two types
         * are unrelated. A list of one cannot be passed where the other is expected; items must be
         * copied field by field.
         */
        public static class ApprovalListBean {

            private String leaveContent;
            /**
             * Spelled leaveEndtime here but leaveEndetime in LeaveApprovalDetail, so copying by
             * name does not carry this value across.
             */
            private String leaveEndtime;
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
