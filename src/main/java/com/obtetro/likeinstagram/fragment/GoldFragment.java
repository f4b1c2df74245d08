/*
 * Gold screen with two tabs, one for buying gold and one for earning free gold, shown as the pages
 * of a ViewPager: page 0 is PurchaseGoldFragment and page 1 is FreeGoldFragment. Tapping a tab
 * label selects its page. The page-change listener moves the indicator and the highlight colour to
 * the selected tab, so a swipe and a tap end in the same state. The view and its pages are built
 * once, and the cached view is reused on later creations.
 */
package com.obtetro.likeinstagram.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.getlikes.store.R;
import com.obtetro.likeinstagram.adapter.AdapterPager;

import java.util.ArrayList;

public class GoldFragment extends Fragment implements View.OnClickListener {

    private View contentView;
    private ViewPager mViewPager;

    private TextView purchase_tv, free_tv;
    private View purchase_indicator, free_indicator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_gold, container, false);
            // initView runs first, so the labels and indicators exist before the pager's listener
            // can touch them.
            initView();
            initGoldPager();
        } else if (contentView.getParent() != null) {
            ViewGroup vg = (ViewGroup) contentView.getParent();
            vg.removeAllViewsInLayout();
        }
        return contentView;
    }

    private void initGoldPager() {
        mViewPager = contentView.findViewById(R.id.gold_pager);
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new PurchaseGoldFragment());
        fragmentArrayList.add(new FreeGoldFragment());
        // Uses the child fragment manager because the pages are fragments nested inside this one;
        // the list order fixes the page indexes that onClick relies on.
        mViewPager.setAdapter(new AdapterPager(getChildFragmentManager(), fragmentArrayList));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the free page, which fits the two-page
                // adapter.
                if (position == 0) {
                    purchase_indicator.setVisibility(View.VISIBLE);
                    free_indicator.setVisibility(View.GONE);
                    purchase_tv.setTextColor(getResources().getColor(R.color.c6));
                    free_tv.setTextColor(getResources().getColor(R.color.text_dark));
                } else {
                    purchase_indicator.setVisibility(View.GONE);
                    free_indicator.setVisibility(View.VISIBLE);
                    free_tv.setTextColor(getResources().getColor(R.color.c6));
                    purchase_tv.setTextColor(getResources().getColor(R.color.text_dark));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        mViewPager = contentView.findViewById(R.id.gold_pager);
        purchase_tv = contentView.findViewById(R.id.purchase_tv);
        free_tv = contentView.findViewById(R.id.free_tv);
        purchase_tv.setOnClickListener(this);
        free_tv.setOnClickListener(this);
        purchase_indicator = contentView.findViewById(R.id.purchase_indicator_view);
        free_indicator = contentView.findViewById(R.id.free_indicator_view);
        // Only the purchase indicator shows at start, which matches the pager's first page.
        free_indicator.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.purchase_tv:
                // setCurrentItem fires onPageSelected when the page changes, and that updates the
                // indicators and colours.
                mViewPager.setCurrentItem(0);
                break;
            case R.id.free_tv:
                mViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
