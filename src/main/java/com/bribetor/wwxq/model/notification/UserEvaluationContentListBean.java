/*
 * Holds a payload as a tree of plain mutable beans. The outer object wraps one ContentBean, which
 * wraps a list of PersonCheckDataBean records. Each record is a flat set of String and int fields
 * with paired accessors. Every method is either a getter that returns a field or a setter that
 * assigns one, and none computes, validates or links values. Instances share only the references
 * callers pass in. The one ordering rule is to set a value before reading it, because unset ints
 * read as 0 and unset references read as null.
 */
package com.bribetor.wwxq.model.notification;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * @description：指标模型讯息实体类
 */
public class UserEvaluationContentListBean extends BaseModel{

    /**
     * This is the outer bean's only state, and it starts null. Reading
     * getContent().getPersonCheckData() on a fresh instance therefore throws a
     * NullPointerException, so callers must null-check each level before descending.
     */
    private ContentBean content;

    /**
     * Returns the stored reference itself, so changes a caller makes through the returned
     * ContentBean are visible to every other holder of this outer bean.
     */
    public ContentBean getContent() {
        return content;
    }

    /**
     * Stores the argument as given, with no check. Passing null returns the bean to its freshly
     * constructed state.
     */
    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Declared static, so it carries no hidden reference to an enclosing instance. It can be
     * created alone through its implicit public no-argument constructor, which reflection-based
     * binders rely on.
     */
    public static class ContentBean {

        /**
         * Starts null, which behaves differently from an empty list. Iterating without a null
         * check fails on a bean whose list was never set, while an empty list simply yields zero
         * records.
         */
        private List<PersonCheckDataBean> personCheckData;

        /**
         * Hands back the live list, so adding or removing elements through the returned reference
         * changes this bean's contents directly.
         */
        public List<PersonCheckDataBean> getPersonCheckData() {
            return personCheckData;
        }

        /**
         * Keeps the caller's list object itself, so later edits the caller makes to that list show
         * up here too. Null elements and repeated records are accepted, because nothing here
         * inspects the elements.
         */
        public void setPersonCheckData(List<PersonCheckDataBean> personCheckData) {
            this.personCheckData = personCheckData;
        }

