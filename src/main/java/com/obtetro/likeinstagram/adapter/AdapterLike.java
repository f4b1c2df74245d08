/*
 * Binds a list of packs to item_purchase rows. Subclasses change only the count text, through
 * getCountText, and what a tap does, through onItemClick; binding, the price format and the list
 * stay here. The list is kept by reference, so the caller changes it and then notifies the
 * adapter.
 */
package com.obtetro.likeinstagram.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.getlikes.store.R;
import com.obtetro.likeinstagram.appInterface.ILikeOnClick;
import com.obtetro.likeinstagram.insBean.LikeBean;
import com.obtetro.likeinstagram.insBean.PurchaseType;

import java.util.ArrayList;

/**
 * Lists packs on sale, each with its count and its price: store money in dollars, or coins.
 */
public class AdapterLike extends RecyclerView.Adapter<AdapterLike.ViewHolder> {
    /**
     * The wildcard lets subclasses pass lists of LikeBean subtypes, such as FansBean.
     */
    private final ArrayList<? extends LikeBean> mLikeBeanList;
    private ILikeOnClick iLikeOnClick;

    public AdapterLike(ArrayList<? extends LikeBean> likeBeanList) {
        mLikeBeanList = likeBeanList;
    }

    public void setiLikeOnClick(ILikeOnClick iLikeOnClick) {
        this.iLikeOnClick = iLikeOnClick;
    }

    /**
     * The text of a pack's count, e.g. "50 likes".
     */
    protected int getCountText() {
        return R.string.item_likes;
    }

    protected void onItemClick(LikeBean likeBean) {
        if (iLikeOnClick != null) {
            iLikeOnClick.onLikeClick(likeBean);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LikeBean likeBean = mLikeBeanList.get(position);
        Context context = holder.itemView.getContext();
        // The count is formatted into the string that the subclass chooses.
        holder.count_tv.setText(context.getString(getCountText(), likeBean.getCount()));
        // PAPER_MONEY shows the worth with the dollar string. Any other type casts the worth to
        // int coins, e.g. 99.9 passes 99.
        if (likeBean.getPurchaseType().equals(PurchaseType.PAPER_MONEY)) {
            holder.price_tv.setText(context.getString(R.string.item_price_dollar, likeBean.getWorth()));
        } else {
            holder.price_tv.setText(context.getString(R.string.item_coins, (int) likeBean.getWorth()));
        }
        // The listener is set again on each bind because holders are reused, and it captures this
        // position's bean.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(likeBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLikeBeanList.size();
    }

    /**
     * Looks up both text views once per holder, not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView count_tv;
        private final TextView price_tv;

        ViewHolder(View itemView) {
            super(itemView);
            count_tv = itemView.findViewById(R.id.item_count_tv);
            price_tv = itemView.findViewById(R.id.item_price_tv);
        }
    }
}
