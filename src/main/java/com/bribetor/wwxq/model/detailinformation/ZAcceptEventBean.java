/*
 * Carries, on top of BaseModel, a list of ContentBean entries whose five String fields match
 * AcceptEventBean's entry; accessors only store and return values.
 */
package com.bribetor.wwxq.model.detailinformation;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class ZAcceptEventBean extends BaseModel {

    /**
     * Null until setContent runs; the getter returns the stored list itself, so a caller's changes
     * to it show in this bean.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean {

        private String cnTime;
        private String fdTime;
        private String sbName;
        private String slTime;
        private String sqType;

        /**
         * The slTime accessors are spelled getSLTime and setSLTime with a capital SL, unlike
         * getSlTime in AcceptEventBean, so code that handles both beans must call the matching
         * name.
         */
        public String getSLTime() {
            return slTime;
        }

        public void setSLTime(String slTime) {
            this.slTime = slTime;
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
