/*
 * Gson target for one banner entry, holding only the picture address BannerPic.
 */
package com.brivavio.android.module.home;

public class SlideshowResponse {
    private String BannerPic;

    public String getBannerPic() {
        return BannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.BannerPic = bannerPic;
    }
}
