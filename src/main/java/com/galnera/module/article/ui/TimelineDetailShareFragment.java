/*
 * Fills a timeline share card from the intent carried in the fragment arguments, then tells the
 * share-card base class that the card is ready. onViewCreated binds the layout, unwraps the
 * entity, sets the title, update time, cover, "more" label and QR bitmap, and then hands the
 * progress entries to an EventProgressAdapter. view() gives the base class the container it treats
 * as the card.
 */
package com.galnera.module.article.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.sharecard.BaseShareCardFragment;
import com.galnera.databinding.FragmentTimelineDetailShareBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.article.eventprogress.EventProgressAdapter;
import com.galnera.module.article.info.Timeline;
import com.galnera.module.article.info.TimelineDetailShareEntity;
import com.galnera.module.article.info.TimelineEventContent;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Utils;

/**
 * The share card of a timeline: its cover, name and last update, the first progress entries (with "more"
 * when the timeline has further ones) and a QR code of its share link. The data arrives as a
 * {@link TimelineDetailShareEntity} in the Intent under com.galnera.arg_intent.
 */
public class TimelineDetailShareFragment extends BaseShareCardFragment {

    /** The origin the progress rows take on a share card. */
    private static final int ORIGIN_SHARE_CARD = 7026;

    /**
     * Set in onViewCreated, so it stays null until the view exists.
     */
    private FragmentTimelineDetailShareBinding binding;

    public static TimelineDetailShareFragment newInstance(Bundle args) {
        TimelineDetailShareFragment fragment = new TimelineDetailShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timeline_detail_share;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentTimelineDetailShareBinding.bind(view);
        // Missing arguments, a missing intent, data of another type, or an entity with no event
        // all return before any view is filled.
        Intent intent = getArguments() == null ? null : getArguments().getParcelable("com.galnera.arg_intent");
        Object data = intent == null ? null : intent.getSerializableExtra("com.galnera.arg_data");
        if (!(data instanceof TimelineDetailShareEntity) || ((TimelineDetailShareEntity) data).event == null) {
            return;
        }
        TimelineDetailShareEntity entity = (TimelineDetailShareEntity) data;
        Timeline timeline = entity.event;
        binding.tvTitle.setText(timeline.name);
        binding.tvTime.setText(Utils.getDateString(timeline.getUpdateTime()));
        ImageLoader.displayImage(getContext(), binding.ivImage, timeline.cover_path);
        binding.tvMore.setVisibility(entity.showMore ? View.VISIBLE : View.GONE);
        // A failure while making the QR code is caught and printed, leaving the QR view empty
        // while the rest of the card still fills. The side is 66dp converted to px.
        try {
            binding.ivQrcode.setImageBitmap(EncodingHandler.createQRCode(timeline.share_url, ConvertUtils.dp2px(66)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (entity.eventList != null) {
            // Each TimelineEventContent is flagged before the adapter sees the list; other item
            // types pass through unchanged.
            for (BaseMultiItemModel item : entity.eventList) {
                if (item instanceof TimelineEventContent) {
                    ((TimelineEventContent) item).isFromShare = true;
                }
            }
            EventProgressAdapter adapter = new EventProgressAdapter();
            // The point drawable is decoded only to read its width for the adapter. A null decode
            // gives width 0.
            Bitmap point = BitmapFactory.decodeResource(getResources(), ThemeUtils.getResId(getContext(), R.drawable.ic_timeline_important_point));
            adapter.setPointWidth(point == null ? 0 : point.getWidth());
            // Progress rows take the share-card origin, 7026.
            adapter.setOrigin(ORIGIN_SHARE_CARD);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(adapter);
            adapter.setNewData(entity.eventList);
        }
        // The base class's loader may be null. When present, it is told only after every view
        // above has been set.
        if (mResourceLoader != null) {
            mResourceLoader.onResourceReady();
        }
    }

    @Override
    public View view() {
        // Returns null before onViewCreated and the card container after it.
        return binding == null ? null : binding.flViewAll;
    }
}
