/*
 * Runs the screen where a user buys likes for one media item, either by spending in-app coins or
 * through a store purchase. Packs are built from server prices or built-in defaults and fed to an
 * adapter whose click calls createLikeOrder. A coin pack is checked against the balance shown in
 * the action bar and posted as a JSON order with OkHttp. A money pack goes to doPurchaseGold;
 * doIAPVerify then checks the store purchase with the server, refreshes the balance and replays
 * the pack as a coin order. Background results reach the views through callerHandler, which
 * onCreate builds before billing starts.
 */
package com.obtetro.likeinstagram.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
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
import com.obtetro.likeinstagram.adapter.AdapterLike;
import com.obtetro.likeinstagram.appInterface.ILikeOnClick;
import com.obtetro.likeinstagram.constants.SystemConstants;
import com.obtetro.likeinstagram.insBean.LikeBean;
import com.obtetro.likeinstagram.insBean.OrderType;
import com.obtetro.likeinstagram.insBean.PurchaseType;
import com.obtetro.likeinstagram.insBean.ServerBean;
import com.obtetro.likeinstagram.purchaseBean.PurchaseLikeBean;
import com.obtetro.likeinstagram.purchaseBean.PurchaseRequestBean;
import com.obtetro.likeinstagram.purchaseBean.PurchaseResponseBean;
import com.obtetro.likeinstagram.purchaseManager.IAPManager;
import com.obtetro.likeinstagram.purchaseManager.IAPUtils;
import com.obtetro.likeinstagram.tool.Utils;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Registered as both click listener and IAPVerifyListener, so the billing library passed this
 * activity in onCreate can call doIAPVerify once a store purchase needs checking.
 */
public class LikeActivity extends AppCompatActivity implements View.OnClickListener, IAPVerifyListener {

