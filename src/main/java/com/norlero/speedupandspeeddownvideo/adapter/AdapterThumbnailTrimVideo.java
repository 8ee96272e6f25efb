/*
 * Renders a strip of preview frames from one video file. Every row loads the same path, and the
 * Long at that position chooses which frame Glide extracts. The list size sets how many thumbnails
 * appear, and both the list and the path are fixed at construction.
 */
package com.norlero.speedupandspeeddownvideo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norlero.speedupandspeeddownvideo.R;

import java.util.List;

public class AdapterThumbnailTrimVideo extends RecyclerView.Adapter<AdapterThumbnailTrimVideo.ViewHolder> {

    private List<Long> list;
    private String path;
    private Activity context;


    public AdapterThumbnailTrimVideo(List<Long> list, Activity context, String path) {
        this.list = list;
        this.context = context;
        this.path = path;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_thumbnail_trim
                        , parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // RequestOptions.frame takes a time in microseconds, so an entry of 2000000 shows the
        // frame near the two-second mark of the file at path.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().frame(list.get(position)))
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivThumbnailTrim);
        }
    }
}
