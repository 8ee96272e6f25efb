/*
 * Shows video rows, each with a Glide thumbnail and a data-bound model, and marks the rows whose
 * model is in a shared selection list. The caller owns both lists. The adapter keeps references to
 * them and reads selectedList only while binding. setList swaps videoList and triggers a full
 * rebind. Taps and long presses on a row's card are passed to the two callbacks as adapter
 * positions, so the receiver must look up the item in its own copy of the list.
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
import com.norlero.speedupandspeeddownvideo.listner.ChildListener;
import com.norlero.speedupandspeeddownvideo.listner.OnFolderClick;
import com.norlero.speedupandspeeddownvideo.modal.VideoModal;

import java.util.List;

public class AdapterSaveVideo extends RecyclerView.Adapter<AdapterSaveVideo.DataHolder> {
    Context context;
    List<VideoModal> videoList;
    OnFolderClick onFolderClick;
    ChildListener onLongClick;
    LayoutInflater inflater;
    /**
     * Held by reference and checked with List.contains, which relies on VideoModal.equals. Adding
     * or removing entries changes nothing on screen until a rebind is requested.
     */
    List<VideoModal> selectedList;

    public AdapterSaveVideo(Context context, List<VideoModal> videoList,  List<VideoModal> selectedList ,OnFolderClick onFolderClick, ChildListener onLongClick) {
        this.context = context;
        this.videoList = videoList;
        this.selectedList = selectedList;
        this.onFolderClick = onFolderClick;
        this.onLongClick =  onLongClick;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public AdapterSaveVideo.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterSaveVideo.DataHolder(inflater.inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterSaveVideo.DataHolder holder, int position) {

        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // row reused from a selected item would keep its mark.
        if(selectedList.contains(videoList.get(position))){
            holder.binding.imgs.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgs.setVisibility(View.GONE);
        }

        // DiskCacheStrategy.ALL keeps both the source data and the resized result on disk, so a
        // row that scrolls back into view can be served from cache.
        Glide.with(context).load(videoList.get(position).getaPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.thumbnail);
        holder.binding.setRowModel(videoList.get(position));
        // Applies the model now instead of on the next frame, so a recycled row does not briefly
        // show the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemVideoBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.cardFolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // matches the item this recycled holder currently shows.
                    onFolderClick.OnFolderClick(getAdapterPosition());
                }
            });
            binding.cardFolder.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false leaves the long press unconsumed, so the ordinary click
                    // callback can also fire when the finger lifts.
                    onLongClick.onLongClickListerer(getAdapterPosition());
                    return false;
                }
            });

        }
    }

    /**
     * Replaces the reference, not the contents, then redraws every row. The argument is returned
     * unchanged.
     */
    public List<VideoModal> setList(List<VideoModal> videoList) {
        this.videoList = videoList;
        notifyDataSetChanged();
        return videoList;
    }
}
