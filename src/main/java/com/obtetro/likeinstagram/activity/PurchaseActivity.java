/*
 * Runs the account's main screen and both ways of ordering followers. createFollowOrder checks the
 * coin count in the action bar, then either posts a coin order straight to the likes server or
 * starts a store purchase through IAPManager. The billing library then calls doIAPVerify with the
 * signed purchase, and that purchase is sent to the server as a trade. postOrder sends both kinds
 * of request on OkHttp's thread and returns to the main thread through callerHandler, where
 * onOrderDone writes the returned balance into the action bar and the application. For a
 * store-bought follower pack, onOrderDone then places the coin order itself, so isBuyFollow and
 * fansBean carry state from the purchase to its answer.
 */
package com.obtetro.likeinstagram.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.getlikes.store.R;
import com.obtetro.algorithm.sha.AlgorithmUtils;
import com.obtetro.billing.api.IAPVerifyListener;
import com.obtetro.billing.api.IPurchaseData;
import com.obtetro.billing.entry.IBillingEntry;
import com.obtetro.billing.entry.IPaymentOrderEntry;
import com.obtetro.billing.utils.ObteTroBillinglibUtils;
import com.obtetro.likeinstagram.InsLikeApplication;
import com.obtetro.likeinstagram.adManager.IronSourceAdManager;
import com.obtetro.likeinstagram.adapter.AdapterPager;
import com.obtetro.likeinstagram.constants.SystemConstants;
import com.obtetro.likeinstagram.fragment.FansFragment;
import com.obtetro.likeinstagram.fragment.GoldFragment;
import com.obtetro.likeinstagram.fragment.PostsFragment;
import com.obtetro.likeinstagram.insBean.FansBean;
import com.obtetro.likeinstagram.insBean.OrderType;
import com.obtetro.likeinstagram.insBean.PurchaseType;
import com.obtetro.likeinstagram.purchaseBean.PurchaseFollowBean;
import com.obtetro.likeinstagram.purchaseBean.PurchaseRequestBean;
import com.obtetro.likeinstagram.purchaseBean.PurchaseResponseBean;
import com.obtetro.likeinstagram.purchaseManager.IAPManager;
import com.obtetro.likeinstagram.purchaseManager.IAPUtils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The main screen of a loaded account: its posts (page 0), followers (page 1) and coins (page 2),
 * with the coin count in the action bar.
 */
public class PurchaseActivity extends AppCompatActivity implements View.OnClickListener, IAPVerifyListener {

    /**
     * Paths on the likes server; onOrderDone tells a follow answer from a trade answer by
     * comparing the path string.
     */
    private static final String FOLLOW_ORDER_PATH = "/api/sessions/follow";
    private static final String TRADE_PATH = "/api/trade/googlePlay/order";

