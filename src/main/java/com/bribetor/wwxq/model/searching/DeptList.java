/*
 * Maps the department list reply: the BaseModel status and a content wrapper whose deptList gives
 * each department's code and name.
 */
package com.bribetor.wwxq.model.searching;

import com.bribetor.wwxq.model.BaseModel;

import java.util.List;

public class DeptList extends BaseModel {
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * Null when the reply omits it, so callers must check it before iterating.
         */
        private List<DeptListBean> deptList;

        public List<DeptListBean> getDeptList() {
            return deptList;
        }

        public static class DeptListBean {
            private String deptCode;
            private String deptName;

            public String getDeptCode() {
                return deptCode;
            }

            public String getDeptName() {
                return deptName;
            }
        }
    }
}
