/*
 * Offers two ways to earn free gold, a reward video and an offer wall. Each sits behind a
 * RippleView whose completed ripple calls the matching method on the host PurchaseActivity, and a
 * hint built from the application's reward count is shown as well.
 */
package com.obtetro.likeinstagram.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.getlikes.store.R;
import com.obtetro.likeinstagram.InsLikeApplication;
import com.obtetro.likeinstagram.activity.PurchaseActivity;

public class FreeGoldFragment extends Fragment implements RippleView.OnRippleCompleteListener {

    private View contentView;

    private PurchaseActivity mActivity;

    private RippleView mReward_video_wall_rv;
    private TextView mReward_video_wall_tv;

    private RippleView mIntegral_wall_rv;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a PurchaseActivity, or this cast throws ClassCastException.
        mActivity = (PurchaseActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_free_gold, container, false);
            // Wiring happens only on the first inflation, so the reward hint keeps the count read
            // at that time, even when the cached view is shown again.
            initView();
        } else if (contentView.getParent() != null) {
            ViewGroup vg = (ViewGroup) contentView.getParent();
            vg.removeAllViewsInLayout();
        }
        return contentView;
    }

    private void initView() {
        mReward_video_wall_rv = contentView.findViewById(R.id.reward_video_wall_rv);
        mIntegral_wall_rv = contentView.findViewById(R.id.integral_wall_rv);
        mReward_video_wall_rv.setOnRippleCompleteListener(this);
        mIntegral_wall_rv.setOnRippleCompleteListener(this);
        mReward_video_wall_tv = contentView.findViewById(R.id.reward_video_wall_tv);
        // The reward count fills the format argument of the ad_reward_video_hint string.
        mReward_video_wall_tv.setText(getString(R.string.ad_reward_video_hint, InsLikeApplication.getInstance().getRewardCount()));
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // Acts when the ripple finishes rather than on the touch itself; ids other than the two
        // buttons are ignored.
        switch (rippleView.getId()) {
            case R.id.reward_video_wall_rv:
                mActivity.showRewardVideo();
                break;
            case R.id.integral_wall_rv:
                mActivity.startOfferWall();
                break;
            default:
                break;
        }
    }
}
