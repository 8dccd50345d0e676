/*
 * Binds the tag-editing screen's views into UserBiaoQianActivity fields and connects the quit,
 * submit and add views to its shared mOnClick handler. Each view is found by id, cast to its field
 * type and assigned. edit_add and the two flow layouts get no listener here, and unbind nulls all
 * six fields.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.flowlayout.TagAddOrDelFlowLayout;
import com.galnera.widget.flowlayout.TagFlowLayout;

public class UserBiaoQianActivity$$ViewBinder<T extends com.galnera.ui.activity.UserBiaoQianActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails on a missing id and quotes the description in its error message.
        view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'mFlowLayout'");
        target.mFlowLayout = finder.<TagFlowLayout>castView(view, R.id.id_flowlayout, "field 'mFlowLayout'");
        view = finder.findRequiredView(source, R.id.id_myflowlayout, "field 'id_myflowlayout'");
        target.id_myflowlayout = finder.<TagAddOrDelFlowLayout>castView(view, R.id.id_myflowlayout, "field 'id_myflowlayout'");
        // text_quit is both stored and wired to mOnClick, which switches on the view id to tell it
        // apart from the other two clickable views.
        view = finder.findRequiredView(source, R.id.text_quit, "field 'text_quit' and method 'mOnClick'");
        target.text_quit = finder.<TextView>castView(view, R.id.text_quit, "field 'text_quit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.text_over, "field 'text_over' and method 'mOnClick'");
        target.text_over = finder.<TextView>castView(view, R.id.text_over, "field 'text_over'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        // The add view comes from R.id.text_add but is stored in the field named add, as an
        // ImageView.
        view = finder.findRequiredView(source, R.id.text_add, "field 'add' and method 'mOnClick'");
        target.add = finder.<ImageView>castView(view, R.id.text_add, "field 'add'");
        // Debouncing drops a repeat click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.mOnClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.edit_add, "field 'edit_add'");
        target.edit_add = finder.<EditText>castView(view, R.id.edit_add, "field 'edit_add'");
    }

    @Override
    public void unbind(T target) {
        target.mFlowLayout = null;
        target.id_myflowlayout = null;
        target.text_quit = null;
        target.text_over = null;
        target.add = null;
        target.edit_add = null;
    }
}
