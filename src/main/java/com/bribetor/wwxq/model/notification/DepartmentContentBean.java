/*
 * Carries a single payload of eleven scores. The outer bean extends BaseModel and holds one
 * DepartmentContentData, and each score is a String with a plain getter and setter. Values go in
 * through setters and come out of getters unchanged, with no parsing, validation or computed
 * total.
 */
package com.bribetor.wwxq.model.notification;

import com.bribetor.wwxq.model.BaseModel;

public class DepartmentContentBean extends BaseModel {

    /**
     * Stays null until setContent runs, so getContent().getZwgkScore() throws NullPointerException
     * on a bean whose content was never set.
     */
    private DepartmentContentData content;

    public DepartmentContentData getContent() {
        return content;
    }

    public void setContent(DepartmentContentData content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without an enclosing DepartmentContentBean instance.
     */
    public static class DepartmentContentData {
        /**
         * Every score is a String, not a number, so arithmetic needs parsing first. A score never
         * set is null, not "0".
         */
        private String zwgkScore;
        private String lcgfScore;
        private String bxslScore;
        private String zzlxScore;
        private String jdjcScore;
        private String ljxzScore;
        private String mypjScore;
        private String gzjlScore;
        private String ewjfScore;
        private String tqbjScore;
        private String rckpScore;

        /**
         * Each getter returns the stored String as is, and each setter replaces it without checks,
         * so an empty or non-numeric text is kept as given.
         */
        public String getZwgkScore() {
            return zwgkScore;
        }

        public void setZwgkScore(String zwgkScore) {
            this.zwgkScore = zwgkScore;
        }

        public String getLcgfScore() {
            return lcgfScore;
        }

        public void setLcgfScore(String lcgfScore) {
            this.lcgfScore = lcgfScore;
        }

        public String getBxslScore() {
            return bxslScore;
        }

        public void setBxslScore(String bxslScore) {
            this.bxslScore = bxslScore;
        }

        public String getZzlxScore() {
            return zzlxScore;
        }

        public void setZzlxScore(String zzlxScore) {
            this.zzlxScore = zzlxScore;
        }

        public String getJdjcScore() {
            return jdjcScore;
        }

        public void setJdjcScore(String jdjcScore) {
            this.jdjcScore = jdjcScore;
        }

        public String getLjxzScore() {
            return ljxzScore;
        }

        public void setLjxzScore(String ljxzScore) {
            this.ljxzScore = ljxzScore;
        }

        public String getMypjScore() {
            return mypjScore;
        }

        public void setMypjScore(String mypjScore) {
            this.mypjScore = mypjScore;
        }

        public String getGzjlScore() {
            return gzjlScore;
        }

        public void setGzjlScore(String gzjlScore) {
            this.gzjlScore = gzjlScore;
        }

        public String getEwjfScore() {
            return ewjfScore;
        }

        public void setEwjfScore(String ewjfScore) {
            this.ewjfScore = ewjfScore;
        }

        public String getTqbjScore() {
            return tqbjScore;
        }

        public void setTqbjScore(String tqbjScore) {
            this.tqbjScore = tqbjScore;
        }

        /**
         * Last of the eleven pairs. Adding a score means adding a field plus a getter and setter
         * named after it, since property names come from the method names.
         */
        public String getRckpScore() {
            return rckpScore;
        }

        public void setRckpScore(String rckpScore) {
            this.rckpScore = rckpScore;
        }
    }
}
