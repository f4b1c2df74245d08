/*
 * Loads an Instagram account by name and opens its likes-server session before showing the main
 * screen. loadUser makes both HTTP calls on a new thread: it fetches the public profile page, cuts
 * out the JSON after the window._sharedData marker, reads the user from it, then posts that user's
 * name to /api/sessions. Results go into InsLikeApplication, and each step is reported to
 * mHandler. On the main thread mHandler saves the name to the database and starts
 * PurchaseActivity. The list under the text box shows saved names filtered by the typed text and
 * is rebuilt after every edit or deletion.
 */
package com.obtetro.likeinstagram.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.getlikes.store.R;
import com.obtetro.likeinstagram.InsLikeApplication;
import com.obtetro.likeinstagram.adapter.AdapterUsedUserName;
import com.obtetro.likeinstagram.api.InsUserBean;
import com.obtetro.likeinstagram.api.ProfilePageBean;
import com.obtetro.likeinstagram.appInterface.IInsUsedUserNameDeleteOnClick;
import com.obtetro.likeinstagram.appInterface.IInsUsedUserNameOnClick;
import com.obtetro.likeinstagram.constants.DownLoadConstants;
import com.obtetro.likeinstagram.constants.InsConstants;
import com.obtetro.likeinstagram.constants.SystemConstants;
import com.obtetro.likeinstagram.databaseAPI.GreenDaoUtils;
import com.obtetro.likeinstagram.databaseAPI.InsUserDetail;
import com.obtetro.likeinstagram.insBean.ServerBean;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The first screen: the user types an Instagram user name or taps one loaded before; the profile
 * is loaded, a likes-server session opened for it, and the main screen shows the account.
 */
