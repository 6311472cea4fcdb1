/*
 * Holds a list of ContentBean records next to two top-level strings, msg and ret. The class has no
 * logic: every getter returns its field as stored, and every setter overwrites it without checks.
 * msg and ret are declared here, not inherited. Every value, jcDate included, stays a raw string,
 * so the caller does any parsing or date handling.
 */
package com.bribetor.wwxq.model.e_vision_count;

import java.util.List;

public class JCCDetailList {

    private String msg;
    private String ret;
    /**
     * Null until setContent runs. getContent returns this same list reference, so edits made
     * through it change this object.
     */
    private List<ContentBean> content;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without a JCCDetailList instance. All six of its fields
     * start as null.
     */
    public static class ContentBean {

        private String jcContent;
        private String jcReason;
        private String jcMode;
        private String jcDate;
        private String qlsxName;
        private String sbxmName;

        public String getJcContent() {
            return jcContent;
        }

        public void setJcContent(String jcContent) {
            this.jcContent = jcContent;
        }

        public String getJcReason() {
            return jcReason;
        }

        public void setJcReason(String jcReason) {
            this.jcReason = jcReason;
        }

        public String getJcMode() {
            return jcMode;
        }

        public void setJcMode(String jcMode) {
            this.jcMode = jcMode;
        }

        public String getJcDate() {
            return jcDate;
        }

        public void setJcDate(String jcDate) {
            this.jcDate = jcDate;
        }

        public String getQlsxName() {
            return qlsxName;
        }

        public void setQlsxName(String qlsxName) {
            this.qlsxName = qlsxName;
        }

        public String getSbxmName() {
            return sbxmName;
        }

        public void setSbxmName(String sbxmName) {
            this.sbxmName = sbxmName;
        }
    }
}
