package com.bribetor.wwxq.model.event;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * dcdb/pageList: one page of the overdue cases the account may supervise.
 */
public class SupervisionList extends BaseModel {

    /**
     * A bare list, not wrapped in an object. An empty page gives an empty or null list.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String caseNo;
        private String caseName;
        /** The accept time, "yyyy-MM-dd HH:mm:ss". */
        private String applyTime;
        /** Supervision notes so far, integer text. */
        private String dbNum;

        public String getCaseNo() {
            return caseNo;
        }

        public String getCaseName() {
            return caseName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        /**
         * Returns the text. Integer.parseInt on it throws on null or blank text.
         */
        public String getDbNum() {
            return dbNum;
        }
    }
}
