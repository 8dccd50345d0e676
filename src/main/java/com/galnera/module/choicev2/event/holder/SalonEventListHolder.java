/*
 * Displays one salon event card in a list and opens the matching detail screen on tap. setData
 * stores the entity and fills the views: the background depends on whether it is the first item,
 * the VIP text and state tag hide when empty, the time line picks one of two format strings, and
 * the image is sized to a 16:9 box inside the screen width. The click handler set up in the
 * constructor reads the most recently stored entity, so taps before any setData do nothing.
 */
package com.galnera.module.choicev2.event.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.event.bean.SalonEntity;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.umtrack.base.BaseUMTracker;

public class SalonEventListHolder extends BaseViewHolder implements ItemBinder< SalonEntity > {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.item_salon_event_list ;

    @Bind( R.id.card_root )
    ConstraintLayout mCardView ;
    @Bind( R.id.iv_image )
    ImageView mImageView ;
    @Bind( R.id.tv_title )
    TextView mTitleTv ;
    @Bind( R.id.tv_desc )
    TextView mDescTv ;
    @Bind( R.id.tv_time_address )
    TextView mTimeAddressTv ;
    @Bind( R.id.tv_tag_gold )
    TextView mTagGoldTv ;
    @Bind( R.id.tv_tag_black )
    TextView mTagBlackTv ;
    @Bind( R.id.tv_supper_vip_private )
    TextView mSupperVipPrivateTv ;
    @Bind( R.id.rl_root )
    FrameLayout mRootViewFl ;
    @Bind( R.id.content_layout )
    FrameLayout mContentLayout ;

    /**
     * Resolved once from the item view and used for strings, theme lookups and launching screens.
     */
    private Activity activity ;
    private SalonEntity entity ;
    private int index;

    private int position ;

    private int tigerId ;

    public SalonEventListHolder( View itemView ) {
        super( itemView );
        ButterKnife.bind( this, itemView );
        activity = ContextUtils.getActivity( itemView );
        // A one-second throttle drops repeated taps on the card so only one screen opens per
        // burst.
        RxView
                .clicks( mCardView )
                .throttleFirst( 1, TimeUnit.SECONDS )
                .subscribeOn( AndroidSchedulers.mainThread() )
                .subscribe(  new SubscriberExtension< Void >() {
                    @Override
                    public void onCall( Void unused ) {
                        if ( entity == null ) {
                            return;
                        }
                        // State code 15 opens the article screen by aid; every other state opens
                        // the event detail screen by hid.
                        if ( entity.stateInt == 15 ) {
                            ArticleDetailActivity.startWithId( activity, entity.aid );
                        } else {
                            EventDetailActivity.launch(activity, entity.hid );
                        }
                        // Logged after the screen launch in either branch.
                        BaseUMTracker.track( "salon_course_list_page_click_activity",
                                "\u70b9\u51fb\u6c99\u9f99\u8bfe\u7a0b\u4e2d\u7684\u6d3b\u52a8" );
                    }
                } );
    }

    @Override
    public void setData( SalonEntity item ) {
      if ( item == null ) {
          return;
      }
      this.entity = item ;
      // Only the first item gets the drawable with rounded top corners; other items get a plain
      // white colour, which replaces any drawable left on a recycled view.
      if ( item.isFirstItem ) {
         mRootViewFl.setBackgroundResource( ThemeUtils.getResId( activity, R.drawable.bg_white_corners_8_top ) );
      } else {
          mRootViewFl.setBackgroundColor( ThemeUtils.getColor( activity, R.color.dn_white ) );
      }
      mSupperVipPrivateTv.setText( item.vipDiscountText );
      // Hidden when the discount text is null or empty.
      mSupperVipPrivateTv.setVisibility( TextUtils.isEmpty( item.vipDiscountText ) ? View.GONE : View.VISIBLE );
      mTitleTv.setText( item.title );
      mDescTv.setText( item.periodName );
      String remindTime = item.remindTime ;
      // With a remind time, the city, time text and remind time fill city_time_remind; a null or
      // empty remind time uses city_time_remind2 with only the city and time text.
      if ( remindTime != null && !TextUtils.isEmpty( remindTime ) ) {
          String context =  activity.getString( R.string.city_time_remind, item.city, item.timeText, item.remindTime );
          mTimeAddressTv.setText( context );
      } else {
          String context =  activity.getString( R.string.city_time_remind2, item.city, item.timeText );
          mTimeAddressTv.setText( context );
      }
      // ObjectUtils.isEmpty treats null and the empty string alike, so the tag shows only for a
      // non-empty state.
      if ( ObjectUtils.isEmpty( item.state ) ) {
          mTagGoldTv.setVisibility( View.GONE );
      } else {
          mTagGoldTv.setVisibility( View.VISIBLE );
          mTagGoldTv.setText( item.state );
      }
      ImageOptions options = new ImageOptions().placeholder( ThemeUtils.getPlaceholderRes() ).error( ThemeUtils.getPlaceholderRes() );
      // Width is the screen width less 32 dp and height is 9/16 of it: on a 1080 px screen at 3x
      // density, 1080 - 96 = 984 and 984 * 9 / 16 = 553.5, cast down to 553.
      int width = ScreenUtils.getScreenWidth() - Utils.dip2px( 32.0f );
      int height = ( int ) ( width * 9 / 16f );
      // The CDN URL asks for the image at the same pixel size the view is set to below.
      ImageLoader.displayImage( activity, mImageView, CDNImageArguments.getUrlBySpec( item.pic, width, height ), options );
      // Sets the view to the computed size so the 16:9 box holds whatever size the image arrives
      // at.
      ViewGroup.LayoutParams layoutParams =  mImageView.getLayoutParams();
      layoutParams.width = width ;
      layoutParams.height = height ;
      mImageView.setLayoutParams( layoutParams );
    }

    public void setPosition( int position ) {
        this.position = position ;
    }

    public void setTigerId( int tigerId ) {
        this.tigerId = tigerId ;
    }
}
