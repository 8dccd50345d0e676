/*
 * Shows one audio column as a list row: cover, name, summary, update time and up to two of its
 * audio titles, each with a flag for recent audios that have no AudioRecordDao record. Click
 * handlers are subscribed once in the constructor and read getData() when they fire, so they act
 * on whatever column setData last bound. Tapping the row reports an analytics event and opens the
 * column detail. Tapping an audio line reports the tap, registers that audio with
 * HXAudioPlayTrackCore and opens the player.
 */
package com.galnera.component.fmaudio.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.audio.HXAudioPlayTrackCore;
import com.galnera.component.audio.ui.HXAudioColumnDetailActivity;
import com.galnera.component.audio.ui.HXAudioPlayActivity;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.db.audio.AudioRecordDao;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXAudioColumnListHolder extends BaseAdvancedViewHolder<AudioColumn> {

    /**
     * The constant equals this class's fully qualified name, written as a plain string.
     */
    public static final String CLASS_NAME = "com.galnera.component.fmaudio.holder.HXAudioColumnListHolder";

    /**
     * The layout inflated for each row; it must contain every id bound below.
     */
    public static final int ITEM_LAYOUT = R.layout.item_audio_column_list;
    @Bind( R.id.iv_image )
    ImageView   mImageIv;
    @Bind( R.id.tv_title )
    TextView    mTitleTv;
    @Bind( R.id.tv_desc )
    TextView    mDescTv;
    @Bind( R.id.tv_update_time )
    TextView    mUpdateTimeTv;
    @Bind( R.id.ll_audio_1 )
    LinearLayout mAudio1All;
    @Bind( R.id.ll_audio_2 )
    LinearLayout mAudio2All;
    @Bind( R.id.iv_audio_headset_1 )
    ImageView   mAudioHeadset1Iv;
    @Bind( R.id.iv_audio_headset_2 )
    ImageView   mAudioHeadset2Iv;
    @Bind( R.id.tv_audio_title_1 )
    TextView    mAudioTitle1Tv;
    @Bind( R.id.tv_audio_title_2 )
    TextView    mAudioTitle2Tv;
    @Bind( R.id.iv_new_flag_1 )
    ImageView   mNewFlag1Tv;
    @Bind( R.id.iv_new_flag_2 )
    ImageView   mNewFlag2Tv;

    /**
     * One DAO per holder, built from the holder's context and reused for every flag lookup in
     * setData.
     */
    private AudioRecordDao audioRecordDao;

    public HXAudioColumnListHolder( View itemView ) {
        super( itemView );
        audioRecordDao = new AudioRecordDao( getContext() );
        // The row click builds launch parameters holding only the column id, converted from int to
        // string.
        ViewClick.clicks( itemView ).subscribe( new SubscriberExtension<Void>() {
            @Override
            public void onCall( Void aVoid ) {
                reportColumnInfoClick();
                HXLaunchPageParameter extra = new HXLaunchPageParameter();
                extra.columnId = String.valueOf( getData().audioColumnId );
                HXAudioColumnDetailActivity.start( getContext(), extra );
            }
        } );
        // This line is shown only when the list has at least one audio, so index 0 exists whenever
        // it can be tapped. The column id comes from the audio itself, not from the bound column.
        ViewClick.clicks( mAudio1All ).subscribe( new SubscriberExtension<Void>() {
            @Override
            public void onCall( Void aVoid ) {
                HXAudioInfo audioInfo = getData().audioList.get( 0 );
                reportTitleClick( audioInfo );
                HXLaunchPageParameter extra = new HXLaunchPageParameter();
                extra.columnId = String.valueOf( audioInfo.audioColumnId );
                extra.audioId = String.valueOf( audioInfo.audio_id );
                // Registers the audio id with the track core before the player activity starts.
                HXAudioPlayTrackCore.getInstance().setCurrentPage( extra.audioId, getContext() );
                HXAudioPlayActivity.start( getContext(), extra );
            }
        } );

        // This line is shown only when the list holds two or more audios, so index 1 exists for
        // any tap that reaches here.
        ViewClick.clicks( mAudio2All ).subscribe( new SubscriberExtension<Void>() {
            @Override
            public void onCall( Void aVoid ) {
                HXAudioInfo audioInfo = getData().audioList.get( 1 );
                reportTitleClick( audioInfo );
                HXLaunchPageParameter extra = new HXLaunchPageParameter();
                extra.columnId = String.valueOf( audioInfo.audioColumnId );
                extra.audioId = String.valueOf( audioInfo.audio_id );
                HXAudioPlayTrackCore.getInstance().setCurrentPage( extra.audioId, getContext() );
                HXAudioPlayActivity.start( getContext(), extra );
            }
        } );
    }

    /**
     * Reports a moduleClick event with action type 1 for a tapped audio line, tagged with the
     * column name, column id and audio id. It returns quietly if the audio or the bound data is
     * null.
     */
    private void reportTitleClick( HXAudioInfo audioInfo ) {
        try {
            if ( audioInfo == null ) {
                return;
            }

            if ( getData() == null ) {
                return;
            }

            HaTracker.onEvent( HaEventBuilder.newBuilder()
                                             .attachPage( getContext() )
                                             .setActionType( 1 )
                                             .setEventName( "moduleClick" )
                                             .addCustomParam( "page_position", "音频栏目-内容标题区域" )
                                             .addCustomParam( "column_name", String.valueOf( getData().name ) )
                                             .addCustomParam( "column_id", String.valueOf( getData().audioColumnId ) )
                                             .addCustomParam( "audio_id", audioInfo.getId() )
                                             .build() );
        } catch ( Exception e ) {
            // Any exception is printed and swallowed, so the click handler still goes on to open
            // the player.
            e.printStackTrace();
        }
    }

    /**
     * Sends the same event as reportTitleClick, but for the column info area and without an audio
     * id. String.valueOf turns a null name into "null".
     */
    private void reportColumnInfoClick() {
        try {

            if ( getData() == null ) {
                return;
            }

            HaTracker.onEvent( HaEventBuilder.newBuilder()
                                             .attachPage( getContext() )
                                             .setActionType( 1 )
                                             .setEventName( "moduleClick" )
                                             .addCustomParam( "page_position", "音频栏目-栏目信息区域" )
                                             .addCustomParam( "column_name", String.valueOf( getData().name ) )
                                             .addCustomParam( "column_id", String.valueOf( getData().audioColumnId ) )
                                             .build() );
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData( AudioColumn data ) {
        // super.setData runs first so that getData() inside the click handlers returns this
        // column.
        super.setData( data );
        // The theme placeholder is shown both while the image loads and when it fails.
        ImageOptions imageOptions = new ImageOptions().placeholder( ThemeUtils.getPlaceholderRes() )
                                                      .error( ThemeUtils.getPlaceholderRes() );
        ImageLoader.displayImage( getContext(), mImageIv, data.picPath, imageOptions );
        mTitleTv.setText( data.name );
        mDescTv.setText( data.summary );
        // updateTime arrives as a string and is parsed to a long before being formatted into the
        // update-time text.
        mUpdateTimeTv.setText( getContext().getString( R.string.audio_column_update_time,
                                                       Utils.getDateString( ParseUtils.parseLong( data.updateTime ) ) ) );
        // A null or empty list hides both audio lines.
        if ( ObjectUtils.isEmpty( data.audioList ) ) {
            mAudio1All.setVisibility( View.GONE );
            mAudio2All.setVisibility( View.GONE );
        } else {
            int size = data.audioList.size();
            if ( size == 1 ) {
                mAudio1All.setVisibility( View.VISIBLE );
                HXAudioInfo audioInfo = data.audioList.get( 0 );
                mAudioTitle1Tv.setText( audioInfo.getTitle() );
                // && binds tighter than ?:, so the flag is visible only when the audio is recent
                // and the DAO has no record for its id; otherwise it is gone.
                mNewFlag1Tv.setVisibility( isRecentlyPublished( audioInfo.getPublishTime() )
                                                   && ( audioRecordDao.queryById( audioInfo.getId() ) ) == null ? View.VISIBLE : View.GONE );
                mAudio2All.setVisibility( View.GONE );
                // Flag 2 is reset as well, since a recycled row may still show it from an earlier
                // column.
                mNewFlag2Tv.setVisibility( View.GONE );
            } else if ( size > 1 ) {
                mAudio1All.setVisibility( View.VISIBLE );
                HXAudioInfo audioInfo = data.audioList.get( 0 );
                mAudioTitle1Tv.setText( audioInfo.getTitle() );
                mNewFlag1Tv.setVisibility( isRecentlyPublished( audioInfo.getPublishTime() )
                                                   && ( audioRecordDao.queryById( audioInfo.getId() ) ) == null ? View.VISIBLE : View.GONE );
                mAudio2All.setVisibility( View.VISIBLE );
                audioInfo = data.audioList.get( 1 );
                mAudioTitle2Tv.setText( audioInfo.getTitle() );
                mNewFlag2Tv.setVisibility( isRecentlyPublished( audioInfo.getPublishTime() )
                                                   && ( audioRecordDao.queryById( audioInfo.getId() ) ) == null ? View.VISIBLE : View.GONE );
            } else {
                mAudio1All.setVisibility( View.GONE );
                mAudio2All.setVisibility( View.GONE );
            }
        }
    }

    /**
     * 发布时间近 3 天内显示"NEW"按钮
     */
    private boolean isRecentlyPublished( long publishTime ) {
        // 72 * 60 * 60 * 1000 is 259,200,000 ms, which fits in an int before it is added to the
        // long. publishTime must be in epoch milliseconds: an audio published 48 hours ago gets
        // the flag, and one from 96 hours ago does not.
        return ( publishTime + 72 * 60 * 60 * 1000 ) > System.currentTimeMillis();
    }

}
