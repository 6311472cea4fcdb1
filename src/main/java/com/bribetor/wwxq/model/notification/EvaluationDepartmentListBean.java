/*
 * Wraps a department list response: an outer bean extending BaseModel holds one
 * EvaluationDepartmentData, which pairs a totalNum string with an ArrayList of items. Each item
 * carries a name, code, score and result id, all as Strings.
 */
package com.bribetor.wwxq.model.notification;

import com.bribetor.wwxq.model.BaseModel;

import java.util.ArrayList;

public class EvaluationDepartmentListBean extends BaseModel {

    /**
     * Null until setContent runs, so chained getters need a null check first.
     */
    private EvaluationDepartmentData content;

    public EvaluationDepartmentData getContent() {
        return content;
    }

    public void setContent(EvaluationDepartmentData content) {
        this.content = content;
    }

    /**
     * 返回部门列表内容数据
     */
    public static class EvaluationDepartmentData {
        /**
         * Stored independently of dataList, so it can differ from dataList.size(), and it is text
         * rather than a number.
         */
        private String totalNum;//总数
        /**
         * A concrete ArrayList, kept by reference. Changes through the returned list alter this
         * bean.
         */
        private ArrayList<EvaluationDepartmentItem> dataList;

        public ArrayList<EvaluationDepartmentItem> getDataList() {
            return dataList;
        }

        public void setDataList(ArrayList<EvaluationDepartmentItem> dataList) {
            this.dataList = dataList;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }
    }

    /**
     * 返回部门列表内容 条目
     */
    public static class EvaluationDepartmentItem {
        private String depName;
        /**
         * The score is text, null when unset. depName and depCode use a dep prefix while this
         * field uses dept, and property names follow each spelling exactly.
         */
        private String deptScore;
        /**
         * By JavaBean naming, getResultID yields property resultID.
         */
        private String resultID;
        private String depCode;

        public String getDepName() {
            return depName;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }

        public String getDeptScore() {
            return deptScore;
        }

        public void setDeptScore(String deptScore) {
            this.deptScore = deptScore;
        }

        public String getResultID() {
            return resultID;
        }

        public void setResultID(String resultID) {
            this.resultID = resultID;
        }

        public String getDepCode() {
            return depCode;
        }

        public void setDepCode(String depCode) {
            this.depCode = depCode;
        }
    }
}
