/*
 * Binds the header_corporate_value_dynamic layout: a DnLinearLayout root with one DnLinearLayout
 * child, ll_optional, and six required DnTextView children. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, then call bind. bind looks up the
 * seven children in order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first ID that failed.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderCorporateValueDynamicBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout llOptional;

    @NonNull
    public final DnTextView tvCompanyName;

    @NonNull
    public final DnTextView tvMarket;

    @NonNull
    public final DnTextView tvOptionalPlusSignText;

    @NonNull
    public final DnTextView tvOptionalText;

    @NonNull
    public final DnTextView tvQuestionTitle;

    @NonNull
    public final DnTextView tvValue;

    private HeaderCorporateValueDynamicBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout llOptional, @NonNull DnTextView tvCompanyName,
            @NonNull DnTextView tvMarket, @NonNull DnTextView tvOptionalPlusSignText,
            @NonNull DnTextView tvOptionalText, @NonNull DnTextView tvQuestionTitle,
            @NonNull DnTextView tvValue) {
        this.rootView = rootView;
        this.llOptional = llOptional;
        this.tvCompanyName = tvCompanyName;
        this.tvMarket = tvMarket;
        this.tvOptionalPlusSignText = tvOptionalPlusSignText;
        this.tvOptionalText = tvOptionalText;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderCorporateValueDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true a non-null parent is expected, since the view is added to it
     * after inflation.
     */
    @NonNull
    public static HeaderCorporateValueDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_corporate_value_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderCorporateValueDynamicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned inside the call so that, whichever lookup fails, it already holds
            // that lookup's ID when the break jumps to the error path.
            DnLinearLayout llOptional = ViewBindings.findChildViewById(rootView, id = R.id.ll_optional);
            if (llOptional == null) {
                break missingId;
            }

            DnTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id = R.id.tv_company_name);
            if (tvCompanyName == null) {
                break missingId;
            }

            DnTextView tvMarket = ViewBindings.findChildViewById(rootView, id = R.id.tv_market);
            if (tvMarket == null) {
                break missingId;
            }

            // For example, if ll_optional, tv_company_name and tv_market are found but
            // tv_optional_plus_sign_text is not, the break leaves id at
            // R.id.tv_optional_plus_sign_text and the later lookups never run.
            DnTextView tvOptionalPlusSignText = ViewBindings.findChildViewById(rootView, id = R.id.tv_optional_plus_sign_text);
            if (tvOptionalPlusSignText == null) {
                break missingId;
            }

            DnTextView tvOptionalText = ViewBindings.findChildViewById(rootView, id = R.id.tv_optional_text);
            if (tvOptionalText == null) {
                break missingId;
            }

            DnTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_question_title);
            if (tvQuestionTitle == null) {
                break missingId;
            }

            DnTextView tvValue = ViewBindings.findChildViewById(rootView, id = R.id.tv_value);
            if (tvValue == null) {
                break missingId;
            }

            // Runs only after all seven checks pass; the root is cast here, so a root of another
            // type throws ClassCastException at this point.
            return new HeaderCorporateValueDynamicBinding((DnLinearLayout) rootView, llOptional,
                    tvCompanyName, tvMarket, tvOptionalPlusSignText, tvOptionalText, tvQuestionTitle,
                    tvValue);
        }
        // Only a break reaches this line; the numeric ID is turned into its package:type/entry
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
