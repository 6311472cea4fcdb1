/*
 * Holds msg, ret and a list of rows. Each row pairs a deptname with nine ...Num strings and a
 * total string. No method computes, converts or checks anything; values leave exactly as they were
 * set.
 */
package com.bribetor.wwxq.model.e_vision_count;

import java.util.List;

public class dczbList {

    private String msg;
    private String ret;
    /**
     * Stays null until setContent is called, which is distinct from an empty list. getContent
     * returns the stored reference itself, so callers that loop over it must guard against null.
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

    public static class ContentBean {

        /**
         * Every count is a String. Arithmetic needs parsing, for example Integer.parseInt("12")
         * gives 12, while a null or empty field makes Integer.parseInt throw
         * NumberFormatException.
         */
        private String clbqNum;
        private String clcqNum;
        private String dcbzNum;
        private String deptname;
        private String gqztNum;
        private String jdcqNum;
        private String lcycNum;
        private String sxcqNum;
        /**
         * Nothing ties total to the nine ...Num fields. With clbqNum "2", clcqNum "3" and the rest
         * "0", total may still hold any string, so a caller that sums the parts must choose
         * between its own sum and this value.
         */
        private String total;
        private String yjbtNum;
        private String zqgdNum;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getYjbtNum() {
            return yjbtNum;
        }

        public void setYjbtNum(String yjbtNum) {
            this.yjbtNum = yjbtNum;
        }

        public String getClcqNum() {
            return clcqNum;
        }

        public void setClcqNum(String clcqNum) {
            this.clcqNum = clcqNum;
        }

        public String getJdcqNum() {
            return jdcqNum;
        }

        public void setJdcqNum(String jdcqNum) {
            this.jdcqNum = jdcqNum;
        }

        public String getLcycNum() {
            return lcycNum;
        }

        public void setLcycNum(String lcycNum) {
            this.lcycNum = lcycNum;
        }

        public String getSxcqNum() {
            return sxcqNum;
        }

        public void setSxcqNum(String sxcqNum) {
            this.sxcqNum = sxcqNum;
        }

        public String getZqgdNum() {
            return zqgdNum;
        }

        public void setZqgdNum(String zqgdNum) {
            this.zqgdNum = zqgdNum;
        }

        public String getDcbzNum() {
            return dcbzNum;
        }

        public void setDcbzNum(String dcbzNum) {
            this.dcbzNum = dcbzNum;
        }

        public String getGqztNum() {
            return gqztNum;
        }

        public void setGqztNum(String gqztNum) {
            this.gqztNum = gqztNum;
        }

        public String getClbqNum() {
            return clbqNum;
        }

        public void setClbqNum(String clbqNum) {
            this.clbqNum = clbqNum;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }
    }
}
