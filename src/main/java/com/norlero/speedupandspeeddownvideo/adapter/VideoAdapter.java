/*
 * Displays video rows as thumbnails with a data-bound model and reports taps on each row's card as
 * adapter positions through OnFolderClick. Unlike AdapterSaveVideo, it tracks no selection, has no
 * long-press handler and offers no method to replace its list. To change the rows, the caller must
 * mutate the same list and notify the adapter.
 */
package com.norlero.speedupandspeeddownvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.databinding.ItemVideoBinding;
import com.norlero.speedupandspeeddownvideo.listner.OnFolderClick;
import com.norlero.speedupandspeeddownvideo.modal.VideoModal;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.DataHolder> {
    Context context;
    List<VideoModal> videoList;
    OnFolderClick onFolderClick;
    /**
     * Created once from the context and reused for every row, rather than looked up on each
     * inflate.
     */
    LayoutInflater inflater;

    public VideoAdapter(Context context, List<VideoModal> videoList, OnFolderClick onFolderClick) {
        this.context = context;
        this.videoList = videoList;
        this.onFolderClick = onFolderClick;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(inflater.inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        // Thumbnails are cached on disk both as source data and as resized output, so rows that
        // scroll back in can be served from cache.
        Glide.with(context).load(videoList.get(position).getaPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.thumbnail);
        holder.binding.setRowModel(videoList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        ItemVideoBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.cardFolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, not captured at bind time, so it matches
                    // the item currently shown in this recycled holder.
                    onFolderClick.OnFolderClick(getAdapterPosition());
                }
            });

        }
    }
}
