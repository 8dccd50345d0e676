/*
 * Shows video frame thumbnails in a RecyclerView. Glide loads each image from a local file path.
 * Items are only appended one at a time, each with an insertion notice. Every ImageView's width is
 * forced to itemW when its holder is created.
 */
package com.galnera.component.video.edit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnera.R;

import java.util.ArrayList;
import java.util.List;

public class VideoEditAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<VideoEditInfo> lists = new ArrayList<>();
    private int itemW;

    public VideoEditAdapter(Context context, int itemW) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemW = itemW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EditViewHolder(inflater.inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditViewHolder editHolder = (EditViewHolder) holder;
        VideoEditInfo info = lists.get(position);
        Glide.with(context).load("file://" + info.path).into(editHolder.img);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Only the new last position is notified. For example, with 3 items already present, index 3
     * is inserted and the existing rows are not rebound.
     */
    public void addItemVideoInfo(VideoEditInfo info){
        lists.add(info);
        notifyItemInserted(lists.size() - 1);
    }


    /**
     * This is a non-static inner class so the constructor can read the adapter's itemW.
     */
    private final class EditViewHolder extends RecyclerView.ViewHolder{
        public ImageView img;

        EditViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.id_image);
            // The cast assumes id_image has a LinearLayout parent in video_item. Any other parent
            // type throws a ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
            layoutParams.width = itemW;
            img.setLayoutParams(layoutParams);
        }
    }
}
