/*
 * Shows the loaded account's latest posts in a three-column grid, built from the media nodes held
 * by the InsLikeApplication singleton. A tap stores the chosen node and its loaded thumbnail back
 * in the singleton, starts LikeActivity and finishes the host activity. The inflated view is kept
 * across onCreateView calls, so the list and its adapter are set up only once per fragment
 * instance.
 */
package com.obtetro.likeinstagram.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.getlikes.store.R;
import com.obtetro.likeinstagram.InsLikeApplication;
import com.obtetro.likeinstagram.activity.LikeActivity;
import com.obtetro.likeinstagram.adapter.AdapterUserLike;
import com.obtetro.likeinstagram.api.ProfilePageBean;
import com.obtetro.likeinstagram.appInterface.IInsUserLikeThumbnailOnClick;

import java.util.ArrayList;

/**
 * The loaded account's posts; a tap chooses the post to buy likes for.
 */
public class PostsFragment extends Fragment {

    private View contentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_list, container, false);
            initRecyclerView();
        } else if (contentView.getParent() != null) {
            ViewGroup vg = (ViewGroup) contentView.getParent();
            vg.removeAllViewsInLayout();
        }
        return contentView;
    }

    private void initRecyclerView() {
        // The same list object goes to the adapter, so the position a tap reports indexes straight
        // into it. The account must be loaded before this fragment is shown.
        final ArrayList<ProfilePageBean.NodesBean> nodeList = InsLikeApplication.getInstance().getInsUser().getMedia().getNodes();
        RecyclerView recyclerView = contentView.findViewById(R.id.list_view);
        AdapterUserLike adapterUserLike = new AdapterUserLike(nodeList);
        recyclerView.setAdapter(adapterUserLike);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapterUserLike.setiInsUserLikeThumbnailOnClick(new IInsUserLikeThumbnailOnClick() {
            @Override
            public void onUserLikeThumbnailClick(View itemView, View cover1, View cover2, View cover3, int position) {
                // LikeActivity shows the thumbnail already loaded here, if there is one.
                Drawable thumbnail = ((ImageView) itemView.findViewById(R.id.item_thumbnail_iv)).getDrawable();
                // When the view does not hold a BitmapDrawable, for instance before the thumbnail
                // has loaded, null is passed instead of a bitmap.
                InsLikeApplication.getInstance().setMedia(nodeList.get(position),
                        thumbnail instanceof BitmapDrawable ? ((BitmapDrawable) thumbnail).getBitmap() : null);
                // LikeActivity opens a new PurchaseActivity when it is left.
                startActivity(new Intent(getActivity(), LikeActivity.class));
                // Finishing here means that going back from LikeActivity does not return to this
                // screen.
                getActivity().finish();
            }
        });
    }
}
