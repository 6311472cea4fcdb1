/*
 * Wraps, on top of BaseModel, one ContentBean whose only field is a list of BmhfListBean records,
 * each with five String fields; every accessor just stores or returns a value.
 */
package com.bribetor.wwxq.model.detailinformation;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class RespondEventBean extends BaseModel {


    /**
     * Null until setContent runs, so reaching the records through getContent().getBmhfList() needs
     * a null check at both steps.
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
         * The getter returns the same list object the setter stored, not a copy.
         */
        private List<BmhfListBean> bmhfList;

        public List<BmhfListBean> getBmhfList() {
            return bmhfList;
        }

        public void setBmhfList(List<BmhfListBean> bmhfList) {
            this.bmhfList = bmhfList;
        }

        public static class BmhfListBean {

            private String hfNo;
            private String hfType;
            private String hfResource;
            private String hfTitle;
            private String hfTime;

            /**
             * These accessors keep the field's lowercase h after get and set, so callers write
             * gethfNo() and sethfNo(), not getHfNo(); the other four pairs use the same spelling.
             */
            public String gethfNo() {
                return hfNo;
            }

            public void sethfNo(String hfNo) {
                this.hfNo = hfNo;
            }

            public String gethfType() {
                return hfType;
            }

            public void sethfType(String hfType) {
                this.hfType = hfType;
            }

            public String gethfResource() {
                return hfResource;
            }

            public void sethfResource(String hfResource) {
                this.hfResource = hfResource;
            }

            public String gethfTitle() {
                return hfTitle;
            }

            public void sethfTitle(String hfTitle) {
                this.hfTitle = hfTitle;
            }

            public String gethfTime() {
                return hfTime;
            }

            public void sethfTime(String hfTime) {
                this.hfTime = hfTime;
            }
        }
    }
}
