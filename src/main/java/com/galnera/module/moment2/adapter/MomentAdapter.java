/*
 * Drives the moment list of a moments page. It builds a holder for each view type and binds each
 * row, handing feed rows the page origin, extras and the adapter itself. It releases or recycles
 * the holder's resources when the row is recycled. Pages feed it through setMomentList, which
 * either replaces the list or appends without repeats. Publishing, deletion and follow changes
 * update rows in place, matching by moment id, local id or author uid. The bundle from
 * setArguments is read at bind time, so only rows bound after it is set receive it.
 */
package com.galnera.module.moment2.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.databinding.ItemMomentBriefBinding;
import com.galnera.module.moment2.model.Moment;
import com.galnera.module.moment2.viewholder.BaseMomentFeedHolder;
import com.galnera.module.moment2.viewholder.MomentBriefHolder;
import com.galnera.module.moment2.viewholder.MomentFeedHolder;
import com.galnera.module.moment2.viewholder.MomentLiveHolder;
import com.galnera.module.moment2.viewholder.MomentLocalFeedHolder;
import com.galnera.module.moment2.viewholder.MomentVideoLiveHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The moment lists of the moments screen. View types follow {@link Moment#getItemType()}: local
 * (a moment being published), net (a moment), live, video live and the brief row.
 */
public class MomentAdapter extends BaseMultiItemQuickAdapter<Moment, BaseViewHolder> implements LoadMoreModule {

    /**
     * Origin handed to every feed row; it is never empty, because a null or empty argument is
     * replaced in the constructor.
     */
    private final String mOrigin;
    /**
     * Stays null until setArguments is called, and rows bound before that receive the null value.
     */
    private Bundle mBundle;

    public MomentAdapter(String origin) {
        super(new ArrayList<>());
        // TextUtils.isEmpty is true for both null and "", so either falls back to the origin
        // "6001".
        mOrigin = TextUtils.isEmpty(origin) ? String.valueOf(6001) : origin;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type not listed falls to the default branch and gets a plain feed holder on
        // item_moment, as NET does; LOCAL shares that layout but uses its own holder.
        switch (viewType) {
            case Moment.LOCAL:
                return new MomentLocalFeedHolder(inflater.inflate(R.layout.item_moment, parent, false));
            case Moment.LIVE:
                return new MomentLiveHolder<>(inflater.inflate(MomentLiveHolder.layoutId, parent, false));
            case Moment.LIVE_VIDEO:
                return new MomentVideoLiveHolder(inflater.inflate(MomentVideoLiveHolder.layoutRes, parent, false));
            case Moment.BRIEF:
                return new MomentBriefHolder(ItemMomentBriefBinding.inflate(inflater, parent, false));
            case Moment.NET:
            default:
                return new MomentFeedHolder(inflater.inflate(R.layout.item_moment, parent, false));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(@NonNull BaseViewHolder helper, Moment item) {
        // Null items are skipped, because setMomentList with clear passes the page to setList
        // unfiltered.
        if (item == null) {
            return;
        }
        // Feed rows get origin, position, the adapter and extras before setData, so those values
        // are in place when the moment itself is bound.
        if (helper instanceof BaseMomentFeedHolder) {
            BaseMomentFeedHolder<Moment> holder = (BaseMomentFeedHolder<Moment>) helper;
            holder.setOrigin(mOrigin);
            holder.setPosition(helper.getAdapterPosition());
            holder.setAdapter(this);
            holder.addArguments(mBundle);
            holder.setData(item);
        } else if (helper instanceof MomentLiveHolder) {
            // Live rows receive only the extras, not the origin or the adapter.
            MomentLiveHolder<Moment> holder = (MomentLiveHolder<Moment>) helper;
            holder.addExtras(mBundle);
            holder.setData(item);
        } else if (helper instanceof MomentVideoLiveHolder) {
            MomentVideoLiveHolder holder = (MomentVideoLiveHolder) helper;
            holder.addExtras(mBundle);
            holder.setData(item);
        } else if (helper instanceof MomentBriefHolder) {
            // Brief rows receive the adapter but neither the origin nor the extras.
            MomentBriefHolder holder = (MomentBriefHolder) helper;
            holder.setAdapter(this);
            holder.setData(item);
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // The base class runs first, then the holder frees what it held while bound; brief rows
        // have nothing to release here.
        super.onViewRecycled(holder);
        if (holder instanceof BaseMomentFeedHolder) {
            ((BaseMomentFeedHolder<?>) holder).release();
        } else if (holder instanceof MomentLiveHolder) {
            ((MomentLiveHolder<?>) holder).onRecycled();
        } else if (holder instanceof MomentVideoLiveHolder) {
            ((MomentVideoLiveHolder) holder).onViewRecycled();
        }
    }

    /** Extras handed to every row (the page they are shown on, the follow source). */
    public void setArguments(Bundle bundle) {
        // Stored as is and read on every later bind.
        mBundle = bundle;
    }

    /**
     * Shows a page of moments: with {@code clear} it replaces the list, otherwise it is appended
     * without the moments already shown.
     */
    public void setMomentList(List<Moment> moments, boolean clear) {
        // With clear, the page replaces the list exactly as given, including nulls and any
        // repeats.
        if (clear) {
            setList(moments);
            return;
        }
        // When appending, a null or empty page leaves the list and its rows untouched.
        if (moments == null || moments.isEmpty()) {
            return;
        }
        List<Moment> added = new ArrayList<>();
        for (Moment moment : moments) {
            // Each moment is checked with contains against the current list only, so by Moment's
            // equals. Moments added in this loop are not compared with each other: a page [A, A]
            // on an empty list adds both.
            if (moment != null && !getData().contains(moment)) {
                added.add(moment);
            }
        }
        addData(added);
    }

    /** The data position of the moment with this id, or -1. */
    public int getPositionById(int momentId) {
        // Linear scan from the top; if two rows share an id, the first one wins.
        List<Moment> data = getData();
        for (int i = 0; i < data.size(); i++) {
            Moment moment = data.get(i);
            if (moment != null && moment.object_id == momentId) {
                return i;
            }
        }
        return -1;
    }

    /** Takes the moment with this id off the list (it was deleted). */
    public void removeMoment(int momentId) {
        // An id not on the list does nothing.
        int position = getPositionById(momentId);
        if (position >= 0) {
            removeAt(position);
        }
    }

    /** A moment being published goes above the first moment of the list (rows such as lives stay above it). */
    public void publishInsert(Moment moment) {
        // Starts at 0, so with no LOCAL or NET row the moment goes to the very top.
        int index = 0;
        for (int i = 0; i < getData().size(); i++) {
            Moment data = getData().get(i);
            // Example: for [LIVE, BRIEF, NET, NET] the loop stops at 2, and the new moment lands
            // above the first NET with the live and brief rows still above it.
            if (data != null && (data.getItemType() == Moment.LOCAL || data.getItemType() == Moment.NET)) {
                index = i;
                break;
            }
        }
        addData(index, moment);
    }

    /** Takes the local moment with this id off the list. */
    public void notifyData(Long localId) {
        // A null or unknown local id gives -1 and nothing is removed.
        int position = getPositionByLocalId(localId);
        if (position >= 0) {
            removeAt(position);
        }
    }

    /** The local moment with this id was published: the server's moment (or, with none, itself) takes its place. */
    public void notifyData(Moment moment, Long localId) {
        int position = getPositionByLocalId(localId);
        if (position < 0) {
            return;
        }
        // With no server moment, the local row's own object is reused; then the next line copies
        // its list onto itself.
        Moment published = moment == null ? getData().get(position) : moment;
        published.waitCompressImageList = getData().get(position).waitCompressImageList;
        // Clearing localId means later lookups by this local id no longer find the row.
        published.localId = null;
        published.replaceMoment = true;
        published.setPublishStatus(Moment.PUBLISH_SUCCESS);
        // The replacement takes the same position, so the row stays where the local moment was.
        setData(position, published);
    }

    private int getPositionByLocalId(Long localId) {
        // Checking localId in the loop condition makes a null id return -1 without scanning.
        for (int i = 0; localId != null && i < getData().size(); i++) {
            if (getData().get(i) != null && localId.equals(getData().get(i).localId)) {
                return i;
            }
        }
        return -1;
    }

    /** The follow of this author changed: every moment of theirs shows it. */
    public void notifyFollow(String uid, boolean isFollow) {
        // A null or empty uid changes nothing and triggers no refresh.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        for (Moment moment : getData()) {
            if (moment != null && moment.user_info != null && uid.equals(moment.user_info.uid)) {
                moment.is_follow = isFollow;
            }
        }
        // The whole list is refreshed even when no moment matched the uid.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Gives the base adapter its load-more module, built on the adapter passed in.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