        /**
         * Static for the same reason as ContentBean. Each instance is one element of
         * personCheckData, and no field refers to another record, so records in the list are
         * independent of each other.
         */
        public static class PersonCheckDataBean {
            /**
             * Every int field in this class defaults to 0. A value that was never set and one
             * explicitly set to 0 are therefore indistinguishable to any reader of this bean.
             */
            private int chargeScore;
            /**
             * String fields default to null rather than to an empty string. Comparisons should be
             * written null-safe, for example by calling equals on a literal with the getter result
             * as the argument.
             */
            private String checkAccount;
            private String checkLevel;
            private String checkReason;
            /**
             * Stored as an int, so only whole numbers fit; a fractional score cannot be held by
             * this field.
             */
            private int checkScore;
            /**
             * Kept as raw text with no parsing or format check, so any string is accepted.
             * Ordering two times here means comparing strings unless the caller parses them first.
             */
            private String checkTime;
            /**
             * Stored independently of deptName; no code keeps the code and the name consistent
             * with each other.
             */
            private String deptCode;
            private String deptName;
            /**
             * Opens a long run of int fields named by a letter followed by digits. Each has its
             * own getter and setter and is stored separately. No shown code sums, checks or
             * otherwise relates one of these fields to another.
             */
            private int p0002;
            private int p010101;
            private int p0101;
            private int p010201;
            private int p0102;
            private int p010301;
            private int p0103;
            private int p010401;
            private int p0104;
            private int p010501;
            private int p0105;
            private int p010601;
            private int p0106;
            private int p010701;
            private int p0107;
            private int p010801;
            private int p0108;
            private int p010901;
            private int p0109;
            private int p011001;
            private int p0110;
            private int p011101;
            private int p0111;
            private int p011201;
            private int p0112;
            private int p011301;
            private int p0113;
            private int p011401;
            private int p0114;
            /**
             * Like its neighbours, this field holds only what its setter was given; no method
             * computes it from any field declared before it.
             */
            private int p01;
            private int p020101;
            private int p0201;
            private int p020201;
            private int p0202;
            private int p020301;
            private int p0203;
            private int p020401;
            private int p0204;
            private int p020501;
            private int p0205;
            private int p020601;
            private int p0206;
            private int p020701;
            private int p0207;
            /**
             * Same treatment as the field above that closes the previous run: an independent int,
             * set and read only through its own accessors.
             */
            private int p02;
            private int p030101;
            private int p0301;
            private int p030201;
            private int p0302;
            private int p030301;
            private int p0303;
            private int p030401;
            private int p0304;
            private int p030501;
            private int p0305;
            private int p030601;
            private int p0306;
            private int p030701;
            private int p0307;
            private int p030801;
            private int p0308;
            private int p030901;
            private int p0309;
            private int p031001;
            private int p0310;
            /**
             * Independent int like the others. Changing the fields declared just above it leaves
             * this value untouched.
             */
            private int p03;
            private int p040101;
            private int p0401;
            /**
             * The fields from here down to the next short name follow the same rule: each is its
             * own int with its own accessors, and no value is derived from another.
             */
            private int p040201;
            private int p040202;
            private int p040203;
            private int p040204;
            private int p040301;
            private int p040302;
            private int p040401;
            private int p040402;
            private int p040501;
            private int p040502;
            private int p040601;
            private int p040602;
            private int p040701;
            private int p040702;
            private int p040801;
            private int p040802;
            /**
             * Holds only what setP04 stored, or 0 if that setter was never called.
             */
            private int p04;
            private int p050101;
            private int p0501;
            private int p050201;
            private int p0502;
            private int p050301;
            private int p0503;
            private int p050401;
            private int p0504;
            private int p050501;
            private int p0505;
            private int p050601;
            private int p0506;
            private int p050701;
            private int p0507;
            private int p050801;
            private int p0508;
            /**
             * Independent int with no link to the fields declared before it.
             */
            private int p05;
            private int p060101;
            private int p0601;
            private int p060201;
            private int p0602;
            private int p060301;
            private int p0603;
            private int p060401;
            private int p0604;
            /**
             * Independent int; it defaults to 0 like the rest of the run.
             */
            private int p06;
            private int p070101;
            private int p0701;
            private int p070201;
            private int p0702;
            private int p070301;
            private int p0703;
            private int p070401;
            private int p0704;
            private int p070501;
            private int p0705;
            private int p070601;
            private int p0706;
            /**
             * Independent int; no method reads it except its own getter.
             */
            private int p07;
            private int p080101;
            private int p0801;
            private int p080201;
            private int p0802;
            /**
             * Last of the digit-named fields; it is stored and read the same way as all the
             * others.
             */
            private int p08;
            /**
             * Held as a String, so identifiers must be compared with equals, not with ==. Nothing
             * here enforces that different records in the list carry different values.
             */
            private String pkId;
            private int plusScore;
            private int reduceScore;
            /**
             * Set on its own, apart from checkScore, plusScore and reduceScore. No method
             * recomputes it when any of those change.
             */
            private int resultScore;
            /**
             * Free text; no enum or check limits the values it can take.
             */
            private String scoreCategory;
            private String updatePerson;
            /**
             * Handled as raw text just like checkTime. No code here compares or orders the two.
             */
            private String updateTime;
            /**
             * No code enforces any link between userId and userName; each is set and read
             * separately.
             */
            private String userId;
            private String userName;
            /**
             * Introspection derives the property name from the accessor names, so getResutlId and
             * setResutlId expose a property named resutlId. Renaming that pair changes the name
             * that reflection-based mappers look for.
             */
            private String resutlId;

            /**
             * Returns null until setResutlId has been called.
             */
            public String getResutlId() {
                return resutlId;
            }

            public void setResutlId(String resutlId) {
                this.resutlId = resutlId;
            }

            /**
             * Returns the stored int unchanged, with no scaling or rounding applied.
             */
            public int getChargeScore() {
                return chargeScore;
            }

            /**
             * Accepts any int, including zero and negatives. There is no range check, so whatever
             * is passed becomes the stored score.
             */
            public void setChargeScore(int chargeScore) {
                this.chargeScore = chargeScore;
            }

            public String getCheckAccount() {
                return checkAccount;
            }

