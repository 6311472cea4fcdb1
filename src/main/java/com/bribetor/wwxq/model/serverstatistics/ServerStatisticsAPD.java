/*
 * Holds a detailed result list: ServerStatisticsAPD wraps one ContentBean whose bmfwDetail list
 * holds BmfwDetailBean records, each a flat set of text fields with names grouped under sq, reply
 * and zb prefixes plus area, email and timing fields. Every field is a String, and no accessor
 * converts, trims or validates, so dates, times and state values come back in exactly the text
 * form they were set in. Data sits in one chain, outer bean to list to record, and each level
 * stays null until its setter runs.
 */
package com.bribetor.wwxq.model.serverstatistics;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class ServerStatisticsAPD extends BaseModel{

    /**
     * Null until setContent runs, so a getContent().getBmfwDetail() chain needs a null check at
     * each step.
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
         * The list is kept as the same reference passed to setBmfwDetail, so edits made to it
         * elsewhere change what this bean returns.
         */
        private List<BmfwDetailBean> bmfwDetail;

        public List<BmfwDetailBean> getBmfwDetail() {
            return bmfwDetail;
        }

        public void setBmfwDetail(List<BmfwDetailBean> bmfwDetail) {
            this.bmfwDetail = bmfwDetail;
        }

        /**
         * Contact details such as email and sqPhoneNo sit next to free text like sqContent and
         * replyContent; all are plain strings with no masking or format check, and this class
         * applies no handling rules of its own to them.
         */
        public static class BmfwDetailBean {
            private String areaName;
            private String email;
            /**
             * handingDate, sqDate, replyDate and zbDate are all text; nothing here parses them, so
             * comparing or sorting them needs a conversion that matches the format the values
             * arrive in.
             */
            private String handingDate;
            /**
             * lastingTime is also a String, so treating it as a number or time span needs an
             * explicit conversion first.
             */
            private String lastingTime;
            private String replyAsses;
            private String replyContent;
            private String replyDate;
            private String replyType;
            private String sqContent;
            private String sqDate;
            private String sqNo;
            private String sqPhoneNo;
            private String sqResource;
            /**
             * sqState is free text rather than an enum, so no set of allowed states is enforced by
             * this type.
             */
            private String sqState;
            private String sqTitle;
            private String sqType;
            /**
             * sqUserName and sqUserSex are stored as given; an unset one is null, not an empty
             * string.
             */
            private String sqUserName;
            private String sqUserSex;
            private String zbDate;
            private String zbDepartName;
            private String zbMessage;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getHandingDate() {
                return handingDate;
            }

            public void setHandingDate(String handingDate) {
                this.handingDate = handingDate;
            }

            public String getLastingTime() {
                return lastingTime;
            }

            public void setLastingTime(String lastingTime) {
                this.lastingTime = lastingTime;
            }

            public String getReplyAsses() {
                return replyAsses;
            }

            public void setReplyAsses(String replyAsses) {
                this.replyAsses = replyAsses;
            }

            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public String getReplyDate() {
                return replyDate;
            }

            public void setReplyDate(String replyDate) {
                this.replyDate = replyDate;
            }

            public String getReplyType() {
                return replyType;
            }

            public void setReplyType(String replyType) {
                this.replyType = replyType;
            }

            public String getSqContent() {
                return sqContent;
            }

            public void setSqContent(String sqContent) {
                this.sqContent = sqContent;
            }

            public String getSqDate() {
                return sqDate;
            }

            public void setSqDate(String sqDate) {
                this.sqDate = sqDate;
            }

            public String getSqNo() {
                return sqNo;
            }

            public void setSqNo(String sqNo) {
                this.sqNo = sqNo;
            }

            public String getSqPhoneNo() {
                return sqPhoneNo;
            }

            public void setSqPhoneNo(String sqPhoneNo) {
                this.sqPhoneNo = sqPhoneNo;
            }

            public String getSqResource() {
                return sqResource;
            }

            public void setSqResource(String sqResource) {
                this.sqResource = sqResource;
            }

            public String getSqState() {
                return sqState;
            }

            public void setSqState(String sqState) {
                this.sqState = sqState;
            }

            public String getSqTitle() {
                return sqTitle;
            }

            public void setSqTitle(String sqTitle) {
                this.sqTitle = sqTitle;
            }

            public String getSqType() {
                return sqType;
            }

            public void setSqType(String sqType) {
                this.sqType = sqType;
            }

            public String getSqUserName() {
                return sqUserName;
            }

            public void setSqUserName(String sqUserName) {
                this.sqUserName = sqUserName;
            }

            public String getSqUserSex() {
                return sqUserSex;
            }

            public void setSqUserSex(String sqUserSex) {
                this.sqUserSex = sqUserSex;
            }

            public String getZbDate() {
                return zbDate;
            }

            public void setZbDate(String zbDate) {
                this.zbDate = zbDate;
            }

            public String getZbDepartName() {
                return zbDepartName;
            }

            public void setZbDepartName(String zbDepartName) {
                this.zbDepartName = zbDepartName;
            }

            public String getZbMessage() {
                return zbMessage;
            }

            public void setZbMessage(String zbMessage) {
                this.zbMessage = zbMessage;
            }
        }
    }

}
