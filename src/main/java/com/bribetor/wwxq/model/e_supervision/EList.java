/*
 * Maps a supervision or urging list reply whose content is a flat list of cases, each with name,
 * status, number and apply time as text.
 */
package com.bribetor.wwxq.model.e_supervision;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * 督办/催办列表
 */
public class EList extends BaseModel {
    /**
     * Null when the reply has no content, so callers must check it before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private String caseName;
        private String caseStatus;
        private String caseNo;
        private String applyTime;

        public String getCaseName() {
            return caseName;
        }

        public String getCaseStatus() {
            return caseStatus;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public String getApplyTime() {
            return applyTime;
        }
    }
}
