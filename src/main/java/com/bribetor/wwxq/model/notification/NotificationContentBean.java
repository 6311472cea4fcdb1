/*
 * Maps the reply that holds one notice in full: the BaseModel status plus a content object with
 * id, title, body text, publisher and creation time. NewContentActivity shows the title, the
 * publisher together with the time, and the body from it.
 */
package com.bribetor.wwxq.model.notification;

import com.bribetor.wwxq.model.BaseModel;

/**
 * 部门资讯、公共信息内容
 */
public class NotificationContentBean extends BaseModel {

    /**
     * Null when the reply lacks content; NewContentActivity checks for this before reading any
     * field.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private String noticeId;
        private String title;
        /**
         * The notice body, separate from the outer content field of the same name.
         * NewContentActivity sets it as plain text.
         */
        private String content;
        private String publisher;
        private String createTime;

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
