/*
 * Shows video rows with thumbnails and a selection mark. They are backed by a list the caller can
 * replace through setData and a selection list shared by reference. Binding reads both lists. Taps
 * hand the tapped VideoModal itself to ChildListener.sendModel, while long presses hand only the
 * position to onLongClickListerer, so the two callbacks receive different kinds of input.
 */
package com.norlero.speedupandspeeddownvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.databinding.ItemVideoBinding;
import com.norlero.speedupandspeeddownvideo.listner.ChildListener;
import com.norlero.speedupandspeeddownvideo.modal.VideoModal;

import java.util.List;

public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder> {
    ChildListener listener;
    Context context;
    List<VideoModal> list;
    List<VideoModal> selectedList;

    int lastPosition = -1;

    public SectionRecyclerViewAdapter(Context context, List<VideoModal> list, List<VideoModal> selectedList, ChildListener listener) {
        this.context = context;
        this.list = list;
        this.selectedList = selectedList;
        this.listener = listener;
    }

    /**
     * Swaps the reference and rebinds everything. The selection list is untouched, so selected
     * items missing from the new list simply show no mark.
     */
    public void setData(List<VideoModal> videoModalList) {
        this.list = videoModalList;
        notifyDataSetChanged();
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new SectionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {

        // Recycled holders need the mark reset in both directions. Membership is decided by
        // VideoModal.equals through List.contains.
        if(selectedList.contains(list.get(position))){
            holder.binding.imgs.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgs.setVisibility(View.GONE);
        }


        Glide.with(context).load(list.get(position).getaPath()).into(holder.binding.thumbnail);
        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // inner class to hold a reference to each item of RecyclerView
    class SectionViewHolder extends RecyclerView.ViewHolder {
        ItemVideoBinding binding;

        public SectionViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is looked up from the current list at tap time, so after setData
                    // the callback receives the item now in that slot.
                    listener.sendModel(list.get(getAdapterPosition()));
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClickListerer(getAdapterPosition());

                    // Returning false lets the ordinary click also fire when the finger lifts, so
                    // a long press can be followed by sendModel.
                    return false;
                }
            });

        }
    }
}
