/*
 * Carries a rank entry's URL, view count and period number as strings.
 */
package com.galnera.component.net.model;

public class AuthorRankInfo extends BaseModel {

    public String url;
    public String view_num; //浏览数量
    public String period_num; //期数

    public int getViewNum() {
        int viewNum = 0;
        // A non-numeric or null view_num makes parseInt throw NumberFormatException, and the
        // method returns 0; for example, "12a" gives 0.
        try {
            viewNum = Integer.parseInt(view_num);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return viewNum;
    }

}
