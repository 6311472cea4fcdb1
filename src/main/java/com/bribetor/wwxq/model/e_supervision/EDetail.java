/*
 * Describes one item's full record on top of BaseModel. A single ContentBean holds applicant and
 * contact details, case and service identifiers, several time values, and four lists of nested
 * records whose entries carry file and material fields, tache timing and status, a charge name,
 * amount and unit, and urge messages with creation times. Every value except the charge amount is
 * a String, so times, counts and codes stay as text, and any parsing or validation falls to the
 * caller. Each accessor only reads or writes its own field, so the bean enforces no rule tying
 * fields together, and nothing links HjListBean.caseId to caseNo or id.
 */
package com.bribetor.wwxq.model.e_supervision;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * 事项详情
 */
public class EDetail extends BaseModel {
    /**
     * Returns the stored object itself, so changes made through it alter this EDetail.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Declared below its accessors, which Java allows; it is null until setContent runs, so
     * callers must check it before reaching any nested field.
     */
    private ContentBean content;

    public static class ContentBean {

        /**
         * Every String field here defaults to null and no getter substitutes a default, so a view
         * showing these values needs its own fallback for unset ones.
         */
        private String applicant;
        private String applicantPaperNo;
        private String applicantPaperType;
        private String applicantType;
        private String applyItemName;
        /**
         * Kept as text even though its name ends in Num; compare or sort it numerically only after
         * parsing, because string order puts 10 before 9.
         */
        private String bjNum;
        private String caseNo;
        private String id;
        private String linkman;
        private String linkmanPaperNo;
        private String linkmanPaperType;
        private String linkmanPhone;
        private String nextRunner;
        /**
         * Like legalTime and acceptTime below, this time is held as an unparsed String; no method
         * compares it with the others or checks its format.
         */
        private String promiseTime;
        private String servName;
        private String servNo;
        /**
         * taskId, workflowId, id, caseNo and servNo are independent Strings; the bean does not
         * check that they belong to the same record.
         */
        private String taskId;
        private String workflowId;
        /**
         * The four lists stay null until their setters run, and an empty list is a separate state,
         * so loops over them need a null check first.
         */
        private List<ClListBean> clList;
        private List<HjListBean> hjList;
        private List<SfListBean> sfList;
        private List<YjListBean> yjList;

        /**
         * These three fields are declared apart from the others but behave the same way: plain
         * Strings read and written without checks.
         */
        private String legalTime;
        private String acceptTime;
        private String linkmanAddr;

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getLegalTime() {
            return legalTime;
        }

        public void setLegalTime(String legalTime) {
            this.legalTime = legalTime;
        }

        public String getLinkmanAddr() {
            return linkmanAddr;
        }

        public void setLinkmanAddr(String linkmanAddr) {
            this.linkmanAddr = linkmanAddr;
        }

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public String getApplicantPaperNo() {
            return applicantPaperNo;
        }

        public void setApplicantPaperNo(String applicantPaperNo) {
            this.applicantPaperNo = applicantPaperNo;
        }

        public String getApplicantPaperType() {
            return applicantPaperType;
        }

        public void setApplicantPaperType(String applicantPaperType) {
            this.applicantPaperType = applicantPaperType;
        }

        public String getApplicantType() {
            return applicantType;
        }

        public void setApplicantType(String applicantType) {
            this.applicantType = applicantType;
        }

        public String getApplyItemName() {
            return applyItemName;
        }

        public void setApplyItemName(String applyItemName) {
            this.applyItemName = applyItemName;
        }

        public String getBjNum() {
            return bjNum;
        }

