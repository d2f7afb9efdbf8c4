/*
 * Holds the request URLs, each built by appending a wf_num query value to the shared base host.
 */
package com.brivavio.android.http;

import com.brivavio.android.app.Constant;

public interface HttpUrls {
    /**
     * Nothing is inserted before wf_num=, so BaseUrl must supply any separator the URLs need.
     */
    String BaseUrl = Constant.BASE_HOST;
    String login = BaseUrl + "wf_num=R_Anonymous_B002";
    String slideshow = BaseUrl + "wf_num=R_Anonymous_B003";
    String notice = BaseUrl + "wf_num=R_Anonymous_B004";
    String goods = BaseUrl + "wf_num=R_Anonymous_B005";
    String goods_detail = BaseUrl + "wf_num=R_Anonymous_B006";
    String notice_detail = BaseUrl + "wf_num=R_Anonymous_B007";
}