            /**
             * Stores null or empty text without complaint; nothing trims or normalises the string.
             */
            public void setCheckAccount(String checkAccount) {
                this.checkAccount = checkAccount;
            }

            public String getCheckLevel() {
                return checkLevel;
            }

            /**
             * No list of allowed levels is checked, so any string, including null, is kept.
             */
            public void setCheckLevel(String checkLevel) {
                this.checkLevel = checkLevel;
            }

            public String getCheckReason() {
                return checkReason;
            }

            /**
             * Replaces any earlier reason outright; previous text is not appended to or kept.
             */
            public void setCheckReason(String checkReason) {
                this.checkReason = checkReason;
            }

            public int getCheckScore() {
                return checkScore;
            }

            /**
             * Overwrites only checkScore. resultScore and the other score fields keep their
             * previous values until their own setters are called.
             */
            public void setCheckScore(int checkScore) {
                this.checkScore = checkScore;
            }

            public String getCheckTime() {
                return checkTime;
            }

            /**
             * Stores the text exactly as given, so its format depends entirely on the caller.
             */
            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public String getDeptCode() {
                return deptCode;
            }

            /**
             * Changing the code here does not touch deptName; callers that change one must set the
             * other themselves if both should agree.
             */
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
             * Reads 0 for a record whose source never supplied this value, because that is the int
             * default.
             */
            public int getP0002() {
                return p0002;
            }

            /**
             * The first of many setters that are single assignments with no side effects. Calling
             * them in any order gives the same final state.
             */
            public void setP0002(int p0002) {
                this.p0002 = p0002;
            }

            public int getP010101() {
                return p010101;
            }

            public void setP010101(int p010101) {
                this.p010101 = p010101;
            }

            /**
             * Introspection lower-cases only the leading letter after "get" when the next
             * character is not uppercase. This pair is therefore exposed as property p0101, with
             * the digits passed through unchanged.
             */
            public int getP0101() {
                return p0101;
            }

            /**
             * Sets only p0101. Fields with longer names that begin with the same digits are
             * separate and are not changed.
             */
            public void setP0101(int p0101) {
                this.p0101 = p0101;
            }

            public int getP010201() {
                return p010201;
            }

            public void setP010201(int p010201) {
                this.p010201 = p010201;
            }

            public int getP0102() {
                return p0102;
            }

            public void setP0102(int p0102) {
                this.p0102 = p0102;
            }

            public int getP010301() {
                return p010301;
            }

            public void setP010301(int p010301) {
                this.p010301 = p010301;
            }

            public int getP0103() {
                return p0103;
            }

            public void setP0103(int p0103) {
                this.p0103 = p0103;
            }

            public int getP010401() {
                return p010401;
            }

            public void setP010401(int p010401) {
                this.p010401 = p010401;
            }

            public int getP0104() {
                return p0104;
            }

            public void setP0104(int p0104) {
                this.p0104 = p0104;
            }

            public int getP010501() {
                return p010501;
            }

            public void setP010501(int p010501) {
                this.p010501 = p010501;
            }

            public int getP0105() {
                return p0105;
            }

            public void setP0105(int p0105) {
                this.p0105 = p0105;
            }

            public int getP010601() {
                return p010601;
            }

            public void setP010601(int p010601) {
                this.p010601 = p010601;
            }

            public int getP0106() {
                return p0106;
            }

            public void setP0106(int p0106) {
                this.p0106 = p0106;
            }

            public int getP010701() {
                return p010701;
            }

            public void setP010701(int p010701) {
                this.p010701 = p010701;
            }

            public int getP0107() {
                return p0107;
            }

            public void setP0107(int p0107) {
                this.p0107 = p0107;
            }

            public int getP010801() {
                return p010801;
            }

            public void setP010801(int p010801) {
                this.p010801 = p010801;
            }

            public int getP0108() {
                return p0108;
            }

            public void setP0108(int p0108) {
                this.p0108 = p0108;
            }

            public int getP010901() {
                return p010901;
            }

            public void setP010901(int p010901) {
                this.p010901 = p010901;
            }

            public int getP0109() {
                return p0109;
            }

            public void setP0109(int p0109) {
                this.p0109 = p0109;
            }

