/*
 * Holds the banner View that is handed to the caller after a banner load.
 */
package com.elnodex.open;

import android.view.View;

public class BannerData {

    private View bannerView;

    public BannerData(View bannerView) {
        this.bannerView = bannerView;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
    }


}
