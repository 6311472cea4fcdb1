/*
 * Holds a summary result in which one ContentBean carries two totals, bjcount and slcount, and a
 * list of BjtjListBean rows, each keyed by deptCode and deptName with several Num and Rate values.
 * Every value is a String, and accessors just store or return references, so no parsing, rounding
 * or validation happens in this class. content, the list and each field start out null until the
 * matching setter runs.
 */
package com.bribetor.wwxq.model.wholeevent;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class WholeEventBean extends BaseModel{

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * Stored by reference with no copy, so a list changed after setBjtjList is seen by later
         * getBjtjList calls.
         */
        private List<BjtjListBean> bjtjList;
        /**
         * Here bjcount and slcount are Strings, whereas the same-named totals in
         * OffficeSummaryBean.ContentBean are ints, so code moving values between the two must
         * convert, and an unset value here is null rather than 0.
         */
        private String bjcount;
        private String slcount;

        public String getBjcount() {
            return bjcount;
        }

        public void setBjcount(String bjcount) {
            this.bjcount = bjcount;
        }

        public String getSlcount() {
            return slcount;
        }

        public void setSlcount(String slcount) {
            this.slcount = slcount;
        }

        public List<BjtjListBean> getBjtjList() {
            return bjtjList;
        }

        public void setBjtjList(List<BjtjListBean> bjtjList) {
            this.bjtjList = bjtjList;
        }

        /**
         * Rates such as bjRate, jbRate, cnRate and cntqRate are kept as text exactly as set, so
         * whatever textual form they carry passes through untouched and must be dealt with when
         * they are turned into numbers.
         */
        public static class BjtjListBean {
            /**
             * The Num fields are text as well; a row whose value was never set returns null from
             * its getter, so arithmetic on them needs both a null check and a parse.
             */
            private String bjNum;
            private String deptName;
            private String qtNum;
            private String cnNum;
            private String bjRate;
            private String jbNum;
            private String slNum;
            private String jbRate;
            private String sbNum;
            private String deptCode;
            private String cnRate;
            private String cntqRate;

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getBjNum() {
                return bjNum;
            }

            public void setBjNum(String bjNum) {
                this.bjNum = bjNum;
            }

            public String getCnNum() {
                return cnNum;
            }

            public void setCnNum(String cnNum) {
                this.cnNum = cnNum;
            }

            public String getCnRate() {
                return cnRate;
            }

            public void setCnRate(String cnRate) {
                this.cnRate = cnRate;
            }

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

            public String getJbNum() {
                return jbNum;
            }

            public void setJbNum(String jbNum) {
                this.jbNum = jbNum;
            }

            public String getJbRate() {
                return jbRate;
            }

            public void setJbRate(String jbRate) {
                this.jbRate = jbRate;
            }

            public String getQtNum() {
                return qtNum;
            }

            public void setQtNum(String qtNum) {
                this.qtNum = qtNum;
            }

            public String getSbNum() {
                return sbNum;
            }

            public void setSbNum(String sbNum) {
                this.sbNum = sbNum;
            }

            public String getSlNum() {
                return slNum;
            }

            public void setSlNum(String slNum) {
                this.slNum = slNum;
            }

            public String getBjRate() {
                return bjRate;
            }

            public void setBjRate(String bjRate) {
                this.bjRate = bjRate;
            }
        }
    }
}