            public int getP011001() {
                return p011001;
            }

            public void setP011001(int p011001) {
                this.p011001 = p011001;
            }

            public int getP0110() {
                return p0110;
            }

            public void setP0110(int p0110) {
                this.p0110 = p0110;
            }

            public int getP011101() {
                return p011101;
            }

            public void setP011101(int p011101) {
                this.p011101 = p011101;
            }

            public int getP0111() {
                return p0111;
            }

            public void setP0111(int p0111) {
                this.p0111 = p0111;
            }

            public int getP011201() {
                return p011201;
            }

            public void setP011201(int p011201) {
                this.p011201 = p011201;
            }

            public int getP0112() {
                return p0112;
            }

            public void setP0112(int p0112) {
                this.p0112 = p0112;
            }

            public int getP011301() {
                return p011301;
            }

            public void setP011301(int p011301) {
                this.p011301 = p011301;
            }

            public int getP0113() {
                return p0113;
            }

            public void setP0113(int p0113) {
                this.p0113 = p0113;
            }

            public int getP011401() {
                return p011401;
            }

            public void setP011401(int p011401) {
                this.p011401 = p011401;
            }

            public int getP0114() {
                return p0114;
            }

            public void setP0114(int p0114) {
                this.p0114 = p0114;
            }

            /**
             * Its property name is p01. It is distinct from p0101 and p010101, which are separate
             * fields with their own accessors.
             */
            public int getP01() {
                return p01;
            }

            /**
             * Stores the value alone, so no other field changes. Calling setP0101 likewise leaves
             * this field as it was.
             */
            public void setP01(int p01) {
                this.p01 = p01;
            }

            public int getP020101() {
                return p020101;
            }

            public void setP020101(int p020101) {
                this.p020101 = p020101;
            }

            public int getP0201() {
                return p0201;
            }

            public void setP0201(int p0201) {
                this.p0201 = p0201;
            }

            public int getP020201() {
                return p020201;
            }

            public void setP020201(int p020201) {
                this.p020201 = p020201;
            }

            public int getP0202() {
                return p0202;
            }

            public void setP0202(int p0202) {
                this.p0202 = p0202;
            }

            public int getP020301() {
                return p020301;
            }

            public void setP020301(int p020301) {
                this.p020301 = p020301;
            }

            public int getP0203() {
                return p0203;
            }

            public void setP0203(int p0203) {
                this.p0203 = p0203;
            }

            public int getP020401() {
                return p020401;
            }

            public void setP020401(int p020401) {
                this.p020401 = p020401;
            }

            public int getP0204() {
                return p0204;
            }

            public void setP0204(int p0204) {
                this.p0204 = p0204;
            }

            public int getP020501() {
                return p020501;
            }

            public void setP020501(int p020501) {
                this.p020501 = p020501;
            }

            public int getP0205() {
                return p0205;
            }

            public void setP0205(int p0205) {
                this.p0205 = p0205;
            }

            public int getP020601() {
                return p020601;
            }

            public void setP020601(int p020601) {
                this.p020601 = p020601;
            }

            public int getP0206() {
                return p0206;
            }

            public void setP0206(int p0206) {
                this.p0206 = p0206;
            }

            public int getP020701() {
                return p020701;
            }

            public void setP020701(int p020701) {
                this.p020701 = p020701;
            }

            public int getP0207() {
                return p0207;
            }

            public void setP0207(int p0207) {
                this.p0207 = p0207;
            }

            /**
             * Returns the stored value directly; nothing here sums or recalculates it from other
             * fields.
             */
            public int getP02() {
                return p02;
            }

            /**
             * Independent assignment; it has no effect on any other field, whatever its name.
             */
            public void setP02(int p02) {
                this.p02 = p02;
            }

            public int getP030101() {
                return p030101;
            }

            public void setP030101(int p030101) {
                this.p030101 = p030101;
            }

            public int getP0301() {
                return p0301;
            }

            public void setP0301(int p0301) {
                this.p0301 = p0301;
            }

            public int getP030201() {
                return p030201;
            }

            public void setP030201(int p030201) {
                this.p030201 = p030201;
            }

            public int getP0302() {
                return p0302;
            }

