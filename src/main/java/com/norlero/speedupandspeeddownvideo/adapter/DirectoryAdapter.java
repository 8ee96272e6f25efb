/*
 * Lists folders, one row per FolderModal. Each row shows a Glide image loaded from the model's
 * path plus its name, and the model is bound to the row layout. A tap anywhere on the row reports
 * its current adapter position to the OnFolderClick callback. The caller then resolves that index
 * against the same list it passed in, which the adapter holds by reference.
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
import com.norlero.speedupandspeeddownvideo.R;
import com.norlero.speedupandspeeddownvideo.databinding.ItemDirectoryBinding;
import com.norlero.speedupandspeeddownvideo.listner.OnFolderClick;
import com.norlero.speedupandspeeddownvideo.modal.FolderModal;

import java.util.List;

public class DirectoryAdapter extends RecyclerView.Adapter<DirectoryAdapter.MyView> {
    Context context;
    List<FolderModal> list;
    OnFolderClick click;

    public DirectoryAdapter(Context context, List<FolderModal> list, OnFolderClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_directory, parent, false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {

        // The image source is the folder model's path value; Glide picks the decoder from what
        // that path points to.
        Glide.with(context).load(list.get(position).getaPath()).into(holder.binding.imgs);
        holder.binding.txtFolderName.setText(list.get(position).getaName());
        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemDirectoryBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The listener is attached once per holder, not per bind. getAdapterPosition is read
            // at tap time, so the index stays correct after the row is recycled for another item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.OnFolderClick(getAdapterPosition());
                }
            });

        }
    }
}
