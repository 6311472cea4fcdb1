/*
 * Carries one result whose ContentBean holds a list of SxListBean rows, each pairing a text sxType
 * with two int counts; every accessor just stores or returns its field, and content stays null
 * until set.
 */
package com.bribetor.wwxq.model.politic_count;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class PCRightList2 extends BaseModel{
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private List<SxListBean> sxList;

        public List<SxListBean> getSxList() {
            return sxList;
        }

        public void setSxList(List<SxListBean> sxList) {
            this.sxList = sxList;
        }

        /**
         * Unlike the string-valued rows in the other result beans, bjNum and sxNum are ints, so a
         * row that never had them set reads 0 rather than null.
         */
        public static class SxListBean {
            private int bjNum;
            private String sxType;
            private int sxNum;

            public int getBjNum() {
                return bjNum;
            }

            public void setBjNum(int bjNum) {
                this.bjNum = bjNum;
            }

            public String getSxType() {
                return sxType;
            }

            public void setSxType(String sxType) {
                this.sxType = sxType;
            }

            public int getSxNum() {
                return sxNum;
            }

            public void setSxNum(int sxNum) {
                this.sxNum = sxNum;
            }
        }
    }
}
