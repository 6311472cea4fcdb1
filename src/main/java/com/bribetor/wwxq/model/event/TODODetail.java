/*
 * Models one item as a ContentBean with twenty-one string fields plus four lists of nested
 * records. The wrapper, a BaseModel subclass, adds only the content field. ClListBean, HjListBean,
 * SfListBean and YjListBean sit inside ContentBean and are reached only through its list getters.
 * Every accessor stores or returns its field directly, so these objects enforce no required
 * fields, no formats and no relations between values.
 */
package com.bribetor.wwxq.model.event;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class TODODetail extends BaseModel {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created on its own. acceptTime, legalTime and promiseTime are
     * plain strings, so comparing them as times needs parsing in a format the caller chooses; this
     * class does no conversion.
     */
    public static class ContentBean {

        private String acceptTime;
        private String applicant;
        private String applicantPaperNo;
        private String applicantPaperType;
        private String applicantType;
        private String applyItemName;
        /**
         * bjNum is text like every other field here, so a numeric value such as "5" must be parsed
         * before any arithmetic.
         */
        private String bjNum;
        private String caseNo;
        /**
         * id, caseNo, taskId and workflowId are four separate identifier strings. Nothing here
         * makes one equal to, or derived from, another.
         */
        private String id;
        private String legalTime;
        private String linkman;
        private String linkmanAddr;
        private String linkmanPaperNo;
        private String linkmanPaperType;
        private String linkmanPhone;
        private String nextRunner;
        private String promiseTime;
        private String servName;
        private String servNo;
        private String taskId;
        private String workflowId;
        /**
         * Each of these four lists stays null until its setter runs, and null differs from an
         * empty list. A loop over an empty list simply does nothing, but a loop over a null one
         * throws NullPointerException.
         */
        private List<ClListBean> clList;
        private List<HjListBean> hjList;
        private List<SfListBean> sfList;
        private List<YjListBean> yjList;

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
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

        public String getLegalTime() {
            return legalTime;
        }

        public void setLegalTime(String legalTime) {
            this.legalTime = legalTime;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLinkmanAddr() {
            return linkmanAddr;
        }

        public void setLinkmanAddr(String linkmanAddr) {
            this.linkmanAddr = linkmanAddr;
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
         * Returns the stored list, not a copy, so adding to or removing from the result changes
         * this object. The same holds for getHjList, getSfList and getYjList.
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
         * Five string fields per clList entry. necessity, taketype and mateState accept any
         * string, since no enumeration or check limits their values. fileId is kept as text.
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
         * Each hjList entry carries its own caseId, which nothing checks against
         * ContentBean.caseNo. The list keeps the order in which entries were added. tacheStartTime
         * and tacheEndTime are unparsed strings, so sorting entries by time or computing a
         * duration needs parsing first.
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

        /**
         * The only nested type with a non-string field: chargeitemname and chargemoneyunit are
         * strings, but chargemoney is an int.
         */
        public static class SfListBean {

            private String chargeitemname;
            /**
             * As a primitive, chargemoney reads 0 when never set, so a missing amount looks the
             * same as an amount of 0. An int cannot hold a fractional amount such as 12.5. Summing
             * several entries into an int wraps negative past 2147483647. The scale of the amount
             * is kept apart in chargemoneyunit.
             */
            private int chargemoney;
            private String chargemoneyunit;

            public String getChargeitemname() {
                return chargeitemname;
            }

            public void setChargeitemname(String chargeitemname) {
                this.chargeitemname = chargeitemname;
            }

            public int getChargemoney() {
                return chargemoney;
            }

            public void setChargemoney(int chargemoney) {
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
         * Two strings per yjList entry. createTime must be parsed before entries can be ordered by
         * time.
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
