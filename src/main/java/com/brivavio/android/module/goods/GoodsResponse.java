/*
 * Read-only model that is filled from the server's JSON. It has no setters, so values come only
 * from parsing, and a key missing from the JSON leaves its field null.
 */
package com.brivavio.android.module.goods;

import java.util.List;

/**
 * 一个物品类别及其物品，字段名与服务器JSON的key一致
 */
public class GoodsResponse {

    private String Type;  //物品类别
    /**
     * If the JSON has no Items key, this stays null and getItems returns null.
     */
    private List<ItemsBean> Items;

    public String getType() {
        return Type;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public static class ItemsBean {
        private String Name;  //物品名称
        private String Spec;  //规格
        private String Pic;  //图片地址
        /**
         * Kept under its exact JSON key name and read only through getWF_OrUnid.
         */
        private String WF_OrUnid;

        public String getName() {
            return Name;
        }

        public String getSpec() {
            return Spec;
        }

        public String getPic() {
            return Pic;
        }

        public String getWF_OrUnid() {
            return WF_OrUnid;
        }
    }
}
