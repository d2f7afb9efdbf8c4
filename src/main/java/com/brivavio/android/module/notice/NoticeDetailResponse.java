/*
 * Holds the notice detail reply. Gson fills each field by matching its exact name, including the
 * capitalised and underscored keys, so renaming a field stops that key from being read.
 * NoticeDetailActivity reads Subject, WF_DocCreated, WF_AddName_CN and Body; the other fields are
 * only stored.
 */
package com.brivavio.android.module.notice;

public class NoticeDetailResponse {

    /**
     * Shown as-is in the time view; the text is never parsed as a date.
     */
    private String WF_DocCreated;
    /**
     * Shown in the name view of the detail screen.
     */
    private String WF_AddName_CN;
    private String Subject;
    private String WF_AllReaders;
    private String WF_OrUnid;
    private String WF_AddName;
    private String WF_LastModified;
    private String WF_AllAuthors;
    private String OrgClass;
    /**
     * HTML text that is rendered in the WebView when it is non-empty.
     */
    private String Body;

    public String getWF_DocCreated() {
        return WF_DocCreated;
    }

    public void setWF_DocCreated(String WF_DocCreated) {
        this.WF_DocCreated = WF_DocCreated;
    }

    public String getWF_AddName_CN() {
        return WF_AddName_CN;
    }

    public void setWF_AddName_CN(String WF_AddName_CN) {
        this.WF_AddName_CN = WF_AddName_CN;
    }

    public String getWF_AllReaders() {
        return WF_AllReaders;
    }

    public void setWF_AllReaders(String WF_AllReaders) {
        this.WF_AllReaders = WF_AllReaders;
    }

    public String getWF_OrUnid() {
        return WF_OrUnid;
    }

    public void setWF_OrUnid(String WF_OrUnid) {
        this.WF_OrUnid = WF_OrUnid;
    }

    public String getWF_AddName() {
        return WF_AddName;
    }

    public void setWF_AddName(String WF_AddName) {
        this.WF_AddName = WF_AddName;
    }

    public String getWF_LastModified() {
        return WF_LastModified;
    }

    public void setWF_LastModified(String WF_LastModified) {
        this.WF_LastModified = WF_LastModified;
    }

    public String getWF_AllAuthors() {
        return WF_AllAuthors;
    }

    public void setWF_AllAuthors(String WF_AllAuthors) {
        this.WF_AllAuthors = WF_AllAuthors;
    }

    public String getOrgClass() {
        return OrgClass;
    }

    public void setOrgClass(String OrgClass) {
        this.OrgClass = OrgClass;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String Subject) {
        this.Subject = Subject;
    }
}
