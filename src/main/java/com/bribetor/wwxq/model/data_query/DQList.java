/*
 * Holds a data-query reply: BaseModel's ret and msg, plus a content object that wraps the list of
 * case rows. Callers reach a row through getContent() and then getBjList(), and either step can
 * yield null when the reply lacks that part.
 */
package com.bribetor.wwxq.model.data_query;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * 数据查询列表: content.bjList, one row per case.
 */
public class DQList extends BaseModel {

    /**
     * Null when the reply has no content object, so check it before calling getBjList.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        private List<BjListBean> bjList;

        public List<BjListBean> getBjList() {
            return bjList;
        }

        public static class BjListBean {

            private String caseNo;
            private String caseName;
            private String applyTime;
            /**
             * Kept as the reply's text and not mapped to any fixed set of values in this class.
             */
            private String status;

            public String getCaseNo() {
                return caseNo;
            }

            public void setCaseNo(String caseNo) {
                this.caseNo = caseNo;
            }

            public String getCaseName() {
                return caseName;
            }

            public void setCaseName(String caseName) {
                this.caseName = caseName;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
