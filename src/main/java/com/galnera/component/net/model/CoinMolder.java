/*
 * A coin option in a multi-item list: either a fixed coin amount or a custom entry with typed
 * input.
 */
package com.galnera.component.net.model;

public class CoinMolder extends BaseMultiItemModel {

    public static final int TEXT = 0;
    public static final int EDIT = 1;
    public Integer coin;

    public boolean custom;
    public boolean select;
    public CharSequence inputCoinNum;

    public CoinMolder(Integer coin) {
        this.coin = coin;
    }

    public CoinMolder(boolean isCustom, boolean select) {
        this.custom = isCustom;
        this.select = select;
    }

    @Override
    public int getItemType() {
        // The Integer constructor leaves custom false, giving TEXT; the custom constructor can
        // give EDIT.
        return custom ? EDIT : TEXT;
    }

}