    /**
     * mUserGoldCount_tv holds the user's coin balance as text, and createLikeOrder reads its
     * balance from this text rather than from the application object.
     */
    private TextView action_bar_tv,mUserGoldCount_tv,mLikeCountTextView;
    private RecyclerView mLikeListView;
    private ImageView title_back_iv, add_gold_icon,mLikeIconImageView,mLikeThumbnailImageView,mMediaTypeImageView;
    /**
     * Packs shown in the list, in display order: two money packs first, then nine coin packs.
     */
    private ArrayList<LikeBean> mLikeBeanList;
    private RelativeLayout gold_rl,mTitleBack_rl,mLike_rl;
    /**
     * Main-thread handler that network callbacks and worker threads post view updates to; it also
     * shows toasts for message codes 4 and 5.
     */
    private Handler callerHandler;
    private IAPManager beColorIAPManager;
    /**
     * Set by doPurchaseGold before a store purchase and read by doIAPVerify to decide whether the
     * verified purchase is turned into a like order.
     */
    private boolean isBuyLike = false;
    /**
     * Written by doPurchaseGold but not read by any code in this class.
     */
    private boolean isBuyFollow = false;
    private CircularProgressBar mPurchaseProgressBar;
    /**
     * Overlay shown together with the progress bar while an order is running.
     */
    private View mClickHolderView;
    /**
     * Pack of the order in progress; doIAPVerify reads it after a store purchase to rebuild the
     * matching coin order.
     */
    private LikeBean likeBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView and initActionBar look up views.
        setContentView(R.layout.fragment_like);
        // initView must run before initDataAndListView, because that method attaches the adapter
        // to mLikeListView, which initView looks up.
        initView();
        initActionBar();
        initDataAndListView();
        // The handler is created before initBillinglib receives it as an argument, and before any
        // order can post to it.
        initBillingHandler();
        beColorIAPManager = IAPManager.getInstance();
        beColorIAPManager.initBillinglib(this, this, callerHandler, SystemConstants.CURRENT_PROVIDER);
    }

    /**
     * 初始化recyclerView数据
     */
    private void initDataAndListView() {
        // Both branches add the same two money packs first; only the coin prices of the eleven
        // packs depend on the server config.
        mLikeBeanList = new ArrayList<LikeBean>();
        if(InsLikeApplication.getInstance().getServerBean() != null){
            // Coin prices per like count come from the server config, which the application object
            // holds once it has been loaded.
            ServerBean.Like2ConinsBean like2ConinsBean = InsLikeApplication.getInstance().getServerBean().getLike2Conins();
            mLikeBeanList.add(new LikeBean(PurchaseType.PAPER_MONEY, 50, 0.99));
            mLikeBeanList.add(new LikeBean(PurchaseType.PAPER_MONEY, 500, 4.99));
            // Double.valueOf converts each server value to a price. A value it cannot parse throws
            // here, while the screen is being built.
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 10, Double.valueOf(like2ConinsBean.getValue10())));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 25, Double.valueOf(like2ConinsBean.getValue25())));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 50, Double.valueOf(like2ConinsBean.getValue50())));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 100, Double.valueOf(like2ConinsBean.getValue100())));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 200, Double.valueOf(like2ConinsBean.getValue200())));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 500, Double.valueOf(like2ConinsBean.getValue500())));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 1000, Double.valueOf(like2ConinsBean.getValue1000())));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 1500, Double.valueOf(like2ConinsBean.getValue1500())));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 2000, Double.valueOf(like2ConinsBean.getValue2000())));
        }else{
            // Without server config, coin packs cost two coins per like; for example 25 likes cost
            // 50 coins.
            mLikeBeanList.add(new LikeBean(PurchaseType.PAPER_MONEY, 50, 0.99));
            mLikeBeanList.add(new LikeBean(PurchaseType.PAPER_MONEY, 500, 4.99));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 10, 20));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 25, 50));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 50, 100));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 100, 200));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 200, 400));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 500, 1000));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 1000, 2000));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 1500, 3000));
            mLikeBeanList.add(new LikeBean(PurchaseType.GOLD, 2000, 4000));
        }
        AdapterLike adapterLike = new AdapterLike(mLikeBeanList);
        mLikeListView.setAdapter(adapterLike);
        mLikeListView.setLayoutManager(new LinearLayoutManager(LikeActivity.this, LinearLayoutManager.VERTICAL, false));
        // Every pack click goes to createLikeOrder, which picks the coin or store path from the
        // pack's purchase type.
        adapterLike.setiLikeOnClick(new ILikeOnClick() {
            @Override
            public void onLikeClick(LikeBean likeBean) {
                createLikeOrder(likeBean);
            }
        });
    }

    /**
     * 初始化ActionBar
     */
    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Inflated with a null parent, so the layout parameters passed to setCustomView below
        // decide its size.
        View view = LayoutInflater.from(this).inflate(R.layout.aciton_bar_title, null);
        mUserGoldCount_tv = view.findViewById(R.id.user_gold_count);
        // Starts from the balance cached in the application object; later orders and verifications
        // rewrite this text.
        mUserGoldCount_tv.setText("" + InsLikeApplication.getInstance().getGoldCount());
        actionBar.setCustomView(view, lp);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);//设置不显示标题
        // Only the custom view is shown, so the title text, home icon and default title are all
        // replaced by the inflated layout.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        action_bar_tv = view.findViewById(R.id.action_bar_title_tv);
        action_bar_tv.setText(getString(R.string.get_likes));
        // The title text is set and then hidden, so the action bar shows only the balance and the
        // back control.
        action_bar_tv.setVisibility(View.GONE);
        gold_rl = view.findViewById(R.id.gold_rl);
        gold_rl.setOnClickListener(this);
        add_gold_icon = view.findViewById(R.id.add_gold_icon);
        // This view is looked up in the activity layout, not in the inflated action bar view, so
        // it relies on setContentView having run first.
        mTitleBack_rl = findViewById(R.id.title_back_rl);
        mTitleBack_rl.setOnClickListener(this);
        title_back_iv = view.findViewById(R.id.title_back_iv);
        title_back_iv.setImageResource(R.drawable.close);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        mClickHolderView = findViewById(R.id.purchase_holder);
        // Hidden at start. Registering a click listener makes it clickable, so while it is shown
        // it takes taps within its bounds; onClick has no case for its id, so those taps do
        // nothing.
        mClickHolderView.setVisibility(View.GONE);
        mClickHolderView.setOnClickListener(this);
        mPurchaseProgressBar = findViewById(R.id.purchase_progress_bar);
        mLikeThumbnailImageView = findViewById(R.id.purchase_image);
        // A bitmap cached in the application object is used directly; otherwise Glide loads the
        // thumbnail URL at a 100 dp square without animation.
        if(InsLikeApplication.getInstance().getBitmap() != null){
            mLikeThumbnailImageView.setImageBitmap(InsLikeApplication.getInstance().getBitmap());
        }else{
            Glide.with(this)
                    .load(InsLikeApplication.getInstance().getThumbnailurl())
                    .asBitmap()
                    .override(Utils.dip2px(100), Utils.dip2px(100))
                    .dontAnimate()
                    .into(mLikeThumbnailImageView);
        }

        mLikeIconImageView = findViewById(R.id.purchase_like);
        mLikeCountTextView = findViewById(R.id.purchase_like_count_tv);
        // Shows the like count stored in the application object; nothing in this class changes it
        // later.
        mLikeCountTextView.setText("" + InsLikeApplication.getInstance().getLikeCount());
        mLike_rl = findViewById(R.id.purchase_like_rl);
        mLikeListView = findViewById(R.id.like_list_view);
        mMediaTypeImageView = findViewById(R.id.purchase_media_type_iv);
    }


    private void showMoneyNotEnough() {
        Toast.makeText(LikeActivity.this, getString(R.string.gp_no_enough_coins), Toast.LENGTH_SHORT).show();
    }

    /**
     * 创建点赞订单
     */
    public void createLikeOrder(final LikeBean likeBean) {
        // With Java precedence this reads isEmpty OR (coin pack AND balance below price), so money
        // packs skip the balance check. For example, a balance of 30 and a coin pack costing 50
        // shows the not-enough-coins toast and returns.
        if (TextUtils.isEmpty(mUserGoldCount_tv.getText()) || likeBean.getPurchaseType().equals(PurchaseType.GOLD) && Double.valueOf(mUserGoldCount_tv.getText().toString()) < likeBean.getWorth()) {
            showMoneyNotEnough();
            return;
        }
        // Stored before branching so that doIAPVerify can rebuild the order after a store purchase
        // on the money path.
        this.likeBean = likeBean;
        if (likeBean.getPurchaseType().equals(PurchaseType.GOLD)) {
            // The overlay stays up until a response, failure or serialization error hides it.
            showOrHidePurchaseProgressBar(true);
            PurchaseLikeBean purchaseLikeBean = new PurchaseLikeBean();
            // The like count is sent as a string, and the body's gsid is a hash of the media id
            // followed by that count, e.g. mediaId "123" and count 50 hash "12350".
            purchaseLikeBean.setLikeSize("" + likeBean.getCount());
            purchaseLikeBean.setMediaId(InsLikeApplication.getInstance().getMediaId());
            purchaseLikeBean.setThumbnailurl(InsLikeApplication.getInstance().getThumbnailurl());
            purchaseLikeBean.setLowresolutionurl(InsLikeApplication.getInstance().getLowresolutionurl());
            purchaseLikeBean.setStandardresolutionurl(InsLikeApplication.getInstance().getStandardresolutionurl());
            purchaseLikeBean.setGsid(AlgorithmUtils.computeSHAString(InsLikeApplication.getInstance().getMediaId() + likeBean.getCount()));
            ObjectMapper mapper = new ObjectMapper();
            try {
                String body = mapper.writeValueAsString(purchaseLikeBean);
                // The query gsid is a hash of the path and session part of the same URL, so it
                // changes whenever the session or path changes.
                String url = SystemConstants.LIKES_SERVER_URL + "/api/sessions/order?session=" + InsLikeApplication.getInstance().getPurchaseSession() + "&gsid=" + AlgorithmUtils.computeSHAString(("/api/sessions/order?session=" + InsLikeApplication.getInstance().getPurchaseSession()));
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
                OkHttpClient okHttpClient = new OkHttpClient();
                Request request = new Request.Builder().post(requestBody).url(url).build();
                // OkHttp runs enqueue callbacks on a background thread, so every view update below
                // is posted to callerHandler.
                okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {

                    @Override
                    public void onFailure(Call call, IOException e) {
                        callerHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showOrHidePurchaseProgressBar(false);
                                Toast.makeText(LikeActivity.this, getString(R.string.do_gp_like_order_failed), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // The response body is read here on the background thread, before
                            // posting to the main thread.
                            String responseIn = response.body().string();
                            if (responseIn != null) {
                                callerHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        showOrHidePurchaseProgressBar(false);
                                        // The new balance is the shown balance minus the pack
                                        // price, cut to an int. For example, 120 minus 50.0 shows
                                        // 70, and that value is then saved in the application
                                        // object.
                                        mUserGoldCount_tv.setText("" + ((int)(Integer.valueOf(mUserGoldCount_tv.getText().toString()) -  likeBean.getWorth())));
                                        InsLikeApplication.getInstance().setGoldCount(Integer.valueOf(mUserGoldCount_tv.getText().toString()));
                                        Toast.makeText(LikeActivity.this, R.string.do_gp_like_order_success, Toast.LENGTH_SHORT).show();
                                        // An interstitial ad is shown only after a successful coin
                                        // order.
                                        IronSourceAdManager.getInstance().showInterstitial();
                                    }
                                });
                            }
                        } else {
                            // A refused order ends as a failed one.
                            response.close();
                            // Calling onFailure directly gives a refused order the same
                            // hide-and-toast handling as a network failure.
                            onFailure(call, new IOException("HTTP " + response.code()));
                        }
                    }
                });
            } catch (JsonProcessingException e) {
                // Serialization fails before any request is sent, so only the overlay is hidden
                // and no toast is shown.
                showOrHidePurchaseProgressBar(false);
                Log.d("cjy==ddd",e.getMessage());
            }
        } else {
            // Money packs start a store purchase; doIAPVerify finishes the like order after the
            // purchase is verified.
            doPurchaseGold(likeBean.getCount(), OrderType.LIKE, likeBean.getWorth());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back returns to PurchaseActivity with start_user true, closes this screen and plays
            // the exit-to-top animation.
            case R.id.title_back_rl:
                Intent intent = new Intent(LikeActivity.this, PurchaseActivity.class);
                intent.putExtra("start_user", true);
                startActivity(intent);
                finish();
                overridePendingTransition(0, R.anim.exit_from_top);
                break;
            case R.id.gold_rl:
                // The coin area opens PurchaseActivity with start_user false plus a start_gold
                // extra, and closes this screen without a custom animation.
                Intent goldIntent = new Intent(LikeActivity.this, PurchaseActivity.class);
                goldIntent.putExtra("start_user", false);
                goldIntent.putExtra("start_gold", "start_gold");
                startActivity(goldIntent);
                finish();
                break;
        }
    }

    /**
     * The progress bar and the overlay always change visibility together.
     */
    private void showOrHidePurchaseProgressBar(boolean isVisibility) {
        if (isVisibility) {
            mPurchaseProgressBar.setVisibility(View.VISIBLE);
            mClickHolderView.setVisibility(View.VISIBLE);
        } else {
            mPurchaseProgressBar.setVisibility(View.GONE);
            mClickHolderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void doIAPVerify(IBillingEntry.Provider provider, IPurchaseData data) {
        // Without purchase data nothing happens and the overlay is left as it is.
        if (data != null) {
            final PurchaseRequestBean purchaseRequestBean = new PurchaseRequestBean();
            purchaseRequestBean.setGoogleSignature(data.getSignature());
            purchaseRequestBean.setGoogleSignedData(data.getData());
            purchaseRequestBean.setProductName(getPackageName());
            final ObjectMapper objectMapper = new ObjectMapper();
            // postDownloadJson blocks on network I/O, so it runs on a new thread instead of the
            // main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Uses the same signing scheme as the coin order: the gsid hashes the path
                        // and session part of this URL.
                        final String url = SystemConstants.LIKES_SERVER_URL + "/api/trade/googlePlay/order?session=" + InsLikeApplication.getInstance().getPurchaseSession() + "&gsid=" + AlgorithmUtils.computeSHAString("/api/trade/googlePlay/order?session=" + InsLikeApplication.getInstance().getPurchaseSession());
                        String body = objectMapper.writeValueAsString(purchaseRequestBean);
                        final String responseJson = postDownloadJson(url,body);
                        // A null result means postDownloadJson failed; it has already posted the
                        // overlay hide, so nothing more is done here.
                        if(responseJson != null){
                            callerHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ObjectMapper objectMapper = new ObjectMapper();
                                    // Unknown JSON fields are ignored, so extra server fields do
                                    // not make parsing fail.
                                    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                                    try {
                                        PurchaseResponseBean purchaseResponseBean = objectMapper.readValue(responseJson,PurchaseResponseBean.class);
                                        if(purchaseResponseBean != null){
                                            // A positive group balance takes priority; a value of
                                            // zero or less falls back to the plain balance.
                                            if(purchaseResponseBean.getGroupBalance() > 0 ){
                                                mUserGoldCount_tv.setText("" + purchaseResponseBean.getGroupBalance());
                                                InsLikeApplication.getInstance().setGoldCount(purchaseResponseBean.getGroupBalance());
                                            }else{
                                                mUserGoldCount_tv.setText("" + purchaseResponseBean.getBalance());
                                                InsLikeApplication.getInstance().setGoldCount(purchaseResponseBean.getBalance());
                                            }
                                            if(isBuyLike){
                                                // The list item stays a store pack; a copy of it
                                                // becomes the coin order.
                                                likeBean = new LikeBean(likeBean.getPurchaseType(), likeBean.getCount(), likeBean.getWorth());
                                                // Exact double comparison against the two fixed
                                                // money prices maps them to coins: 0.99 becomes 100
                                                // coins and 4.99 becomes 1000 coins. Any other price
                                                // keeps its value.
                                                if(likeBean.getWorth() == 0.99){
                                                    likeBean.setWorth(100.0);
                                                }else if(likeBean.getWorth() == 4.99){
                                                    likeBean.setWorth(1000.0);
                                                }
                                                likeBean.setPurchaseType(PurchaseType.GOLD);
                                                // Re-enters createLikeOrder as a coin order, which
                                                // checks the refreshed balance and then spends the
                                                // coins.
                                                createLikeOrder(likeBean);
                                            }
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                    }

                }
            }).start();

        }
    }

    /**
     * 初始化BillingHandler
     */
    private void initBillingHandler() {
        // Created on the main thread in onCreate, so it is bound to the main looper and its posted
        // runnables may touch views.
        callerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Code 4 shows the purchase-success toast.
                    case 4: {
                        Toast.makeText(getApplicationContext(), getString(R.string.iap_buy_success), Toast.LENGTH_SHORT).show();
                    }
                    break;
                    // Code 5 shows the purchase-failed toast and then falls through to default,
                    // which does nothing more.
                    case 5: {
                        Toast.makeText(getApplicationContext(), getString(R.string.iap_purchase_failed), Toast.LENGTH_SHORT).show();
                    }
                    default:
                        break;
                }
            }
        };

    }

    /**
     * Sends postData as a JSON POST and returns the body decoded as UTF-8, or null on any
     * exception. It blocks with 5-second connect and read timeouts, so callers run it off the main
     * thread.
     */
    public String postDownloadJson(String urlString, String postData) {
        URL url = null;
        HttpURLConnection urlConnection = null;
        BufferedInputStream bis = null;
        ByteArrayOutputStream bos = null;
        String jsonStr = null;
        try {
            url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            urlConnection.setRequestProperty("Charset", "utf-8");
            urlConnection.setConnectTimeout(5 * 1000);
            urlConnection.setReadTimeout(5 * 1000);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            // The body must be written and the stream closed before getInputStream is called,
            // because that call completes the request and reads the response.
            PrintWriter out = new PrintWriter(urlConnection.getOutputStream());
            out.write(postData);
            out.flush();
            out.close();
            // For HTTP error statuses getInputStream throws an IOException, so those responses
            // also end in the catch block and return null.
            bis = new BufferedInputStream(urlConnection.getInputStream());
            bos = new ByteArrayOutputStream();
            int len = 0;
            byte[] arr = new byte[1024];
            // Copies the response in 1024-byte chunks until read returns -1 at end of stream.
            while ((len = bis.read(arr)) != -1) {
                bos.write(arr, 0, len);
                bos.flush();
            }
            jsonStr = bos.toString("utf-8");
        } catch (Exception e) {
            // called from a worker thread, so the views are updated on the main thread
            callerHandler.post(new Runnable() {
                @Override
                public void run() {
                    showOrHidePurchaseProgressBar(false);
                }
            });
            Log.d("cjy==","zzzb" + e.getMessage());

        } finally {
            // Cleanup runs on both success and failure; each stream is closed on its own so that
            // one failed close does not skip the other.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonStr;
    }

    /**
     * 购买金币
     *
     * @param count
     */
    public void doPurchaseGold(int count, OrderType orderType, double worth) {

        // The store SKU is chosen from the pack count. For like orders, counts other than 50 and
        // 500 leave sku null.
        String sku = null;
        if (orderType.equals(OrderType.LIKE)) {
            if (count == 50) {
                sku = "com.famedgramstore.100coins";
            } else if (count == 500) {
                sku = "com.famedgramstore.1000coins";
            }
            isBuyFollow = false;
            // This flag makes doIAPVerify replay the verified purchase as a like order.
            isBuyLike = true;
        } else if (orderType.equals(OrderType.FOLLOW)) {
            isBuyFollow = true;
            isBuyLike = false;
            if (count == 10) {
                sku = "com.famedgramstore.100coins";
            } else if (count == 100) {
                sku = "com.famedgramstore.1000coins";
            }
        } else if (orderType.equals(OrderType.GOLD)) { //普通的购买金币
            isBuyFollow = false;
            isBuyLike = false;
            // Plain coin purchases build the SKU from the coin count, so the count must match a
            // product defined in the store.
            sku = "com.famedgramstore." + count + "coins";
        }

        try {
            // The order is a consumable priced in USD at the pack's worth, named through IAPUtils
            // from the SKU.
            beColorIAPManager.purchaseItem(ObteTroBillinglibUtils.createPaymentOrderEntry(sku, IAPUtils.getProductNameBySku(LikeActivity.this, sku), sku, "USD", worth, IPaymentOrderEntry.ProductType.CONSUMABLE));
        } catch (Exception e) {
            Log.d("cjy==aaaa",""+e.getMessage());
            // The purchase never started: the user sees it failed.
            callerHandler.sendEmptyMessage(5);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (beColorIAPManager != null) {
            // The billing flow returns its result through the activity, so it is passed on for the
            // IAP manager to handle.
            beColorIAPManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callerHandler != null) {
            // Removes every pending runnable and message so that posted updates do not touch views
            // after the activity is destroyed.
            callerHandler.removeCallbacksAndMessages(null);
        }
        if (beColorIAPManager != null) {
            beColorIAPManager.onDestroy();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The system back key behaves like the title back control: it opens PurchaseActivity with
        // start_user true and consumes the event.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(LikeActivity.this, PurchaseActivity.class);
            intent.putExtra("start_user", true);
            startActivity(intent);
            finish();
            overridePendingTransition(0, R.anim.exit_from_top);
            return true;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

}
