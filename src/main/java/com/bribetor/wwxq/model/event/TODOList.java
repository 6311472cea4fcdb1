/*
 * Maps one page of waiting cases: the BaseModel status, a content wrapper, and its bjList of rows,
 * each carrying a case number, name and accept time.
 */
package com.bribetor.wwxq.model.event;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * bjcase/waitList: one page of the cases waiting on the account, newest accepted first.
 */
public class TODOList extends BaseModel {

    /**
     * Null when the reply has no content object, so getContent().getBjList() needs a null check
     * first.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * Rows in the order the reply gives them; nothing in this class re-sorts them.
         */
        private List<BjListBean> bjList;

        public List<BjListBean> getBjList() {
            return bjList;
        }

        public static class BjListBean {
            private String caseNo;
            private String caseName;
            /** The accept time, "yyyy-MM-dd HH:mm:ss". */
            private String applyTime;

            public String getCaseNo() {
                return caseNo;
            }

            public String getCaseName() {
                return caseName;
            }

            public String getApplyTime() {
                return applyTime;
            }
        }
    }
}
