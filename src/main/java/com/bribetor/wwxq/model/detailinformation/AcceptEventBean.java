/*
 * Carries, on top of BaseModel, a list of ContentBean entries, each with five String fields; the
 * accessors only store and return values, with no parsing, defaults or checks.
 */
package com.bribetor.wwxq.model.detailinformation;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class AcceptEventBean extends BaseModel {


    /**
     * Null until setContent runs, and the getter returns the very list that was set, so callers
     * must tell an unset null apart from an empty list.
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
         * Fields ending in Time are plain Strings, so their format is whatever the setter
         * received.
         */
        private String cnTime;
        private String fdTime;
        private String sbName;
        private String slTime;
        private String sqType;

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

        public String getSlTime() {
            return slTime;
        }

        public void setSlTime(String slTime) {
            this.slTime = slTime;
        }

        public String getSqType() {
            return sqType;
        }

        public void setSqType(String sqType) {
            this.sqType = sqType;
        }
    }
}
