/*
 * Holds three int counters inside a ContentBean under one outer bean; each accessor only reads or
 * writes its field, and content is null until set.
 */
package com.bribetor.wwxq.model.sys;

import com.bribetor.wwxq.model.BaseModel;

public class UnRead extends BaseModel {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * The counters are primitives, so an unset counter reads as 0, and the setters accept negative
     * values without complaint.
     */
    public static class ContentBean {

        private int sysLeave;
        private int bjCase;
        private int noticeNews;

        public int getSysLeave() {
            return sysLeave;
        }

        public void setSysLeave(int sysLeave) {
            this.sysLeave = sysLeave;
        }

        public int getBjCase() {
            return bjCase;
        }

        public void setBjCase(int bjCase) {
            this.bjCase = bjCase;
        }

        public int getNoticeNews() {
            return noticeNews;
        }

        public void setNoticeNews(int noticeNews) {
            this.noticeNews = noticeNews;
        }
    }
}