    private TextView mUserGoldCount_tv;
    private ViewPager mViewPager;
    private CircularProgressBar mPurchaseProgressBar;
    private View mClickHolderView;
    /**
     * Created in initBillingHandler on the main thread. It gets billing messages and runs network
     * results there.
     */
    private Handler callerHandler;
    private IAPManager beColorIAPManager;
    /**
     * Set by doPurchaseGold and read when the trade answer arrives, so it describes the most
     * recent purchase started.
     */
    private boolean isBuyFollow = false;
    /**
     * The pack being ordered, kept so onOrderDone can continue a store-bought pack after its
     * trade.
     */
    private FansBean fansBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        mClickHolderView = findViewById(R.id.purchase_holder);
        mPurchaseProgressBar = findViewById(R.id.purchase_progress_bar);
        initActionBar();
        initPager();
        // Must come before initBillinglib, which is handed callerHandler and would otherwise get
        // null.
        initBillingHandler();
        beColorIAPManager = IAPManager.getInstance();
        beColorIAPManager.initBillinglib(this, this, callerHandler, SystemConstants.CURRENT_PROVIDER);
        IronSourceAdManager.getInstance().init(this);
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        View view = LayoutInflater.from(this).inflate(R.layout.aciton_bar_title, null);
        actionBar.setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        mUserGoldCount_tv = view.findViewById(R.id.user_gold_count);
        // Shows the balance SearchActivity stored. createFollowOrder later parses this text back
        // as the balance it checks against.
        mUserGoldCount_tv.setText("" + InsLikeApplication.getInstance().getGoldCount());
        ((TextView) view.findViewById(R.id.action_bar_title_tv)).setText(InsLikeApplication.getInstance().getUserName());
        view.findViewById(R.id.title_back_rl).setVisibility(View.GONE);
        view.findViewById(R.id.gold_rl).setOnClickListener(this);
    }

    private void initPager() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new PostsFragment());
        fragmentArrayList.add(new FansFragment());
        fragmentArrayList.add(new GoldFragment());
        mViewPager = findViewById(R.id.purchase_pager);
        mViewPager.setAdapter(new AdapterPager(getSupportFragmentManager(), fragmentArrayList));
        // start_gold opens the coin page; otherwise (start_user) the posts page shows.
        mViewPager.setCurrentItem(getIntent().hasExtra("start_gold") ? 2 : 0);
        findViewById(R.id.tab_posts_tv).setOnClickListener(this);
        findViewById(R.id.tab_followers_tv).setOnClickListener(this);
        findViewById(R.id.tab_coins_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_posts_tv:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tab_followers_tv:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tab_coins_tv:
            case R.id.gold_rl:
                mViewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Finishing drops this account's screen, so the user returns to it only by loading an account
     * again.
     */
    public void startSearchActivity() {
        startActivity(new Intent(this, SearchActivity.class));
        finish();
    }

    public void showRewardVideo() {
        // The toast appears only when the SDK has no video ready; otherwise the SDK shows it.
        if (!IronSourceAdManager.getInstance().showRewardVideo()) {
            Toast.makeText(this, R.string.ad_not_ready, Toast.LENGTH_SHORT).show();
        }
    }

    public void startOfferWall() {
        if (!IronSourceAdManager.getInstance().showOfferWall()) {
            Toast.makeText(this, R.string.ad_not_ready, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * As LikeActivity.createLikeOrder: a coin pack is ordered from the likes server, a store-money
     * pack is bought first and ordered once the purchase is verified.
     */
    public void createFollowOrder(FansBean fansBean) {
        // && binds tighter than ||, so empty count text always stops here. A coin pack stops when
        // the balance is below its worth, e.g. 90 against 100. A store-money pack passes whatever
        // the balance is.
        if (TextUtils.isEmpty(mUserGoldCount_tv.getText()) || fansBean.getPurchaseType().equals(PurchaseType.GOLD) && Double.valueOf(mUserGoldCount_tv.getText().toString()) < fansBean.getWorth()) {
            Toast.makeText(this, getString(R.string.gp_no_enough_coins), Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before either branch, so a store pack can be finished in onOrderDone once its
        // trade is confirmed.
        this.fansBean = fansBean;
        if (fansBean.getPurchaseType().equals(PurchaseType.GOLD)) {
            String userId = InsLikeApplication.getInstance().getInsUserId();
            PurchaseFollowBean purchaseFollowBean = new PurchaseFollowBean();
            purchaseFollowBean.setReceiverId(userId);
            purchaseFollowBean.setFollowSize("" + fansBean.getCount());
            // The gsid is a hash of the user id with the follower count appended.
            purchaseFollowBean.setGsid(AlgorithmUtils.computeSHAString(userId + fansBean.getCount()));
            // The answer's balance replaces the coin count; on failure do_gp_follow_order_failed
            // is shown.
            postOrder(FOLLOW_ORDER_PATH, purchaseFollowBean, R.string.do_gp_follow_order_failed);
        } else {
            // The pack's count picks the SKU, and its dollar worth becomes the price.
            doPurchaseGold(fansBean.getCount(), OrderType.FOLLOW, fansBean.getWorth());
        }
    }

    /**
     * Buys coins from the store: for a follower pack (10 followers for 100coins, 100 for
     * 1000coins) or a plain coin pack of count coins.
     */
    public void doPurchaseGold(int count, OrderType orderType, double worth) {
        // Must be set before the purchase starts, because the trade answer reads it later to
        // decide whether to order followers.
        isBuyFollow = orderType.equals(OrderType.FOLLOW);
        // A coin pack's SKU is built from its count, e.g. 500 gives com.famedgramstore.500coins; a
        // follower pack uses the fixed SKU for its count instead.
        String sku = "com.famedgramstore." + count + "coins";
        if (isBuyFollow) {
            sku = count == 10 ? IAPUtils.SKU_10_Followers : count == 100 ? IAPUtils.SKU_100_Followers : null;
        }
        // Any exception while building or starting the purchase is turned into message 5, the same
        // toast as a failed purchase.
        try {
            beColorIAPManager.purchaseItem(ObteTroBillinglibUtils.createPaymentOrderEntry(sku, IAPUtils.getProductNameBySku(this, sku), sku, "USD", worth, IPaymentOrderEntry.ProductType.CONSUMABLE));
        } catch (Exception e) {
            Log.d("cjy==aaaa", "" + e.getMessage());
            callerHandler.sendEmptyMessage(5);
        }
    }

    @Override
    public void doIAPVerify(IBillingEntry.Provider provider, IPurchaseData data) {
        // A null purchase posts no trade, so no coins and no follow order follow from it.
        if (data != null) {
            final PurchaseRequestBean purchaseRequestBean = new PurchaseRequestBean();
            purchaseRequestBean.setGoogleSignature(data.getSignature());
            purchaseRequestBean.setGoogleSignedData(data.getData());
            purchaseRequestBean.setProductName(getPackageName());
            callerHandler.post(new Runnable() {
                @Override
                public void run() {
                    postOrder(TRADE_PATH, purchaseRequestBean, R.string.iap_purchase_failed);
                }
            });
        }
    }

    /**
     * Posts an order or a trade to the likes server with the session and its gsid; the answer's
     * balance becomes the coin count.
     */
    private void postOrder(final String path, Object requestBean, final int failedText) {
        // The bar and the holder view stay visible until one of the callbacks below hides them.
        showOrHidePurchaseProgressBar(true);
        final ObjectMapper mapper = new ObjectMapper();
        // Fields in the answer that PurchaseResponseBean lacks are skipped instead of failing the
        // parse.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // The gsid is the SHA string of exactly this path plus session query, e.g.
        // "/api/sessions/follow?session=S". It must be computed before "&gsid=" is appended.
        String query = path + "?session=" + InsLikeApplication.getInstance().getPurchaseSession();
        try {
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mapper.writeValueAsString(requestBean));
            String url = SystemConstants.LIKES_SERVER_URL + query + "&gsid=" + AlgorithmUtils.computeSHAString(query);
            // enqueue calls back on OkHttp's thread, so every view change below is posted to
            // callerHandler.
            new OkHttpClient().newCall(new Request.Builder().post(requestBody).url(url).build()).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showOrHidePurchaseProgressBar(false);
                            Toast.makeText(PurchaseActivity.this, getString(failedText), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // A non-2xx answer is closed and taken down the same failure path as a
                        // network error.
                        if (!response.isSuccessful()) {
                            response.close();
                            throw new IOException("HTTP " + response.code());
                        }
                        // Jackson's parse errors are IOExceptions, so a malformed body also ends
                        // in onFailure and shows failedText.
                        final PurchaseResponseBean purchaseResponseBean = mapper.readValue(response.body().string(), PurchaseResponseBean.class);
                        callerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showOrHidePurchaseProgressBar(false);
                                onOrderDone(path, purchaseResponseBean);
                            }
                        });
                    } catch (IOException e) {
                        onFailure(call, e);
                    }
                }
            });
        } catch (JsonProcessingException e) {
            // Only turning the request into JSON can fail here. In that case nothing is sent, the
            // bar is hidden and no toast is shown.
            showOrHidePurchaseProgressBar(false);
            Log.d("cjy==ddd", e.getMessage());
        }
    }

    private void onOrderDone(String path, PurchaseResponseBean purchaseResponseBean) {
        // A positive group balance takes precedence, as in LikeActivity.
        int balance = purchaseResponseBean.getGroupBalance() > 0 ? purchaseResponseBean.getGroupBalance() : purchaseResponseBean.getBalance();
        // E.g. a group balance of 0 and a balance of 250 shows 250.
        mUserGoldCount_tv.setText("" + balance);
        InsLikeApplication.getInstance().setGoldCount(balance);
        // A follow answer ends the flow with an interstitial. A trade answer goes on only for a
        // follower pack; a plain coin pack just updates the balance.
        if (path.equals(FOLLOW_ORDER_PATH)) {
            Toast.makeText(this, R.string.do_gp_follow_order_success, Toast.LENGTH_SHORT).show();
            IronSourceAdManager.getInstance().showInterstitial();
        } else if (isBuyFollow) {
            // The store sold the coins of the follower pack's SKU; now they buy the followers. The
            // list item stays a store pack; a copy of it becomes the coin order.
            fansBean = new FansBean(fansBean.getPurchaseType(), fansBean.getCount(), fansBean.getWorth());
            // Turns the store price into the coin price: 0.99 becomes 100 coins and 4.99 becomes
            // 1000, matching the 10 and 100 follower packs. Any other worth is kept as it is.
            if (fansBean.getWorth() == 0.99) {
                fansBean.setWorth(100.0);
            } else if (fansBean.getWorth() == 4.99) {
                fansBean.setWorth(1000.0);
            }
            fansBean.setPurchaseType(PurchaseType.GOLD);
            // Now takes the GOLD branch. It checks the balance just written to the action bar and
            // posts to FOLLOW_ORDER_PATH, whose answer does not come back here.
            createFollowOrder(fansBean);
        }
    }

    private void showOrHidePurchaseProgressBar(boolean isVisibility) {
        // Both views always switch together.
        mPurchaseProgressBar.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
        mClickHolderView.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Messages from the billing library: 4 a purchase succeeded, 5 it failed.
     */
    private void initBillingHandler() {
        // Built on the main thread, so its messages and the runnables posted to it run there. Only
        // messages 4 and 5 show anything.
        callerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 4:
                        Toast.makeText(getApplicationContext(), getString(R.string.iap_buy_success), Toast.LENGTH_SHORT).show();
                        break;
                    case 5:
                        Toast.makeText(getApplicationContext(), getString(R.string.iap_purchase_failed), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (beColorIAPManager != null) {
            // Store purchase results arrive here and must be passed on for the billing flow to
            // finish.
            beColorIAPManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callerHandler != null) {
            // Clears runnables and messages already queued, so queued results stop touching this
            // screen's views.
            callerHandler.removeCallbacksAndMessages(null);
        }
        if (beColorIAPManager != null) {
            beColorIAPManager.onDestroy();
        }
    }
}
