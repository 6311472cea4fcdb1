/*
 * Maps a reply that carries one page of a department's requests: the BaseModel status fields, a
 * content wrapper, and its bmslList of rows. SQDetailAdapter reads each row's title, type, source
 * and time for display. The setters let the page be built or replaced in code as well as read from
 * a reply.
 */
package com.bribetor.wwxq.model.detailinformation;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * A page of a department's 12345 requests (tsComplain/tjslList): content wraps one list, as in
 * RespondEventBean.
 */
public class RequestEventBean extends BaseModel {

    /**
     * Null if the reply has no content, so readers must check it before calling getBmslList.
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
         * The request rows in reply order. SQDetailAdapter calls size() on the list it is given,
         * so a list handed to it must not be null.
         */
        private List<BmslListBean> bmslList;

        public List<BmslListBean> getBmslList() {
            return bmslList;
        }

        public void setBmslList(List<BmslListBean> bmslList) {
            this.bmslList = bmslList;
        }

        /**
         * One request; sqNo is the serial number tsComplain/bmfwDetail takes.
         */
        public static class BmslListBean {

            private String sqNo;
            private String sqType;
            private String sqResource;
            private String sqTitle;
            /**
             * Plain text. SQDetailAdapter shows it after the 诉求时间 label without parsing it.
             */
            private String sqTime;

            public String getSqNo() {
                return sqNo;
            }

            public void setSqNo(String sqNo) {
                this.sqNo = sqNo;
            }

            public String getSqType() {
                return sqType;
            }

            public void setSqType(String sqType) {
                this.sqType = sqType;
            }

            public String getSqResource() {
                return sqResource;
            }

            public void setSqResource(String sqResource) {
                this.sqResource = sqResource;
            }

            public String getSqTitle() {
                return sqTitle;
            }

            public void setSqTitle(String sqTitle) {
                this.sqTitle = sqTitle;
            }

            public String getSqTime() {
                return sqTime;
            }

            public void setSqTime(String sqTime) {
                this.sqTime = sqTime;
            }
        }
    }
}
