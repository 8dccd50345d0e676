/*
 * Connects the AudioPlayerActivity's view fields to the views in its layout, and routes clicks on
 * seven containers to the activity's buttonClick method. bind looks up each required view by id in
 * the source and casts it into the matching field. For the clickable containers it also attaches a
 * DebouncingOnClickListener that forwards the clicked view. unbind clears every field it set, so
 * the activity stops holding those views after the layout is released.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

/**
 * ButterKnife.ViewBinder for AudioPlayerActivity and its subclasses. The fields it writes are
 * package-private in the activity, which is why this binder lives in the same package.
 */
public class AudioPlayerActivity$$ViewBinder<T extends AudioPlayerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills 19 view fields in one pass. Any id that is not in the inflated layout makes
     * findRequiredView fail, and its message includes the description string, such as "field
     * 'titleBar'". castView then turns the found view into the field's declared type, for example
     * ImageView or SeekBar.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local view variable is reused for every lookup. Each cast result goes into the
        // target field, while setOnClickListener is applied to the raw view from that same lookup.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.audio_player_artice_cover_img, "field 'audioPlayerArticeCoverImg'");
        target.audioPlayerArticeCoverImg = finder.castView(view, R.id.audio_player_artice_cover_img, "field 'audioPlayerArticeCoverImg'");
        view = finder.findRequiredView(source, R.id.audio_player_artice_auth_tv, "field 'audioPlayerArticeAuthTv'");
        target.audioPlayerArticeAuthTv = finder.castView(view, R.id.audio_player_artice_auth_tv, "field 'audioPlayerArticeAuthTv'");
        view = finder.findRequiredView(source, R.id.audio_player_artice_title_tv, "field 'audioPlayerArticeTitleTv'");
        target.audioPlayerArticeTitleTv = finder.castView(view, R.id.audio_player_artice_title_tv, "field 'audioPlayerArticeTitleTv'");
        view = finder.findRequiredView(source, R.id.audio_player_curr_time_tv, "field 'audioPlayerCurrTimeTv'");
        target.audioPlayerCurrTimeTv = finder.castView(view, R.id.audio_player_curr_time_tv, "field 'audioPlayerCurrTimeTv'");
        view = finder.findRequiredView(source, R.id.saudio_player_sb, "field 'saudioPlayerSb'");
        target.saudioPlayerSb = finder.castView(view, R.id.saudio_player_sb, "field 'saudioPlayerSb'");
        view = finder.findRequiredView(source, R.id.audio_player_total_time_tv, "field 'audioPlayerTotalTimeTv'");
        target.audioPlayerTotalTimeTv = finder.castView(view, R.id.audio_player_total_time_tv, "field 'audioPlayerTotalTimeTv'");
        view = finder.findRequiredView(source, R.id.audio_player_pre_img, "field 'audioPlayerPreImg'");
        target.audioPlayerPreImg = finder.castView(view, R.id.audio_player_pre_img, "field 'audioPlayerPreImg'");
        view = finder.findRequiredView(source, R.id.audio_player_status_img, "field 'audioPlayerStatusImg'");
        target.audioPlayerStatusImg = finder.castView(view, R.id.audio_player_status_img, "field 'audioPlayerStatusImg'");
        // The description names both the field and the 'buttonClick' method, because this view is
        // bound to a field and is also wired to the click handler.
        view = finder.findRequiredView(source, R.id.audio_player_puse_fl, "field 'audioPlayerPuseFl' and method 'buttonClick'");
        target.audioPlayerPuseFl = finder.castView(view, R.id.audio_player_puse_fl, "field 'audioPlayerPuseFl'");
        // The debouncing listener suppresses a rapid second click, so one tap does not, for
        // example, call togglePlayPause twice. buttonClick tells the seven containers apart with
        // view.getId(), which is why every one of them shares the same forwarding body.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.audio_player_next_img, "field 'audioPlayerNextImg'");
        target.audioPlayerNextImg = finder.castView(view, R.id.audio_player_next_img, "field 'audioPlayerNextImg'");
        view = finder.findRequiredView(source, R.id.audio_player_close_ly, "field 'audioPlayerCloseLy' and method 'buttonClick'");
        target.audioPlayerCloseLy = finder.castView(view, R.id.audio_player_close_ly, "field 'audioPlayerCloseLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.audio_player_order_ly, "field 'audioPlayerOrderLy' and method 'buttonClick'");
        target.audioPlayerOrderLy = finder.castView(view, R.id.audio_player_order_ly, "field 'audioPlayerOrderLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.audio_player_artice_ly, "field 'audioPlayerArticeLy' and method 'buttonClick'");
        target.audioPlayerArticeLy = finder.castView(view, R.id.audio_player_artice_ly, "field 'audioPlayerArticeLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.audio_player_list_ly, "field 'audioPlayerListLy' and method 'buttonClick'");
        target.audioPlayerListLy = finder.castView(view, R.id.audio_player_list_ly, "field 'audioPlayerListLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.audio_player_order_img, "field 'audioPlayerOrderImg'");
        target.audioPlayerOrderImg = finder.castView(view, R.id.audio_player_order_img, "field 'audioPlayerOrderImg'");
        view = finder.findRequiredView(source, R.id.audio_player_order_tv, "field 'audioPlayerOrderTv'");
        target.audioPlayerOrderTv = finder.castView(view, R.id.audio_player_order_tv, "field 'audioPlayerOrderTv'");
        // The pre and next containers (the _ly ids) carry the click handlers. The pre and next
        // images bound above only hold the icons and get no listener.
        view = finder.findRequiredView(source, R.id.audio_player_pre_ly, "field 'audioPlayerPreLy' and method 'buttonClick'");
        target.audioPlayerPreLy = finder.castView(view, R.id.audio_player_pre_ly, "field 'audioPlayerPreLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.audio_player_next_ly, "field 'audioPlayerNextLy' and method 'buttonClick'");
        target.audioPlayerNextLy = finder.castView(view, R.id.audio_player_next_ly, "field 'audioPlayerNextLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
    }

    /**
     * Sets each of the 19 fields back to null, in the same order bind assigned them. Any activity
     * code that runs after unbind and touches these fields would then see null. The click
     * listeners are not removed here; they remain on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.audioPlayerArticeCoverImg = null;
        target.audioPlayerArticeAuthTv = null;
        target.audioPlayerArticeTitleTv = null;
        target.audioPlayerCurrTimeTv = null;
        target.saudioPlayerSb = null;
        target.audioPlayerTotalTimeTv = null;
        target.audioPlayerPreImg = null;
        target.audioPlayerStatusImg = null;
        target.audioPlayerPuseFl = null;
        target.audioPlayerNextImg = null;
        target.audioPlayerCloseLy = null;
        target.audioPlayerOrderLy = null;
        target.audioPlayerArticeLy = null;
        target.audioPlayerListLy = null;
        target.audioPlayerOrderImg = null;
        target.audioPlayerOrderTv = null;
        target.audioPlayerPreLy = null;
        target.audioPlayerNextLy = null;
    }
}
