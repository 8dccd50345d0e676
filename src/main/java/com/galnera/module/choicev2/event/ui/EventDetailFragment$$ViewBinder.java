/*
 * Binds and releases the event detail fragment's view fields. bind looks up each required view by
 * resource id in the source, casts it to the field's declared type and assigns it to the target;
 * unbind nulls the same eight fields. bind needs the fragment layout to be inflated already,
 * because a required view that cannot be found makes the finder throw, with the quoted field
 * description in its message.
 */
package com.galnera.module.choicev2.event.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class EventDetailFragment$$ViewBinder<T extends EventDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines works the same way: findRequiredView locates the view, then castView
    // converts it to the type of the field it is assigned to. The quoted text is used only to
    // describe the field in error messages.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    view = finder.findRequiredView(source, R.id.footer_share_txt, "field 'mFooterShareAll'");
    target.mFooterShareAll = finder.castView(view, R.id.footer_share_txt, "field 'mFooterShareAll'");
    view = finder.findRequiredView(source, R.id.bottom_bar, "field 'mBottomBarAll'");
    target.mBottomBarAll = finder.castView(view, R.id.bottom_bar, "field 'mBottomBarAll'");
    view = finder.findRequiredView(source, R.id.btn_dangzanzhushang, "field 'mDoSponsor'");
    target.mDoSponsor = finder.castView(view, R.id.btn_dangzanzhushang, "field 'mDoSponsor'");
    view = finder.findRequiredView(source, R.id.btn_lijigoupiao, "field 'mBuyTicket'");
    target.mBuyTicket = finder.castView(view, R.id.btn_lijigoupiao, "field 'mBuyTicket'");
    view = finder.findRequiredView(source, R.id.back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.share_huodong, "field 'mIvShareEvent'");
    target.mIvShareEvent = finder.castView(view, R.id.share_huodong, "field 'mIvShareEvent'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets, so any binding added to bind needs a matching null
    // here.
    target.mRecyclerView = null;
    target.mMultiStateLayout = null;
    target.mFooterShareAll = null;
    target.mBottomBarAll = null;
    target.mDoSponsor = null;
    target.mBuyTicket = null;
    target.mIvBack = null;
    target.mIvShareEvent = null;
  }
}
