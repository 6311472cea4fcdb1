package com.bribetor.wwxq.model;

/**
 * The envelope of every reply: ret "0" done, "405" session over time, else msg tells why.
 */
public class BaseModel {
    /**
     * Kept as text: callers compare it with equals("0") rather than parsing a number.
     */
    private String ret;
    private String msg;

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