            public void setP0302(int p0302) {
                this.p0302 = p0302;
            }

            public int getP030301() {
                return p030301;
            }

            public void setP030301(int p030301) {
                this.p030301 = p030301;
            }

            public int getP0303() {
                return p0303;
            }

            public void setP0303(int p0303) {
                this.p0303 = p0303;
            }

            public int getP030401() {
                return p030401;
            }

            public void setP030401(int p030401) {
                this.p030401 = p030401;
            }

            public int getP0304() {
                return p0304;
            }

            public void setP0304(int p0304) {
                this.p0304 = p0304;
            }

            public int getP030501() {
                return p030501;
            }

            public void setP030501(int p030501) {
                this.p030501 = p030501;
            }

            public int getP0305() {
                return p0305;
            }

            public void setP0305(int p0305) {
                this.p0305 = p0305;
            }

            public int getP030601() {
                return p030601;
            }

            public void setP030601(int p030601) {
                this.p030601 = p030601;
            }

            public int getP0306() {
                return p0306;
            }

            public void setP0306(int p0306) {
                this.p0306 = p0306;
            }

            public int getP030701() {
                return p030701;
            }

            public void setP030701(int p030701) {
                this.p030701 = p030701;
            }

            public int getP0307() {
                return p0307;
            }

            public void setP0307(int p0307) {
                this.p0307 = p0307;
            }

            public int getP030801() {
                return p030801;
            }

            public void setP030801(int p030801) {
                this.p030801 = p030801;
            }

            public int getP0308() {
                return p0308;
            }

            public void setP0308(int p0308) {
                this.p0308 = p0308;
            }

            public int getP030901() {
                return p030901;
            }

            public void setP030901(int p030901) {
                this.p030901 = p030901;
            }

            public int getP0309() {
                return p0309;
            }

            public void setP0309(int p0309) {
                this.p0309 = p0309;
            }

            public int getP031001() {
                return p031001;
            }

            public void setP031001(int p031001) {
                this.p031001 = p031001;
            }

            public int getP0310() {
                return p0310;
            }

            public void setP0310(int p0310) {
                this.p0310 = p0310;
            }

            /**
             * Returns 0 unless setP03 was called, since the field has no initialiser.
             */
            public int getP03() {
                return p03;
            }

            public void setP03(int p03) {
                this.p03 = p03;
            }

            public int getP040101() {
                return p040101;
            }

            public void setP040101(int p040101) {
                this.p040101 = p040101;
            }

            public int getP0401() {
                return p0401;
            }

            public void setP0401(int p0401) {
                this.p0401 = p0401;
            }

            public int getP040201() {
                return p040201;
            }

            public void setP040201(int p040201) {
                this.p040201 = p040201;
            }

            /**
             * Same plain read as every other accessor in this run.
             */
            public int getP040202() {
                return p040202;
            }

            public void setP040202(int p040202) {
                this.p040202 = p040202;
            }

            public int getP040203() {
                return p040203;
            }

            public void setP040203(int p040203) {
                this.p040203 = p040203;
            }

            public int getP040204() {
                return p040204;
            }

            public void setP040204(int p040204) {
                this.p040204 = p040204;
            }

            public int getP040301() {
                return p040301;
            }

            public void setP040301(int p040301) {
                this.p040301 = p040301;
            }

            public int getP040302() {
                return p040302;
            }

            public void setP040302(int p040302) {
                this.p040302 = p040302;
            }

            public int getP040401() {
                return p040401;
            }

            public void setP040401(int p040401) {
                this.p040401 = p040401;
            }

            public int getP040402() {
                return p040402;
            }

            public void setP040402(int p040402) {
                this.p040402 = p040402;
            }

            public int getP040501() {
                return p040501;
            }

            public void setP040501(int p040501) {
                this.p040501 = p040501;
            }

            public int getP040502() {
                return p040502;
            }

            public void setP040502(int p040502) {
                this.p040502 = p040502;
            }

            public int getP040601() {
                return p040601;
            }

            public void setP040601(int p040601) {
                this.p040601 = p040601;
            }

            public int getP040602() {
                return p040602;
            }

            public void setP040602(int p040602) {
                this.p040602 = p040602;
            }

            public int getP040701() {
                return p040701;
            }

