/*
 * Binds a list of ProfilePageBean.NodesBean posts to grid cells. Each cell loads the post
 * thumbnail with Glide, shows the video label only for videos and prints the like count. A tap
 * reports the cell view, its video label, like icon, count view and the cell's current adapter
 * position to the IInsUserLikeThumbnailOnClick listener, which must be set before any tap. The
 * list is kept by reference, so the reported position indexes the same list the caller passed in.
 */
package com.obtetro.likeinstagram.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.getlikes.store.R;
import com.obtetro.likeinstagram.api.ProfilePageBean;
import com.obtetro.likeinstagram.appInterface.IInsUserLikeThumbnailOnClick;

import java.util.ArrayList;

/**
 * The account's posts as thumbnails, each with its like count and a mark on videos.
 */
public class AdapterUserLike extends RecyclerView.Adapter<AdapterUserLike.ViewHolder> {
    private final ArrayList<ProfilePageBean.NodesBean> mNodeList;
    private IInsUserLikeThumbnailOnClick iInsUserLikeThumbnailOnClick;

    public AdapterUserLike(ArrayList<ProfilePageBean.NodesBean> nodeList) {
        mNodeList = nodeList;
    }

    public void setiInsUserLikeThumbnailOnClick(IInsUserLikeThumbnailOnClick iInsUserLikeThumbnailOnClick) {
        this.iInsUserLikeThumbnailOnClick = iInsUserLikeThumbnailOnClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_like, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ProfilePageBean.NodesBean node = mNodeList.get(position);
        // As a bitmap, so that a tap can hand the loaded thumbnail on.
        Glide.with(holder.itemView.getContext()).load(node.getThumbnail_src()).asBitmap().dontAnimate().into(holder.thumbnail_iv);
        // Both branches are set because a recycled holder may still show the label from a video
        // bound earlier; GONE also frees the label's space.
        holder.video_tv.setVisibility(node.isIs_video() ? View.VISIBLE : View.GONE);
        // The empty-string prefix turns the int into text, since setText with a bare int is taken
        // as a string resource id. Every node needs a likes bean, or this line throws.
        holder.like_count_tv.setText("" + node.getLikes().getCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than bind time, so it stays right after
                // items shift without a rebind.
                iInsUserLikeThumbnailOnClick.onUserLikeThumbnailClick(holder.itemView, holder.video_tv, holder.like_iv,
                        holder.like_count_tv, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNodeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView thumbnail_iv;
        private final TextView video_tv;
        private final ImageView like_iv;
        private final TextView like_count_tv;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail_iv = itemView.findViewById(R.id.item_thumbnail_iv);
            video_tv = itemView.findViewById(R.id.item_video_tv);
            like_iv = itemView.findViewById(R.id.item_like_iv);
            like_count_tv = itemView.findViewById(R.id.item_like_count_tv);
        }
    }
}
