/*
 * Maps a page of performance-review notices: the BaseModel status, a content wrapper, and a
 * noticeList whose rows carry an id, a title, a review-target code and a review time.
 * NotiJXAdapter reads these rows and turns the target code into a label.
 */
package com.bribetor.wwxq.model.notification;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * 绩效考评列表：paramObject "02" 个人考评, "03" 部门考评
 */
public class NotiJXList extends BaseModel {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * NotiJXAdapter's getCount calls size() on the list it is given, so a list passed to it
         * must not be null.
         */
        private List<NoticeListBean> noticeList;

        public List<NoticeListBean> getNoticeList() {
            return noticeList;
        }

        public void setNoticeList(List<NoticeListBean> noticeList) {
            this.noticeList = noticeList;
        }

        public static class NoticeListBean {

            private String checkId;
            private String title;
            /**
             * NotiJXAdapter compares this only against "02". Any other value, including "03" or
             * null, is labelled 部门考评.
             */
            private String paramObject;
            private String checkTime;

            public String getCheckId() {
                return checkId;
            }

            public void setCheckId(String checkId) {
                this.checkId = checkId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getParamObject() {
                return paramObject;
            }

            public void setParamObject(String paramObject) {
                this.paramObject = paramObject;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }
        }
    }
}
