/*
 * Holds one entry of the notice list reply: the subject shown in the row and the WF_OrUnid id
 * passed to the detail screen.
 */
package com.brivavio.android.module.notice;

public class NoticeResponse {

    private String WF_OrUnid;
    private String Subject;

    public String getWF_OrUnid() {
        return WF_OrUnid;
    }

    public void setWF_OrUnid(String WF_OrUnid) {
        this.WF_OrUnid = WF_OrUnid;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }
}
