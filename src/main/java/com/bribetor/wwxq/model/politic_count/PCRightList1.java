/*
 * Maps a per-department tally reply: the BaseModel status and a content object. That object holds
 * two overall counts as text plus a qlList of departments, each with a code, a name and two
 * integer counts.
 */
package com.bribetor.wwxq.model.politic_count;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class PCRightList1 extends BaseModel{
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * The overall counts arrive as text, unlike the rows' int counts, so they must be parsed
         * before any arithmetic.
         */
        private String zycount;
        private String bjcount;
        private List<QlListBean> qlList;

        public String getZycount() {
            return zycount;
        }

        public void setZycount(String zycount) {
            this.zycount = zycount;
        }

        public String getBjcount() {
            return bjcount;
        }

        public void setBjcount(String bjcount) {
            this.bjcount = bjcount;
        }

        public List<QlListBean> getQlList() {
            return qlList;
        }

        public void setQlList(List<QlListBean> qlList) {
            this.qlList = qlList;
        }

        public static class QlListBean {
            private String deptCode;
            private String deptName;
            /**
             * An int field the reply never sets stays at Java's default of 0, so a missing count
             * cannot be told apart from a real zero.
             */
            private int sxzyNum;
            private int sxbjNum;

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public int getSxzyNum() {
                return sxzyNum;
            }

            public void setSxzyNum(int sxzyNum) {
                this.sxzyNum = sxzyNum;
            }

            public int getSxbjNum() {
                return sxbjNum;
            }

            public void setSxbjNum(int sxbjNum) {
                this.sxbjNum = sxbjNum;
            }
        }
    }
}
