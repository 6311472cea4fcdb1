/*
 * Maps a page of department news or public notices: the BaseModel status, a content wrapper, and a
 * noticeList of rows, each with an id, title, creation time and read flag.
 */
package com.bribetor.wwxq.model.notification;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * 部门资讯、公共信息列表：isRead "1" 已读, "0" 未读（对请求的账号）
 */
public class NotiXWList extends BaseModel {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        private List<NoticeListBean> noticeList;

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        public void setNoticeList(List<NoticeListBean> noticeList) {
            this.noticeList = noticeList;
        }

        public static class NoticeListBean {

            /**
             * Shares its name with the "noticeId" extra that NewContentActivity reads to load a
             * full notice through NotificationContentBean.
             */
            private String noticeId;
            private String title;
            private String createTime;
            /**
             * Plain text, so a null-safe comparison such as "1".equals(isRead) avoids failing when
             * the reply omits the flag.
             */
            private String isRead;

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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }
        }
    }
}
