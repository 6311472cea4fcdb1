/*
 * Holds the same four case fields as DQList, but content is a flat list of rows rather than a
 * wrapper object, so getContent() returns the rows directly.
 */
package com.bribetor.wwxq.model.data_query;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * 统计办件列表: content is the list of cases itself.
 */
public class DQList1 extends BaseModel {

    /**
     * Null when the reply carries no content, so check it before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String caseNo;
        private String caseName;
        private String applyTime;
        private String status;

        public String getCaseNo() {
            return caseNo;
        }

        public String getCaseName() {
            return caseName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
