/*
 * Holds a table of rows keyed by deptCode and deptName: one ContentBean wraps a list of BmListBean
 * rows, and each row also has ten fields whose names end in Num. All values, those Num fields
 * included, are Strings, and every accessor only passes a reference in or out, so no totals,
 * defaults or checks are applied here. content, the list and each field start as null until their
 * setters run.
 */
package com.bribetor.wwxq.model.serverstatistics;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class ServerStatisticsBean extends BaseModel {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * The caller's list object is kept directly, not copied, and is null if never set.
         */
        private List<BmListBean> bmList;

        public List<BmListBean> getBmList() {
            return bmList;
        }

        public void setBmList(List<BmListBean> bmList) {
            this.bmList = bmList;
        }

        /**
         * Because the Num fields are text, summing a row means parsing each one, with null or
         * non-numeric values left for the caller to handle; for example "3" + "4" gives "34", not
         * 7, unless both are converted first.
         */
        public static class BmListBean {
            /**
             * deptCode sits beside deptName with nothing tying the two together, so setting one
             * does not update the other.
             */
            private String deptCode;
            private String cxpzNum;
            private String deptName;
            private String hfNum;
            private String jbNum;
            private String jyNum;
            private String qtNum;
            private String qzNum;
            private String sqNum;
            private String tsNum;
            private String yqNum;
            private String zxNum;

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getCxpzNum() {
                return cxpzNum;
            }

            public void setCxpzNum(String cxpzNum) {
                this.cxpzNum = cxpzNum;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getHfNum() {
                return hfNum;
            }

            public void setHfNum(String hfNum) {
                this.hfNum = hfNum;
            }

            public String getJbNum() {
                return jbNum;
            }

            public void setJbNum(String jbNum) {
                this.jbNum = jbNum;
            }

            public String getJyNum() {
                return jyNum;
            }

            public void setJyNum(String jyNum) {
                this.jyNum = jyNum;
            }

            public String getQtNum() {
                return qtNum;
            }

            public void setQtNum(String qtNum) {
                this.qtNum = qtNum;
            }

            public String getQzNum() {
                return qzNum;
            }

            public void setQzNum(String qzNum) {
                this.qzNum = qzNum;
            }

            public String getSqNum() {
                return sqNum;
            }

            public void setSqNum(String sqNum) {
                this.sqNum = sqNum;
            }

            public String getTsNum() {
                return tsNum;
            }

            public void setTsNum(String tsNum) {
                this.tsNum = tsNum;
            }

            public String getYqNum() {
                return yqNum;
            }

            public void setYqNum(String yqNum) {
                this.yqNum = yqNum;
            }

            public String getZxNum() {
                return zxNum;
            }

            public void setZxNum(String zxNum) {
                this.zxNum = zxNum;
            }
        }
    }
}
