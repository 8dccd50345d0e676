/*
 * Shows or hides a membership badge on the given ImageView according to the user's VIP tier, with
 * one drawable per tier.
 */
package com.galnera.module.moment.controller;

import android.view.View;
import android.widget.ImageView;

import com.galnera.R;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;

public class UserVirusId extends BaseModel {

    public static void initVirusIdUi(User user, ImageView imageView) {
        // Diamond is checked before plain VIP, so a user for whom both are true gets the diamond
        // badge.
        if (user.isDiamondVip()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_tiger_run_member);
        } else if (user.isVip()) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.v26_viplogo);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
