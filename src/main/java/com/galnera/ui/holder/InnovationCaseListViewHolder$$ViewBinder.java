/*
 * Copies views from an inflated row layout into the fields of InnovationCaseListViewHolder, so the
 * holder needs no lookups of its own. ButterKnife.bind in the holder's constructor reaches bind,
 * which finds each view by resource id inside source, casts it to the field's type and stores it.
 * unbind later clears the same fields. Both methods must match the holder's @Bind fields: a field
 * added there needs a lookup here and a matching null in unbind.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.playerstatusbutton.PlayerStatusButton;

/**
 * The bound on T lets this binder serve the holder or any subclass, since it writes only fields
 * declared on the holder.
 */
public class InnovationCaseListViewHolder$$ViewBinder<T extends InnovationCaseListViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is stored in its field before the next
        // lookup overwrites it.
        View view;
        // findRequiredView fails when the id is absent from source and uses the quoted text to
        // name the field in the error, so a layout missing any of these ids cannot be bound.
        view = finder.findRequiredView(source, R.id.item_all, "field 'item_all'");
        target.item_all = finder.<LinearLayout>castView(view, R.id.item_all, "field 'item_all'");
        // The id and the field name differ here, and the description names the field imgage, which
        // is what a failure report points to.
        view = finder.findRequiredView(source, R.id.home_item_img, "field 'imgage'");
        target.imgage = finder.<ImageView>castView(view, R.id.home_item_img, "field 'imgage'");
        view = finder.findRequiredView(source, R.id.label_vip_zhuanxiang, "field 'label_vip_zhuanxiang'");
        target.label_vip_zhuanxiang = finder.<TextView>castView(view, R.id.label_vip_zhuanxiang, "field 'label_vip_zhuanxiang'");
        view = finder.findRequiredView(source, R.id.item_sign, "field 'item_sign'");
        target.item_sign = finder.<TextView>castView(view, R.id.item_sign, "field 'item_sign'");
        view = finder.findRequiredView(source, R.id.item_title, "field 'title'");
        target.title = finder.<TextView>castView(view, R.id.item_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.home_item_name, "field 'name'");
        target.name = finder.<TextView>castView(view, R.id.home_item_name, "field 'name'");
        view = finder.findRequiredView(source, R.id.home_item_zan_num, "field 'home_item_zan_num'");
        target.home_item_zan_num = finder.<TextView>castView(view, R.id.home_item_zan_num, "field 'home_item_zan_num'");
        view = finder.findRequiredView(source, R.id.home_item_pinglun_num, "field 'pingLunNum'");
        target.pingLunNum = finder.<TextView>castView(view, R.id.home_item_pinglun_num, "field 'pingLunNum'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
        target.avatar = finder.<ImageView>castView(view, R.id.avatar, "field 'avatar'");
        view = finder.findRequiredView(source, R.id.vip_image, "field 'vip_image'");
        target.vip_image = finder.<ImageView>castView(view, R.id.vip_image, "field 'vip_image'");
        view = finder.findRequiredView(source, R.id.tv_free, "field 'tvFree'");
        target.tvFree = finder.<TextView>castView(view, R.id.tv_free, "field 'tvFree'");
        // The cast type must match the widget class in the layout; a different class at ps_btn
        // fails in castView instead of later in the holder.
        view = finder.findRequiredView(source, R.id.ps_btn, "field 'psBtn'");
        target.psBtn = finder.<PlayerStatusButton>castView(view, R.id.ps_btn, "field 'psBtn'");
        view = finder.findRequiredView(source, R.id.fm_loading_view, "field 'mSignalViewV2'");
        target.mSignalViewV2 = finder.<SignalAnimationViewV2>castView(view, R.id.fm_loading_view, "field 'mSignalViewV2'");
        view = finder.findRequiredView(source, R.id.play_fm_layout, "field 'mFmLayout'");
        target.mFmLayout = finder.<FrameLayout>castView(view, R.id.play_fm_layout, "field 'mFmLayout'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progress'");
        target.progress = finder.<DnProgressBar>castView(view, R.id.progressBar, "field 'progress'");
        view = finder.findRequiredView(source, R.id.tv_already_unlock, "field 'mAlreadyUnlockTv'");
        target.mAlreadyUnlockTv = finder.<TextView>castView(view, R.id.tv_already_unlock, "field 'mAlreadyUnlockTv'");
    }

    /**
     * Clears every field that bind set, in the same order, so the holder stops referencing its
     * views; any field read after this is null.
     */
    @Override
    public void unbind(T target) {
        target.item_all = null;
        target.imgage = null;
        target.label_vip_zhuanxiang = null;
        target.item_sign = null;
        target.title = null;
        target.name = null;
        target.home_item_zan_num = null;
        target.pingLunNum = null;
        target.avatar = null;
        target.vip_image = null;
        target.tvFree = null;
        target.psBtn = null;
        target.mSignalViewV2 = null;
        target.mFmLayout = null;
        target.progress = null;
        target.mAlreadyUnlockTv = null;
    }
}