public class SearchActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Marks where the profile JSON starts. The JSON runs from the end of this text to the next
     * ";</script>".
     */
    private static final String SHARED_DATA = "window._sharedData = ";

    private EditText mUserNameEditText;
    private CircularProgressBar mProgressBar;
    /**
     * The adapter holds this same list, so showUserNames refills it in place and then notifies the
     * adapter.
     */
    private final ArrayList<InsUserDetail> mUserList = new ArrayList<>();
    private AdapterUsedUserName mUserNameAdapter;

    /**
     * Created as a field while the activity is built on the main thread, so the worker thread's
     * messages are handled there.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DownLoadConstants.REQUEST_START:
                    mProgressBar.setVisibility(View.VISIBLE);
                    break;
                case DownLoadConstants.REQUEST_FAILED:
                    mProgressBar.setVisibility(View.GONE);
                    Toast.makeText(SearchActivity.this, R.string.search_load_failed, Toast.LENGTH_SHORT).show();
                    break;
                case DownLoadConstants.LOAD_USER_INFO_FINISH:
                    mProgressBar.setVisibility(View.GONE);
                    // Saved with a null id, leaving the key to the database. The name saved is the
                    // one typed or tapped, not the one from the profile.
                    GreenDaoUtils.insertInsUser(new InsUserDetail(null, (String) msg.obj));
                    Intent intent = new Intent(SearchActivity.this, PurchaseActivity.class);
                    intent.putExtra("start_user", true);
                    startActivity(intent);
                    // Closes this screen; PurchaseActivity.startSearchActivity starts it again.
                    finish();
                    break;
                // REQUEST_SUCCESS and LOAD_USER_INFO_ING: the load goes on.
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mUserNameEditText = findViewById(R.id.search_user_name_et);
        mProgressBar = findViewById(R.id.search_progress_bar);
        findViewById(R.id.search_load_btn).setOnClickListener(this);
        mUserNameAdapter = new AdapterUsedUserName(mUserList);
        RecyclerView userListView = findViewById(R.id.search_user_list_view);
        userListView.setAdapter(mUserNameAdapter);
        userListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mUserNameAdapter.setiInsUsedUserNameOnClick(new IInsUsedUserNameOnClick() {
            @Override
            public void onUsedUserNameClick(String userName) {
                loadUser(userName);
            }
        });
        mUserNameAdapter.setiInsUsedUserNameDeleteOnClick(new IInsUsedUserNameDeleteOnClick() {
            @Override
            public void onUsedUserNameDeleteClick(InsUserDetail insUserDetail) {
                GreenDaoUtils.deleteInsUser(insUserDetail);
                showUserNames();
            }
        });
        mUserNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showUserNames();
            }
        });
        showUserNames();
    }

    /**
     * The stored names that hold the typed text; all of them while nothing is typed.
     */
    private void showUserNames() {
        mUserList.clear();
        // The text is trimmed, so "  ann " filters the same as "ann".
        mUserList.addAll(GreenDaoUtils.querySpecificUser(mUserNameEditText.getText().toString().trim()));
        mUserNameAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_load_btn) {
            loadUser(mUserNameEditText.getText().toString().trim());
        }
    }

    /**
     * Loads the profile page and opens a session on a worker thread, reporting each step to
     * mHandler.
     */
    private void loadUser(final String userName) {
        // Also catches text that was only spaces, since both callers trim it first.
        if (TextUtils.isEmpty(userName)) {
            Toast.makeText(this, R.string.search_user_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        mHandler.sendEmptyMessage(DownLoadConstants.REQUEST_START);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    // The profile URL is INSTAGRAM_URL plus the name plus a slash. fetch throws on
                    // any non-2xx answer.
                    String page = fetch(client, new Request.Builder().url(InsConstants.INSTAGRAM_URL + userName + "/").build());
                    // These two messages only report progress; mHandler takes no action on them.
                    mHandler.sendEmptyMessage(DownLoadConstants.REQUEST_SUCCESS);
                    mHandler.sendEmptyMessage(DownLoadConstants.LOAD_USER_INFO_ING);
                    int start = page.indexOf(SHARED_DATA);
                    if (start < 0) {
                        throw new IOException("no _sharedData in the profile page");
                    }
                    // start now points just past the marker, at the first character of the JSON.
                    start += SHARED_DATA.length();
                    ObjectMapper mapper = new ObjectMapper();
                    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    // If ";</script>" is missing, indexOf returns -1 and substring throws. That
                    // exception is caught below like any other failure.
                    InsUserBean insUserBean = mapper.readValue(page.substring(start, page.indexOf(";</script>", start)), InsUserBean.class);
                    // Only the first profile page entry is read.
                    ProfilePageBean.UserBean user = insUserBean.getEntry_data().getProfilePage().get(0).getUser();
                    // Jackson builds the body {"userName": ...}, so the name is escaped. The name
                    // comes from the profile, not from the typed text.
                    String body = mapper.writeValueAsString(Collections.singletonMap("userName", user.getUsername()));
                    ServerBean serverBean = mapper.readValue(fetch(client, new Request.Builder().url(SystemConstants.LIKES_SERVER_URL + "/api/sessions")
                            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()), ServerBean.class);
                    // The application is filled before LOAD_USER_INFO_FINISH is sent, so
                    // PurchaseActivity can read it as soon as it is created.
                    InsLikeApplication.getInstance().setInsUser(user);
                    InsLikeApplication.getInstance().setServerBean(serverBean);
                    // The coin count starts from the balance of the newly opened session.
                    InsLikeApplication.getInstance().setGoldCount(serverBean.getBalance());
                    mHandler.sendMessage(mHandler.obtainMessage(DownLoadConstants.LOAD_USER_INFO_FINISH, userName));
                } catch (Exception e) {
                    // No server, an unknown user, or a page without a profile.
                    Log.d("cjy==", "load " + userName + ": " + e);
                    // Any failure in either request or in parsing ends with the progress bar
                    // hidden and search_load_failed shown.
                    mHandler.sendEmptyMessage(DownLoadConstants.REQUEST_FAILED);
                }
            }
        }).start();
    }

    /**
     * try-with-resources closes the response on both paths. The body is read into a string before
     * the close.
     */
    private static String fetch(OkHttpClient client, Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + request.url());
            }
            return response.body().string();
        }
    }
}