            public void setP040701(int p040701) {
                this.p040701 = p040701;
            }

            public int getP040702() {
                return p040702;
            }

            public void setP040702(int p040702) {
                this.p040702 = p040702;
            }

            public int getP040801() {
                return p040801;
            }

            public void setP040801(int p040801) {
                this.p040801 = p040801;
            }

            public int getP040802() {
                return p040802;
            }

            public void setP040802(int p040802) {
                this.p040802 = p040802;
            }

            /**
             * Read straight from its own field, like the other short-named getters.
             */
            public int getP04() {
                return p04;
            }

            public void setP04(int p04) {
                this.p04 = p04;
            }

            public int getP050101() {
                return p050101;
            }

            public void setP050101(int p050101) {
                this.p050101 = p050101;
            }

            public int getP0501() {
                return p0501;
            }

            public void setP0501(int p0501) {
                this.p0501 = p0501;
            }

            public int getP050201() {
                return p050201;
            }

            public void setP050201(int p050201) {
                this.p050201 = p050201;
            }

            public int getP0502() {
                return p0502;
            }

            public void setP0502(int p0502) {
                this.p0502 = p0502;
            }

            public int getP050301() {
                return p050301;
            }

            public void setP050301(int p050301) {
                this.p050301 = p050301;
            }

            public int getP0503() {
                return p0503;
            }

            public void setP0503(int p0503) {
                this.p0503 = p0503;
            }

            public int getP050401() {
                return p050401;
            }

            public void setP050401(int p050401) {
                this.p050401 = p050401;
            }

            public int getP0504() {
                return p0504;
            }

            public void setP0504(int p0504) {
                this.p0504 = p0504;
            }

            public int getP050501() {
                return p050501;
            }

            public void setP050501(int p050501) {
                this.p050501 = p050501;
            }

            public int getP0505() {
                return p0505;
            }

            public void setP0505(int p0505) {
                this.p0505 = p0505;
            }

            public int getP050601() {
                return p050601;
            }

            public void setP050601(int p050601) {
                this.p050601 = p050601;
            }

            public int getP0506() {
                return p0506;
            }

            public void setP0506(int p0506) {
                this.p0506 = p0506;
            }

            public int getP050701() {
                return p050701;
            }

            public void setP050701(int p050701) {
                this.p050701 = p050701;
            }

            public int getP0507() {
                return p0507;
            }

            public void setP0507(int p0507) {
                this.p0507 = p0507;
            }

            public int getP050801() {
                return p050801;
            }

            public void setP050801(int p050801) {
                this.p050801 = p050801;
            }

            public int getP0508() {
                return p0508;
            }

            public void setP0508(int p0508) {
                this.p0508 = p0508;
            }

            /**
             * Returns the stored value with no derivation.
             */
            public int getP05() {
                return p05;
            }

            public void setP05(int p05) {
                this.p05 = p05;
            }

            public int getP060101() {
                return p060101;
            }

            public void setP060101(int p060101) {
                this.p060101 = p060101;
            }

            public int getP0601() {
                return p0601;
            }

            public void setP0601(int p0601) {
                this.p0601 = p0601;
            }

            public int getP060201() {
                return p060201;
            }

            public void setP060201(int p060201) {
                this.p060201 = p060201;
            }

            public int getP0602() {
                return p0602;
            }

            public void setP0602(int p0602) {
                this.p0602 = p0602;
            }

            public int getP060301() {
                return p060301;
            }

            public void setP060301(int p060301) {
                this.p060301 = p060301;
            }

            public int getP0603() {
                return p0603;
            }

            public void setP0603(int p0603) {
                this.p0603 = p0603;
            }

            public int getP060401() {
                return p060401;
            }

            public void setP060401(int p060401) {
                this.p060401 = p060401;
            }

            public int getP0604() {
                return p0604;
            }

            public void setP0604(int p0604) {
                this.p0604 = p0604;
            }

            /**
             * Plain read; a never-set value yields 0.
             */
            public int getP06() {
                return p06;
            }

            public void setP06(int p06) {
                this.p06 = p06;
            }

            public int getP070101() {
                return p070101;
            }

            public void setP070101(int p070101) {
                this.p070101 = p070101;
            }

