/*
 * Holds a list of per-department records, reached through a ContentBean wrapper, on top of
 * whatever BaseModel carries. Each record is a PjListBean of nine String fields, so counts and
 * rates arrive as text and any reader must parse them itself; nothing here checks format or range.
 * Each accessor only reads or writes one field, so the classes enforce no rule between fields,
 * such as a rate agreeing with its count.
 */
package com.bribetor.wwxq.model.departmentevaluation;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class DepartmentEvaluationBean  extends BaseModel {

    /**
     * Null until setContent is called, so callers reading getContent().getPjList() must check both
     * levels for null.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * The getter hands back the same list object the setter received, so a caller's changes to
         * it show through this bean.
         */
        private List<PjListBean> pjList;

        public List<PjListBean> getPjList() {
            return pjList;
        }

        public void setPjList(List<PjListBean> pjList) {
            this.pjList = pjList;
        }

        public static class PjListBean {

            /**
             * All nine fields default to null and keep it unless their setter runs, so a value
             * that was never set reads as null.
             */
            private String bmyNum;
            private String bmyRate;
            private String deptName;
            private String fcmyNum;
            private String fcmyRate;
            private String jbmyNum;
            private String jbmyRate;
            private String myRate;
            private String pjNum;

            public String getBmyNum() {
                return bmyNum;
            }

            public void setBmyNum(String bmyNum) {
                this.bmyNum = bmyNum;
            }

            public String getBmyRate() {
                return bmyRate;
            }

            public void setBmyRate(String bmyRate) {
                this.bmyRate = bmyRate;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getFcmyNum() {
                return fcmyNum;
            }

            public void setFcmyNum(String fcmyNum) {
                this.fcmyNum = fcmyNum;
            }

            public String getFcmyRate() {
                return fcmyRate;
            }

            public void setFcmyRate(String fcmyRate) {
                this.fcmyRate = fcmyRate;
            }

            public String getJbmyNum() {
                return jbmyNum;
            }

            public void setJbmyNum(String jbmyNum) {
                this.jbmyNum = jbmyNum;
            }

            public String getJbmyRate() {
                return jbmyRate;
            }

            public void setJbmyRate(String jbmyRate) {
                this.jbmyRate = jbmyRate;
            }

            public String getMyRate() {
                return myRate;
            }

            public void setMyRate(String myRate) {
                this.myRate = myRate;
            }

            public String getPjNum() {
                return pjNum;
            }

            public void setPjNum(String pjNum) {
                this.pjNum = pjNum;
            }
        }
    }
}
