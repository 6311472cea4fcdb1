/*
 * Holds one evaluation list response as plain data with no logic beyond accessors. A caller goes
 * from EvaluationContentListBean, which extends BaseModel, through its single ContentBean to a
 * List of DataListBean records, that is getContent().getDataList(), and then reads each record's
 * getters. A record mixes text identifiers and names, a few double-valued scores, and a long run
 * of int fields whose names start with d. Nothing is checked or computed, and content and dataList
 * stay null until their setters run.
 */
package com.bribetor.wwxq.model.notification;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class EvaluationContentListBean extends BaseModel {

    /**
     * Null until setContent runs. Callers must check it before chaining getDataList, or the chain
     * throws NullPointerException.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without an EvaluationContentListBean instance. Its only
     * state is the record list.
     */
    public static class ContentBean {
        /**
         * Declared as the List interface, so any List implementation can be stored. The setter
         * keeps the passed list itself, so later changes the caller makes to that list show
         * through getDataList.
         */
        private List<DataListBean> dataList;

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean. It returns null, not an empty list, when no list was set.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One record per list entry. Primitive fields start at 0 and String fields at null, so a
         * record that was never filled reads as all-zero scores with no identifiers. An unset int
         * cannot be told apart from an explicit 0.
         */
        public static class DataListBean {
            /**
             * chargeScore, plusScore and reduceScore are int, while checkScore and resultScore are
             * double. A value like 87.5 fits resultScore, but storing it in plusScore needs a cast
             * that truncates it to 87. Nothing here derives resultScore from the other scores.
             */
            private int chargeScore;
            private String checkAccount;
            private String checkLevel;
            private String checkReason;
            private double checkScore;
            /**
             * checkTime is plain text with no parsing or format check, so comparing two values
             * compares strings, not moments in time.
             */
            private String checkTime;
            /**
             * The d names come in runs of two, four and six digits that share leading pairs, e.g.
             * d03, d0301, d030101. d010 and d01001 do not fit that run, and d010 alone is double,
             * so it keeps fractions that its int neighbours cannot hold.
             */
            private int d01;
            private double d010;
            private int d01001;
            private int d0101;
            private int d010101;
            private int d0102;
            private int d010201;
            private int d02;
            private int d0201;
            private int d020101;
            private int d0202;
            private int d020201;
            private int d0203;
            private int d020301;
            private int d03;
            private int d0301;
            private int d030101;
            private int d0302;
            private int d030201;
            private int d0303;
            private int d030301;
            private int d04;
            private int d0401;
            private int d040101;
            private int d05;
            private int d0501;
            private int d050101;
            private int d06;
            private int d0601;
            private int d060101;
            private int d07;
            private int d0701;
            private int d070101;
            private int d0702;
            private int d070201;
            private int d08;
            private int d0801;
            private int d080101;
            private int d09;
            private int d0901;
            private int d090101;
            /**
             * deptCode and deptName are stored independently, and nothing here checks that they
             * belong together.
             */
            private String deptCode;
            private String deptName;
            /**
             * An int named like the d fields but with a p prefix. Nothing in this class relates it
             * to them.
             */
            private int p0003;
            private String pkId;
            private int plusScore;
            private int reduceScore;
            private double resultScore;
            /**
             * The property name follows this exact spelling, resutlId. Its getter and setter must
             * keep the same spelling for anything that maps properties by name.
             */
            private String resutlId;
            private String scoreCategory;
            private String updatePerson;
            private String updateTime;
            private String userId;
            private String userName;

            /**
             * Each getter returns its field directly and each setter overwrites it. No range is
             * enforced, so negative or very large scores are kept as given.
             */
            public int getChargeScore() {
                return chargeScore;
            }

            public void setChargeScore(int chargeScore) {
                this.chargeScore = chargeScore;
            }

            public String getCheckAccount() {
                return checkAccount;
            }

            public void setCheckAccount(String checkAccount) {
                this.checkAccount = checkAccount;
            }

            public String getCheckLevel() {
                return checkLevel;
            }

            public void setCheckLevel(String checkLevel) {
                this.checkLevel = checkLevel;
            }

            public String getCheckReason() {
                return checkReason;
            }

            public void setCheckReason(String checkReason) {
                this.checkReason = checkReason;
            }

            public double getCheckScore() {
                return checkScore;
            }

            public void setCheckScore(double checkScore) {
                this.checkScore = checkScore;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            /**
             * Under JavaBean naming, getD01 yields property d01 and getD010101 yields d010101.
             * Renaming any of these methods changes the property name it exposes.
             */
            public int getD01() {
                return d01;
            }

            public void setD01(int d01) {
                this.d01 = d01;
            }

            /**
             * Returns double unlike the neighbouring d getters. Assigning the result to an int
             * needs an explicit cast, which drops the fraction, e.g. 2.5 becomes 2.
             */
            public double getD010() {
                return d010;
            }

            public void setD010(double d010) {
                this.d010 = d010;
            }

            /**
             * Despite the name sharing a prefix with d010, this is a separate int field, so
             * setting one never affects the other.
             */
            public int getD01001() {
                return d01001;
            }

            public void setD01001(int d01001) {
                this.d01001 = d01001;
            }

            public int getD0101() {
                return d0101;
            }

            public void setD0101(int d0101) {
                this.d0101 = d0101;
            }

            public int getD010101() {
                return d010101;
            }

            public void setD010101(int d010101) {
                this.d010101 = d010101;
            }

            public int getD0102() {
                return d0102;
            }

            public void setD0102(int d0102) {
                this.d0102 = d0102;
            }

            public int getD010201() {
                return d010201;
            }

            public void setD010201(int d010201) {
                this.d010201 = d010201;
            }

            public int getD02() {
                return d02;
            }

            public void setD02(int d02) {
                this.d02 = d02;
            }

            public int getD0201() {
                return d0201;
            }

            public void setD0201(int d0201) {
                this.d0201 = d0201;
            }

            public int getD020101() {
                return d020101;
            }

            public void setD020101(int d020101) {
                this.d020101 = d020101;
            }

            public int getD0202() {
                return d0202;
            }

            public void setD0202(int d0202) {
                this.d0202 = d0202;
            }

            public int getD020201() {
                return d020201;
            }

            public void setD020201(int d020201) {
                this.d020201 = d020201;
            }

            public int getD0203() {
                return d0203;
            }

            public void setD0203(int d0203) {
                this.d0203 = d0203;
            }

            public int getD020301() {
                return d020301;
            }

            public void setD020301(int d020301) {
                this.d020301 = d020301;
            }

            /**
             * The d03 group has three four-digit members (d0301, d0302, d0303), each with one
             * six-digit partner. The d02 group has the same shape.
             */
            public int getD03() {
                return d03;
            }

            public void setD03(int d03) {
                this.d03 = d03;
            }

            public int getD0301() {
                return d0301;
            }

            public void setD0301(int d0301) {
                this.d0301 = d0301;
            }

            public int getD030101() {
                return d030101;
            }

            public void setD030101(int d030101) {
                this.d030101 = d030101;
            }

            public int getD0302() {
                return d0302;
            }

            public void setD0302(int d0302) {
                this.d0302 = d0302;
            }

            public int getD030201() {
                return d030201;
            }

            public void setD030201(int d030201) {
                this.d030201 = d030201;
            }

            public int getD0303() {
                return d0303;
            }

            public void setD0303(int d0303) {
                this.d0303 = d0303;
            }

            public int getD030301() {
                return d030301;
            }

            public void setD030301(int d030301) {
                this.d030301 = d030301;
            }

            public int getD04() {
                return d04;
            }

            public void setD04(int d04) {
                this.d04 = d04;
            }

            public int getD0401() {
                return d0401;
            }

            public void setD0401(int d0401) {
                this.d0401 = d0401;
            }

            public int getD040101() {
                return d040101;
            }

            public void setD040101(int d040101) {
                this.d040101 = d040101;
            }

            public int getD05() {
                return d05;
            }

            public void setD05(int d05) {
                this.d05 = d05;
            }

            public int getD0501() {
                return d0501;
            }

            public void setD0501(int d0501) {
                this.d0501 = d0501;
            }

            public int getD050101() {
                return d050101;
            }

            public void setD050101(int d050101) {
                this.d050101 = d050101;
            }

            public int getD06() {
                return d06;
            }

            public void setD06(int d06) {
                this.d06 = d06;
            }

            public int getD0601() {
                return d0601;
            }

            public void setD0601(int d0601) {
                this.d0601 = d0601;
            }

            public int getD060101() {
                return d060101;
            }

            public void setD060101(int d060101) {
                this.d060101 = d060101;
            }

            /**
             * The d07 group has two four-digit members, d0701 and d0702, while d04 to d06 and d08
             * to d09 each have one.
             */
            public int getD07() {
                return d07;
            }

            public void setD07(int d07) {
                this.d07 = d07;
            }

            public int getD0701() {
                return d0701;
            }

            public void setD0701(int d0701) {
                this.d0701 = d0701;
            }

            public int getD070101() {
                return d070101;
            }

            public void setD070101(int d070101) {
                this.d070101 = d070101;
            }

            public int getD0702() {
                return d0702;
            }

            public void setD0702(int d0702) {
                this.d0702 = d0702;
            }

            public int getD070201() {
                return d070201;
            }

            public void setD070201(int d070201) {
                this.d070201 = d070201;
            }

            public int getD08() {
                return d08;
            }

            public void setD08(int d08) {
                this.d08 = d08;
            }

            public int getD0801() {
                return d0801;
            }

            public void setD0801(int d0801) {
                this.d0801 = d0801;
            }

            public int getD080101() {
                return d080101;
            }

            public void setD080101(int d080101) {
                this.d080101 = d080101;
            }

            public int getD09() {
                return d09;
            }

            public void setD09(int d09) {
                this.d09 = d09;
            }

            public int getD0901() {
                return d0901;
            }

            public void setD0901(int d0901) {
                this.d0901 = d0901;
            }

            public int getD090101() {
                return d090101;
            }

            public void setD090101(int d090101) {
                this.d090101 = d090101;
            }

            /**
             * Returns null when no code was set. Callers comparing codes should account for that
             * before calling equals on it.
             */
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

            /**
             * Returns 0 when unset, the same as an explicit zero.
             */
            public int getP0003() {
                return p0003;
            }

            public void setP0003(int p0003) {
                this.p0003 = p0003;
            }

            public String getPkId() {
                return pkId;
            }

            public void setPkId(String pkId) {
                this.pkId = pkId;
            }

            public int getPlusScore() {
                return plusScore;
            }

            public void setPlusScore(int plusScore) {
                this.plusScore = plusScore;
            }

            public int getReduceScore() {
                return reduceScore;
            }

            public void setReduceScore(int reduceScore) {
                this.reduceScore = reduceScore;
            }

            /**
             * Returns the stored double unchanged. With the default 0.0, an unset result looks
             * like a real zero score.
             */
            public double getResultScore() {
                return resultScore;
            }

            public void setResultScore(double resultScore) {
                this.resultScore = resultScore;
            }

            /**
             * Returns the identifier text as stored. No link to pkId is kept or checked.
             */
            public String getResutlId() {
                return resutlId;
            }

            public void setResutlId(String resutlId) {
                this.resutlId = resutlId;
            }

            public String getScoreCategory() {
                return scoreCategory;
            }

            public void setScoreCategory(String scoreCategory) {
                this.scoreCategory = scoreCategory;
            }

            public String getUpdatePerson() {
                return updatePerson;
            }

            public void setUpdatePerson(String updatePerson) {
                this.updatePerson = updatePerson;
            }

            /**
             * Like checkTime, a plain string with no format applied or checked.
             */
            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            /**
             * Last setter. The record keeps every value exactly as set, so consistency between
             * fields is the caller's responsibility.
             */
            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
