/*
 * Shows the current account's follower, following and post counts, its portrait and its user name,
 * all read from the InsLikeApplication singleton, above a fixed list of follower packages.
 * Clicking a package hands its FansBean to the host's createFollowOrder, and the switch-account
 * link calls the host's startSearchActivity, so the host must be a PurchaseActivity. The inflated
 * view is cached in contentView and reused, while onViewCreated rewires it and rebuilds the list
 * each time the view is created. resetData lets the host refresh the three counters from the
 * singleton.
 */
package com.obtetro.likeinstagram.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.getlikes.store.R;
import com.obtetro.likeinstagram.InsLikeApplication;
import com.obtetro.likeinstagram.activity.PurchaseActivity;
import com.obtetro.likeinstagram.adapter.AdapterFans;
import com.obtetro.likeinstagram.appInterface.IFollowOnClick;
import com.obtetro.likeinstagram.glideConfig.GlideCircleTransform;
import com.obtetro.likeinstagram.insBean.FansBean;
import com.obtetro.likeinstagram.insBean.PurchaseType;
import com.obtetro.likeinstagram.tool.Utils;

import java.util.ArrayList;

public class FansFragment extends Fragment implements View.OnClickListener {

    private View contentView;

    private PurchaseActivity mActivity;

    private RecyclerView mFansListView;
    private ArrayList<FansBean> mFansBeanArrayList;

    private TextView mFollowersCount_tv;
    private TextView mPostCount_tv;
    private TextView mFollowingCount_tv;

    private ImageView mUserPortrait_iv;
    private TextView mFans_UserName_tv;

    private TextView mSwitchTextView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any other activity; the reference is
        // kept for the click handlers.
        mActivity = (PurchaseActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated only once. On later calls the cached view may still sit in its
        // old parent, and removing that parent's children frees it to be attached again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_fans, container, false);
        } else if (contentView.getParent() != null) {
            ViewGroup vg = (ViewGroup) contentView.getParent();
            vg.removeAllViewsInLayout();
        }
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initDataAndRecyclerView uses mFansListView, which
        // initView looks up.
        initView();
        initDataAndRecyclerView();
    }

    /**
     * The list is rebuilt from scratch on each view creation, so it never piles up duplicate
     * packages.
     */
    private void initDataAndRecyclerView() {
        mFansBeanArrayList = new ArrayList<>();
        mFansBeanArrayList.add(new FansBean(PurchaseType.PAPER_MONEY, 10, 0.99));
        mFansBeanArrayList.add(new FansBean(PurchaseType.PAPER_MONEY, 100, 4.99));
        // For every gold package the third value is ten times the second, for example 50 and 500;
        // the two paper-money packages carry 0.99 and 4.99.
        mFansBeanArrayList.add(new FansBean(PurchaseType.GOLD, 10, 100));
        mFansBeanArrayList.add(new FansBean(PurchaseType.GOLD, 50, 500));
        mFansBeanArrayList.add(new FansBean(PurchaseType.GOLD, 100, 1000));
        mFansBeanArrayList.add(new FansBean(PurchaseType.GOLD, 200, 2000));
        mFansBeanArrayList.add(new FansBean(PurchaseType.GOLD, 300, 3000));
        mFansBeanArrayList.add(new FansBean(PurchaseType.GOLD, 500, 5000));
        mFansBeanArrayList.add(new FansBean(PurchaseType.GOLD, 800, 8000));
        mFansBeanArrayList.add(new FansBean(PurchaseType.GOLD, 1500, 15000));
        mFansBeanArrayList.add(new FansBean(PurchaseType.GOLD, 2500, 25000));
        final AdapterFans adapterFans = new AdapterFans(mFansBeanArrayList);
        mFansListView.setAdapter(adapterFans);
        mFansListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Forwards the chosen package unchanged to the host, which creates the order.
        adapterFans.setiFollowOnClick(new IFollowOnClick() {
            @Override
            public void onFollowClick(FansBean fansBean) {
                mActivity.createFollowOrder(fansBean);
            }
        });
    }

    private void initView() {
        mFollowersCount_tv = contentView.findViewById(R.id.fans_followers_count_tv);
        mPostCount_tv = contentView.findViewById(R.id.fans_posts_count_tv);
        mFollowingCount_tv = contentView.findViewById(R.id.fans_following_count_tv);
        mUserPortrait_iv = contentView.findViewById(R.id.fans_user_icon);
        mFollowersCount_tv.setText(Utils.transformInt(InsLikeApplication.getInstance().getFollowersCount()));
        mFollowingCount_tv.setText(Utils.transformInt(InsLikeApplication.getInstance().getFollowingCount()));
        mPostCount_tv.setText(Utils.transformInt(InsLikeApplication.getInstance().getPostCount()));
        // Glide loads the portrait URL asynchronously, tied to this fragment's lifecycle, with
        // GlideCircleTransform applied.
        Glide.with(this).load(InsLikeApplication.getInstance().getUserPortraitUrl()).transform(new GlideCircleTransform(getContext())).into(mUserPortrait_iv);
        mFansListView = contentView.findViewById(R.id.fans_list_view);
        mFans_UserName_tv = contentView.findViewById(R.id.fans_user_name_tv);
        // The name and the portrait are set only here, not in resetData.
        mFans_UserName_tv.setText(InsLikeApplication.getInstance().getUserName());
        mSwitchTextView = contentView.findViewById(R.id.fans_switch_account);
        mSwitchTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the switch-account link registers this listener; any other id is ignored.
        switch (v.getId()) {
            case R.id.fans_switch_account:
                mActivity.startSearchActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Needs initView to have run first, since the text views are null before that; it refreshes
     * the counts only, not the portrait or the name.
     */
    public void resetData() {
        mFollowersCount_tv.setText(Utils.transformInt(InsLikeApplication.getInstance().getFollowersCount()));
        mFollowingCount_tv.setText(Utils.transformInt(InsLikeApplication.getInstance().getFollowingCount()));
        mPostCount_tv.setText(Utils.transformInt(InsLikeApplication.getInstance().getPostCount()));
    }

}
