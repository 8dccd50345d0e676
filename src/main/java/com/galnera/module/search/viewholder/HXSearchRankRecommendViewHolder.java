package com.galnera.module.search.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.component.viewholder.holdermanger.HolderManagerAdapter;
import com.galnera.module.search.RecommendAttachable;
import com.galnera.module.search.entity.HXSearchRankRecommendEntity;
import com.galnera.module.search.entity.HXSearchRankRecommendItemEntity;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

/**
 * Horizontal outer row holding rank cards of mixed kinds. It passes the enclosing list down so
 * nested cards can coordinate scrolling with it.
 */
public class HXSearchRankRecommendViewHolder extends BaseAdvancedViewHolder<HXSearchRankRecommendEntity> implements RecommendAttachable {

    @LayoutRes
    public static final int LAYOUT = R.layout.item_seartch_rank_recommend;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private HXSearchRankRecommendAdapter adapter;
    private RecyclerView parentRecyclerView;

    public HXSearchRankRecommendViewHolder(View view) {
        super(view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext2(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);

        RecyclerViewDivider3 recyclerViewDivider = new RecyclerViewDivider3.Builder(getContext2())
                .setSize(0)
                .setColor(R.color.tranparnt)
                .setOrientation(LinearLayoutManager.HORIZONTAL)
                .setMargin(16)
                .build();
        mRecyclerView.addItemDecoration(recyclerViewDivider);
        adapter = new HXSearchRankRecommendAdapter();
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void setData(HXSearchRankRecommendEntity data) {
        super.setData(data);

        // The parent list must be handed to the adapter before setList, because convert passes it
        // to each card as the card is bound.
        adapter.setParentRecyclerView(parentRecyclerView);
        // data.getList() is used directly, so data must not be null.
        adapter.setList(data.getList());
    }

    @Override
    public void attachRecyclerView(RecyclerView recyclerView) {
        parentRecyclerView = recyclerView;
    }

    public static class HXSearchRankRecommendAdapter extends HolderManagerAdapter<HXSearchRankRecommendItemEntity, BaseAdvancedViewHolder<HXSearchRankRecommendItemEntity>> {

        private RecyclerView parentRecyclerView;

        @Override
        protected void convert(@NonNull BaseAdvancedViewHolder<HXSearchRankRecommendItemEntity> holder, HXSearchRankRecommendItemEntity hxSearchRankRecommendItemEntity) {
            // Only cards that implement RecommendAttachable receive the parent list; this happens
            // before setData, so a card already has it when its data is applied.
            if (holder instanceof RecommendAttachable) {
                ((RecommendAttachable) holder).attachRecyclerView(parentRecyclerView);
            }
            holder.setData(hxSearchRankRecommendItemEntity);
        }

        @Nullable
        @Override
        protected BaseAdvancedViewHolder<HXSearchRankRecommendItemEntity> onCreateHolder(ViewGroup viewGroup, int viewType) {
            switch (viewType) {
                // 9001, 9002 and 9003 are the item types of HXSearchRankRecommendItemEntity. Any
                // other type returns null, which the base adapter has to handle.
                case 9001:
                    return new HXSearchRankImageTextViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_rank_image_text, viewGroup, false));
                case 9002:
                    return new HXSearchRecommendViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_recommend, viewGroup, false));
                case 9003:
                    return new HXSearchRankVideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_rank_video, viewGroup, false));

            }
            return null;
        }

        public HXSearchRankRecommendAdapter() {
            super(null);
        }


        public void setParentRecyclerView(RecyclerView parentRecyclerView) {
            this.parentRecyclerView = parentRecyclerView;
        }
    }
}