        public void setBjNum(String bjNum) {
            this.bjNum = bjNum;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public void setCaseNo(String caseNo) {
            this.caseNo = caseNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkmanPaperNo() {
            return linkmanPaperNo;
        }

        public void setLinkmanPaperNo(String linkmanPaperNo) {
            this.linkmanPaperNo = linkmanPaperNo;
        }

        public String getLinkmanPaperType() {
            return linkmanPaperType;
        }

        public void setLinkmanPaperType(String linkmanPaperType) {
            this.linkmanPaperType = linkmanPaperType;
        }

        public String getLinkmanPhone() {
            return linkmanPhone;
        }

        public void setLinkmanPhone(String linkmanPhone) {
            this.linkmanPhone = linkmanPhone;
        }

        public String getNextRunner() {
            return nextRunner;
        }

        public void setNextRunner(String nextRunner) {
            this.nextRunner = nextRunner;
        }

        public String getPromiseTime() {
            return promiseTime;
        }

        public void setPromiseTime(String promiseTime) {
            this.promiseTime = promiseTime;
        }

        public String getServName() {
            return servName;
        }

        public void setServName(String servName) {
            this.servName = servName;
        }

        public String getServNo() {
            return servNo;
        }

        public void setServNo(String servNo) {
            this.servNo = servNo;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getWorkflowId() {
            return workflowId;
        }

        public void setWorkflowId(String workflowId) {
            this.workflowId = workflowId;
        }

        /**
         * Each list getter returns the exact object given to its setter, so adding to or clearing
         * the returned list changes this bean's content too.
         */
        public List<ClListBean> getClList() {
            return clList;
        }

        public void setClList(List<ClListBean> clList) {
            this.clList = clList;
        }

        public List<HjListBean> getHjList() {
            return hjList;
        }

        public void setHjList(List<HjListBean> hjList) {
            this.hjList = hjList;
        }

        public List<SfListBean> getSfList() {
            return sfList;
        }

        public void setSfList(List<SfListBean> sfList) {
            this.sfList = sfList;
        }

        public List<YjListBean> getYjList() {
            return yjList;
        }

        public void setYjList(List<YjListBean> yjList) {
            this.yjList = yjList;
        }

        /**
         * An entry of five Strings; necessity, mateState and taketype are free text here, so any
         * set of allowed values is decided outside this class.
         */
        public static class ClListBean {

            private String fileId;
            private String mateState;
            private String matename;
            private String necessity;
            private String taketype;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getMateState() {
                return mateState;
            }

            public void setMateState(String mateState) {
                this.mateState = mateState;
            }

            public String getMatename() {
                return matename;
            }

            public void setMatename(String matename) {
                this.matename = matename;
            }

            public String getNecessity() {
                return necessity;
            }

            public void setNecessity(String necessity) {
                this.necessity = necessity;
            }

            public String getTaketype() {
                return taketype;
            }

            public void setTaketype(String taketype) {
                this.taketype = taketype;
            }
        }

        /**
         * An entry recording a tache by name, note, status, user, and start and end times; nothing
         * checks that tacheEndTime follows tacheStartTime or that caseId matches the parent
         * record.
         */
        public static class HjListBean {

            private String caseId;
            private String tacheEndTime;
            private String tacheName;
            private String tacheNote;
            private String tacheStartTime;
            private String tacheStatus;
            private String userName;

            public String getCaseId() {
                return caseId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            public String getTacheEndTime() {
                return tacheEndTime;
            }

            public void setTacheEndTime(String tacheEndTime) {
                this.tacheEndTime = tacheEndTime;
            }

            public String getTacheName() {
                return tacheName;
            }

            public void setTacheName(String tacheName) {
                this.tacheName = tacheName;
            }

            public String getTacheNote() {
                return tacheNote;
            }

            public void setTacheNote(String tacheNote) {
                this.tacheNote = tacheNote;
            }

            public String getTacheStartTime() {
                return tacheStartTime;
            }

            public void setTacheStartTime(String tacheStartTime) {
                this.tacheStartTime = tacheStartTime;
            }

            public String getTacheStatus() {
                return tacheStatus;
            }

            public void setTacheStatus(String tacheStatus) {
                this.tacheStatus = tacheStatus;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        public static class SfListBean {

            private String chargeitemname;
            /**
             * The only numeric field in this record, held as a primitive float, so an entry whose
             * amount was never set reads as 0.0 rather than null and looks the same as a real zero
             * charge.
             */
            private float chargemoney;
            /**
             * The unit is stored apart from the amount, so showing a charge means joining
             * chargemoney and chargemoneyunit; the bean does not combine them.
             */
            private String chargemoneyunit;

            public String getChargeitemname() {
                return chargeitemname;
            }

            public void setChargeitemname(String chargeitemname) {
                this.chargeitemname = chargeitemname;
            }

            /**
             * Returns the raw float with no unit attached, for example a stored 12.5f comes back
             * as 12.5f; formatting for display is left to the caller.
             */
            public float getChargemoney() {
                return chargemoney;
            }

            public void setChargemoney(float chargemoney) {
                this.chargemoney = chargemoney;
            }

            public String getChargemoneyunit() {
                return chargemoneyunit;
            }

            public void setChargemoneyunit(String chargemoneyunit) {
                this.chargemoneyunit = chargemoneyunit;
            }
        }

        /**
         * A pair of Strings holding the message text and its creation time; entries keep whatever
         * order the list passed to setYjList has.
         */
        public static class YjListBean {

            private String createTime;
            private String urgeMsg;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUrgeMsg() {
                return urgeMsg;
            }

            public void setUrgeMsg(String urgeMsg) {
                this.urgeMsg = urgeMsg;
            }
        }
    }
}
