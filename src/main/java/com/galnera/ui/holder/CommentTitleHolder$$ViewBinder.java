/*
 * Wires the views of a comment group header into a CommentTitleHolder: bind looks up each required
 * view by id in the source and stores it on the holder, cast to its field type, and unbind clears
 * those same fields. The ids match the holder's @Bind annotations, so a layout that lacks any of
 * them fails during bind rather than later, when the holder first touches the field.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class CommentTitleHolder$$ViewBinder<T extends CommentTitleHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ll_grouptitle, "field 'llGrouptitle'");
        target.llGrouptitle = (RelativeLayout) finder.castView(view, R.id.ll_grouptitle, "field 'llGrouptitle'");
        view = (View) finder.findRequiredView(source, R.id.viewline, "field 'viewline'");
        // viewline, downCorners and upCorners are declared as plain View, so they need no cast.
        target.viewline = (View) view;
        view = (View) finder.findRequiredView(source, R.id.tv_grouptitle, "field 'tvGrouptitle'");
        target.tvGrouptitle = (TextView) finder.castView(view, R.id.tv_grouptitle, "field 'tvGrouptitle'");
        // The say-something container is the only view here that also gets a click listener; the
        // debouncing wrapper forwards to the holder's onClick, which still applies its own
        // one-second fast-click check.
        view = (View) finder.findRequiredView(source, R.id.ll_say, "field 'llSay' and method 'onClick'");
        target.llSay = (LinearLayout) finder.castView(view, R.id.ll_say, "field 'llSay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_saywhy, "field 'tvSaywhy'");
        target.tvSaywhy = (TextView) finder.castView(view, R.id.tv_saywhy, "field 'tvSaywhy'");
        view = (View) finder.findRequiredView(source, R.id.tv_extra_style, "field 'tv_extra_style'");
        target.tv_extra_style = (TextView) finder.castView(view, R.id.tv_extra_style, "field 'tv_extra_style'");
        view = (View) finder.findRequiredView(source, R.id.down_corners, "field 'downCorners'");
        target.downCorners = (View) view;
        view = (View) finder.findRequiredView(source, R.id.up_corners, "field 'upCorners'");
        target.upCorners = (View) view;
        view = (View) finder.findRequiredView(source, R.id.ll_rootview, "field 'rootView'");
        target.rootView = (LinearLayout) finder.castView(view, R.id.ll_rootview, "field 'rootView'");

    }

    @Override
    public void unbind(T target) {
        // Clears every field bound above, so the holder no longer refers to the view tree after
        // unbinding.
        target.llGrouptitle = null;
        target.viewline = null;
        target.tvGrouptitle = null;
        target.llSay = null;
        target.tvSaywhy = null;
        target.tv_extra_style = null;
        target.downCorners = null;
        target.upCorners = null;
        target.rootView = null;
    }
}
