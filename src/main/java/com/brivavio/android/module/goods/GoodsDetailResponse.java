/*
 * Holds the goods detail record that GoodsDetailActivity parses from the detail endpoint's JSON
 * with a plain Gson instance. Gson matches JSON keys to these field names exactly, so names such
 * as RecommendedPrice and the WF_ prefixed ones must be spelled as the server's keys. Every value
 * is kept as a String, and the getters and setters only read and write the fields.
 */
package com.brivavio.android.module.goods;

public class GoodsDetailResponse {

    /**
     * Kept as a String and appended as-is after the currency sign on the detail screen, so no
     * number formatting happens here.
     */
    private String RecommendedPrice;//计划建议零售价
    private String Model;//机型（型号）
    private String WF_AddName;
    /**
     * Its name matches the WF_OrUnid request parameter that the detail screen posts.
     */
    private String WF_OrUnid;
    private String WF_LastModified; //修改时间
    private String WF_DocCreated;  //创建时间
    /**
     * When this is null or empty the detail screen skips the WebView; otherwise it is loaded as
     * HTML.
     */
    private String Description;  //描述
    /**
     * Passed straight to the image widget's setUrl.
     */
    private String Pic;  //图片地址
    /**
     * A missing Unit key leaves this null, and the detail screen's string concatenation then shows
     * the word null after the label.
     */
    private String Unit;  //物品单位
    /**
     * Shown as the goods title on the detail screen.
     */
    private String Name;  //物品名称
    private String Remark;
    private String SupplierInfo; //供应商
    private String SortNum;

    private String WF_AddName_CN;
    private String Type_show;  //物品类别
    private String WF_AllReaders;
    private String Status;  //是否禁用
    private String WF_AllAuthors;
    private String Spec;   //规格
    private String OrgClass; //区域
    private String Type;

    /**
     * A field whose key is absent from the JSON stays null, because Gson leaves missing keys at
     * their default value.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getRecommendedPrice() {
        return RecommendedPrice;
    }

    public void setRecommendedPrice(String recommendedPrice) {
        RecommendedPrice = recommendedPrice;
    }

    public String getWF_DocCreated() {
        return WF_DocCreated;
    }

    public void setWF_DocCreated(String WF_DocCreated) {
        this.WF_DocCreated = WF_DocCreated;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getSortNum() {
        return SortNum;
    }

    public void setSortNum(String sortNum) {
        SortNum = sortNum;
    }

    public String getWF_AddName_CN() {
        return WF_AddName_CN;
    }

    public void setWF_AddName_CN(String WF_AddName_CN) {
        this.WF_AddName_CN = WF_AddName_CN;
    }

    public String getType_show() {
        return Type_show;
    }

    public void setType_show(String type_show) {
        Type_show = type_show;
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

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        Pic = pic;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getSupplierInfo() {
        return SupplierInfo;
    }

    public void setSupplierInfo(String supplierInfo) {
        SupplierInfo = supplierInfo;
    }

    public String getWF_AllAuthors() {
        return WF_AllAuthors;
    }

    public void setWF_AllAuthors(String WF_AllAuthors) {
        this.WF_AllAuthors = WF_AllAuthors;
    }

    public String getSpec() {
        return Spec;
    }

    public void setSpec(String spec) {
        Spec = spec;
    }

    public String getOrgClass() {
        return OrgClass;
    }

    public void setOrgClass(String orgClass) {
        OrgClass = orgClass;
    }
}
