/*
 * Holds one summary result as a chain of plain mutable objects: the outer bean keeps a single
 * ContentBean, which carries two int totals and a list of DcListBean rows that each carry a
 * deptName and deptCode with further values. Nothing is computed here; every accessor only reads
 * or writes its own field, so values come out exactly as they were stored. Set content before
 * chaining through getContent(), since the field starts as null and no method creates it on
 * demand.
 */
package com.bribetor.wwxq.model.officesummary;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class OffficeSummaryBean extends BaseModel {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Both totals are primitive ints, so an unset total reads as 0 and cannot be told apart from a
     * real zero; the setters accept any int, negative ones included.
     */
    public static class ContentBean {
        private int bjcount;
        private int slcount;
        /**
         * setDcList keeps the caller's list itself rather than a copy, so later changes to that
         * list show through getDcList; the value stays null if it is never set.
         */
        private List<DcListBean> dcList;

        public int getBjcount() {
            return bjcount;
        }

        public void setBjcount(int bjcount) {
            this.bjcount = bjcount;
        }

        public int getSlcount() {
            return slcount;
        }

        public void setSlcount(int slcount) {
            this.slcount = slcount;
        }

        public List<DcListBean> getDcList() {
            return dcList;
        }

        public void setDcList(List<DcListBean> dcList) {
            this.dcList = dcList;
        }

        /**
         * Every row value, counts and rates alike, is kept as a String with no parsing or
         * checking, so a caller doing arithmetic must convert it and decide what to do with null
         * or non-numeric text.
         */
        public static class DcListBean {
            private String bjNum;
            private String deptName;
            private String bjRate;
            private String bjtqRate;
            private String ysTime;
            private String jbbjRate;
            private String slNum;
            private String deptCode;
            private String cqNum;
            private String cntqRate;
            private String cnbjRate;

            public String getCntqRate() {
                return cntqRate;
            }

            public void setCntqRate(String cntqRate) {
                this.cntqRate = cntqRate;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getBjRate() {
                return bjRate;
            }

            public void setBjRate(String bjRate) {
                this.bjRate = bjRate;
            }

            public String getBjNum() {
                return bjNum;
            }

            public void setBjNum(String bjNum) {
                this.bjNum = bjNum;
            }

            public String getBjtqRate() {
                return bjtqRate;
            }

            public void setBjtqRate(String bjtqRate) {
                this.bjtqRate = bjtqRate;
            }

            public String getYsTime() {
                return ysTime;
            }

            public void setYsTime(String ysTime) {
                this.ysTime = ysTime;
            }

            public String getJbbjRate() {
                return jbbjRate;
            }

            public void setJbbjRate(String jbbjRate) {
                this.jbbjRate = jbbjRate;
            }

            public String getSlNum() {
                return slNum;
            }

            public void setSlNum(String slNum) {
                this.slNum = slNum;
            }

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getCqNum() {
                return cqNum;
            }

            public void setCqNum(String cqNum) {
                this.cqNum = cqNum;
            }

            public String getCnbjRate() {
                return cnbjRate;
            }

            public void setCnbjRate(String cnbjRate) {
                this.cnbjRate = cnbjRate;
            }
        }
    }
}
