/*
 * Lists five coin packs, from 100 to 25000 coins, each priced by IAPUtils.getPriceBySku for its
 * store SKU. A tapped pack goes to the hosting PurchaseActivity as a GOLD order. The host is kept
 * from onAttach, and the inflated view is kept across onCreateView calls, so the list is built
 * once per fragment instance. Prices are read when the list is built, so they reflect what
 * IAPUtils returns at that moment.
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

import com.getlikes.store.R;
import com.obtetro.likeinstagram.activity.PurchaseActivity;
import com.obtetro.likeinstagram.adapter.AdapterGold;
import com.obtetro.likeinstagram.appInterface.IGoldOnClick;
import com.obtetro.likeinstagram.insBean.LikeBean;
import com.obtetro.likeinstagram.insBean.OrderType;
import com.obtetro.likeinstagram.insBean.PurchaseType;
import com.obtetro.likeinstagram.purchaseManager.IAPUtils;

import java.util.ArrayList;

/**
 * The coin packs sold for store money, at the store prices of IAPUtils.
 */
public class PurchaseGoldFragment extends Fragment {

    private View contentView;

    private PurchaseActivity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means only a PurchaseActivity can host this fragment; any other host throws
        // ClassCastException here.
        mActivity = (PurchaseActivity) activity;
    }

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
        ArrayList<LikeBean> goldBeanList = new ArrayList<>();
        // Each pack is PAPER_MONEY, with its coin count as count and its store price as worth, so
        // a row shows the coins gained for the money paid.
        goldBeanList.add(new LikeBean(PurchaseType.PAPER_MONEY, 100, IAPUtils.getPriceBySku(getContext(), IAPUtils.SKU_100_coins)));
        goldBeanList.add(new LikeBean(PurchaseType.PAPER_MONEY, 1000, IAPUtils.getPriceBySku(getContext(), IAPUtils.SKU_1000_coins)));
        goldBeanList.add(new LikeBean(PurchaseType.PAPER_MONEY, 3000, IAPUtils.getPriceBySku(getContext(), IAPUtils.SKU_3000_coins)));
        goldBeanList.add(new LikeBean(PurchaseType.PAPER_MONEY, 8000, IAPUtils.getPriceBySku(getContext(), IAPUtils.SKU_8000_coins)));
        goldBeanList.add(new LikeBean(PurchaseType.PAPER_MONEY, 25000, IAPUtils.getPriceBySku(getContext(), IAPUtils.SKU_25000_coins)));
        AdapterGold adapterGold = new AdapterGold(goldBeanList);
        RecyclerView recyclerView = contentView.findViewById(R.id.list_view);
        recyclerView.setAdapter(adapterGold);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapterGold.setiGoldOnClick(new IGoldOnClick() {
            @Override
            public void onGoldClick(int type, double price) {
                // The adapter supplies type and price; the order kind is fixed to GOLD here.
                mActivity.doPurchaseGold(type, OrderType.GOLD, price);
            }
        });
    }
}