            public int getP0701() {
                return p0701;
            }

            public void setP0701(int p0701) {
                this.p0701 = p0701;
            }

            public int getP070201() {
                return p070201;
            }

            public void setP070201(int p070201) {
                this.p070201 = p070201;
            }

            public int getP0702() {
                return p0702;
            }

            public void setP0702(int p0702) {
                this.p0702 = p0702;
            }

            public int getP070301() {
                return p070301;
            }

            public void setP070301(int p070301) {
                this.p070301 = p070301;
            }

            public int getP0703() {
                return p0703;
            }

            public void setP0703(int p0703) {
                this.p0703 = p0703;
            }

            public int getP070401() {
                return p070401;
            }

            public void setP070401(int p070401) {
                this.p070401 = p070401;
            }

            public int getP0704() {
                return p0704;
            }

            public void setP0704(int p0704) {
                this.p0704 = p0704;
            }

            public int getP070501() {
                return p070501;
            }

            public void setP070501(int p070501) {
                this.p070501 = p070501;
            }

            public int getP0705() {
                return p0705;
            }

            public void setP0705(int p0705) {
                this.p0705 = p0705;
            }

            public int getP070601() {
                return p070601;
            }

            public void setP070601(int p070601) {
                this.p070601 = p070601;
            }

            public int getP0706() {
                return p0706;
            }

            public void setP0706(int p0706) {
                this.p0706 = p0706;
            }

            /**
             * Returns only what setP07 stored.
             */
            public int getP07() {
                return p07;
            }

            public void setP07(int p07) {
                this.p07 = p07;
            }

            public int getP080101() {
                return p080101;
            }

            public void setP080101(int p080101) {
                this.p080101 = p080101;
            }

            public int getP0801() {
                return p0801;
            }

            public void setP0801(int p0801) {
                this.p0801 = p0801;
            }

            public int getP080201() {
                return p080201;
            }

            public void setP080201(int p080201) {
                this.p080201 = p080201;
            }

            public int getP0802() {
                return p0802;
            }

            public void setP0802(int p0802) {
                this.p0802 = p0802;
            }

            /**
             * Last getter of the digit-named run; it returns its own field and nothing else.
             */
            public int getP08() {
                return p08;
            }

            public void setP08(int p08) {
                this.p08 = p08;
            }

            /**
             * May return null when the record was built without an identifier, so callers that use
             * it as a map key must handle that case.
             */
            public String getPkId() {
                return pkId;
            }

            public void setPkId(String pkId) {
                this.pkId = pkId;
            }

            /**
             * Returned with whatever sign it was given, since the setter accepts any int.
             */
            public int getPlusScore() {
                return plusScore;
            }

            public void setPlusScore(int plusScore) {
                this.plusScore = plusScore;
            }

            /**
             * Same as plusScore: the stored int is returned as is, and no sign convention is
             * enforced.
             */
            public int getReduceScore() {
                return reduceScore;
            }

            public void setReduceScore(int reduceScore) {
                this.reduceScore = reduceScore;
            }

            /**
             * Read from the field, not computed. For example, after setPlusScore(5) and
             * setReduceScore(3), this still returns 0 unless setResultScore was also called.
             */
            public int getResultScore() {
                return resultScore;
            }

            public void setResultScore(int resultScore) {
                this.resultScore = resultScore;
            }

            /**
             * Returns null when no category was set.
             */
            public String getScoreCategory() {
                return scoreCategory;
            }

            public void setScoreCategory(String scoreCategory) {
                this.scoreCategory = scoreCategory;
            }

            /**
             * Returns the stored text. setUpdatePerson does not refresh updateTime, so the two can
             * disagree.
             */
            public String getUpdatePerson() {
                return updatePerson;
            }

            public void setUpdatePerson(String updatePerson) {
                this.updatePerson = updatePerson;
            }

            /**
             * Returns the raw stored string, which is not parsed into a time type.
             */
            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns null until set. Two records with equal userId values are not merged or
             * flagged.
             */
            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            /**
             * Returns the stored name as given; nothing trims or formats it.
             */
            public String getUserName() {
                return userName;
            }

            /**
             * Last setter in the class. Like all the others it returns void, so calls cannot be
             * chained.
             */
            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
