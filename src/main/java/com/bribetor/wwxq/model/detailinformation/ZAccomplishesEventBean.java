/*
 * Carries, on top of BaseModel, a list of ContentBean entries with the same five String fields and
 * accessor names as AccomplishesEventBean's entry.
 */
package com.bribetor.wwxq.model.detailinformation;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class ZAccomplishesEventBean extends BaseModel {

    /**
     * Null until setContent is called, and returned as the same list object rather than a copy, so
     * callers must null-check it and should expect changes to be shared.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * Each field starts as null and is stored exactly as set; no time value is parsed or
         * compared.
         */
        private String bjTime;
        private String cnTime;
        private String fdTime;
        private String sbName;
        private String sqType;

        public String getBjTime() {
            return bjTime;
        }

        public void setBjTime(String bjTime) {
            this.bjTime = bjTime;
        }

        public String getCnTime() {
            return cnTime;
        }

        public void setCnTime(String cnTime) {
            this.cnTime = cnTime;
        }

        public String getFdTime() {
            return fdTime;
        }

        public void setFdTime(String fdTime) {
            this.fdTime = fdTime;
        }

        public String getSbName() {
            return sbName;
        }

        public void setSbName(String sbName) {
            this.sbName = sbName;
        }

        public String getSqType() {
            return sqType;
        }

        public void setSqType(String sqType) {
            this.sqType = sqType;
        }
    }
}
