/*
 * Binds thirteen views of a TicketOrderChoseActivity to its fields and sends clicks on six of them
 * to mOnClick. Each lookup is required, so bind can only run once the layout holding all these ids
 * is set. castView assigns each view to its field's declared type. unbind nulls all thirteen
 * fields but leaves the listeners attached to their views.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class TicketOrderChoseActivity$$ViewBinder<T extends TicketOrderChoseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed to each lookup names the field or method. ButterKnife puts it
    // in the exception message when that view is absent from the layout.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // A view that is both a field and a click target is looked up once. The same reference is cast
    // into the field and then given the listener.
    view = finder.findRequiredView(source, R.id.img_diss, "field 'img_diss' and method 'mOnClick'");
    target.img_diss = finder.castView(view, R.id.img_diss, "field 'img_diss'");
    // The debouncing listener suppresses a second click that arrives before the first is handled.
    // It then forwards the view so mOnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_diss, "field 'layout_diss' and method 'mOnClick'");
    target.layout_diss = finder.castView(view, R.id.layout_diss, "field 'layout_diss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_View, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ticket_chose_layout, "field 'ticket_chose_layout'");
    target.ticket_chose_layout = finder.castView(view, R.id.ticket_chose_layout, "field 'ticket_chose_layout'");
    view = finder.findRequiredView(source, R.id.layout_add, "field 'layout_add' and method 'mOnClick'");
    target.layout_add = finder.castView(view, R.id.layout_add, "field 'layout_add'");
    // The add and remove listeners sit on the RelativeLayouts around the icons. mAddIv and
    // mRemoveIv below are bound without listeners and only display enabled or disabled artwork.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_remove, "field 'layout_remove' and method 'mOnClick'");
    target.layout_remove = finder.castView(view, R.id.layout_remove, "field 'layout_remove'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_add, "field 'mAddIv'");
    target.mAddIv = finder.castView(view, R.id.img_add, "field 'mAddIv'");
    view = finder.findRequiredView(source, R.id.img_remove, "field 'mRemoveIv'");
    target.mRemoveIv = finder.castView(view, R.id.img_remove, "field 'mRemoveIv'");
    // Clicks on the count field also reach mOnClick, which turns its cursor on.
    view = finder.findRequiredView(source, R.id.edit_num, "field 'mTicketNumber' and method 'mOnClick'");
    target.mTicketNumber = finder.castView(view, R.id.edit_num, "field 'mTicketNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_alert_num, "field 'text_alert_num'");
    target.text_alert_num = finder.castView(view, R.id.text_alert_num, "field 'text_alert_num'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'mOnClick'");
    target.btn_sure = finder.castView(view, R.id.btn_sure, "field 'btn_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ticket_tag, "field 'ticket_tag'");
    target.ticket_tag = finder.castView(view, R.id.ticket_tag, "field 'ticket_tag'");
  }

  /**
   * Only the fields are cleared; the listeners stay on the views and still hold the target.
   */
  @Override
  public void unbind(T target) {
    target.content = null;
    target.img_diss = null;
    target.layout_diss = null;
    target.mRecyclerView = null;
    target.ticket_chose_layout = null;
    target.layout_add = null;
    target.layout_remove = null;
    target.mAddIv = null;
    target.mRemoveIv = null;
    target.mTicketNumber = null;
    target.text_alert_num = null;
    target.btn_sure = null;
    target.ticket_tag = null;
  }
}
