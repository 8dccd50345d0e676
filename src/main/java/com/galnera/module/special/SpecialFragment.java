/*
 * Package-private abstract fragment base that receives special detail data and shows or hides a
 * bottom menu on request.
 */
package com.galnera.module.special;

import com.galnera.base.BaseFragment;

abstract class SpecialFragment extends BaseFragment {

    abstract void fillData(SpecialDetail data);

    abstract void showBottomMenu();

    abstract void hideBottomMenu();
}
