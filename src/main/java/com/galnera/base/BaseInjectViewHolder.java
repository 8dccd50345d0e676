package com.galnera.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.galnera.component.viewholderv2.BaseViewHolderEx;

import butterknife.ButterKnife;

/**
 * A list-row holder whose @Bind views are injected from its item view when it is made, so a subclass
 * can use them in its own constructor.
 */
public class BaseInjectViewHolder extends BaseViewHolderEx {

    /**
     * The item view is bound here, after super, so a subclass constructor can use its bound views.
     */
    public BaseInjectViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
