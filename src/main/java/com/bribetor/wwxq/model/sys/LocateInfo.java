/*
 * Maps the area list reply: the BaseModel status and a content wrapper with areaList rows, each
 * holding an area name, an area code and a url as text.
 */
package com.bribetor.wwxq.model.sys;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

/**
 * The areas one can log in to, each with its server's address.
 */
public class LocateInfo extends BaseModel {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        private List<AreaListBean> areaList;

        public List<AreaListBean> getAreaList() {
            return areaList;
        }

        public static class AreaListBean {
            private String areaName;
            private String areaCode;
            /**
             * Only areaName and url have getters, so areaCode is never read through this class.
             */
            private String url;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
