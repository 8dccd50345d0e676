/*
 * Test entry that shows a dialog of two ad page choices and launches an ADData filled with fixed
 * test values through ADJumpUtils. The chosen item sets only actionCode; every other field is the
 * same for both choices. exec is the single public entry point.
 */
package com.galnera.module.news;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.adplatform.ADJumpUtils;

public class ContributionsEnterTest {

    /**
     * Used both to build the dialog and to launch the ad page.
     */
    private Context mContext;

    public ContributionsEnterTest(Context context) {
        mContext = context;
    }

    public void exec() {
        adTest();
    }

    private void adTest() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("选择广告浏览器");
        final String[] cities = {"融合页", "全屏广告页"};
        builder.setItems(cities, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ADData adData = new ADData();
                adData.videoUrl = "https:www";
                adData.id = "testAdId";
                adData.clickUrl = "https://www.advertiser.example/landing.html?campid=1000001&plid=test";
                // which is the index of the tapped item: the first choice sets actionCode 3 and
                // the second sets 1.
                switch (which) {
                    case 0:
                        adData.actionCode = 3;
                        break;
                    case 1:
                        adData.actionCode = 1;
                        break;
                }
                ADJumpUtils.launch(mContext, adData);
            }
        });
        builder.show();
    }

}
