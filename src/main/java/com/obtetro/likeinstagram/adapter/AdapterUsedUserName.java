/*
 * Shows each stored InsUserDetail as a row with its user name and a delete control, reading the
 * list it is given rather than a copy of it. A tap on the name passes only the name string to the
 * IInsUsedUserNameOnClick listener. A tap on delete passes the whole entity, with its database id,
 * to the IInsUsedUserNameDeleteOnClick listener. Both listeners are set after construction and
 * must be in place before the first tap, since the click handlers call them without a check.
 */
package com.obtetro.likeinstagram.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.getlikes.store.R;
import com.obtetro.likeinstagram.appInterface.IInsUsedUserNameDeleteOnClick;
import com.obtetro.likeinstagram.appInterface.IInsUsedUserNameOnClick;
import com.obtetro.likeinstagram.databaseAPI.InsUserDetail;

import java.util.ArrayList;

/**
 * Lists the stored user names; a tap on a name loads it, a tap on its delete deletes it.
 */
public class AdapterUsedUserName extends RecyclerView.Adapter<AdapterUsedUserName.ViewHolder> {
    /**
     * Held by reference: the row count and every bind read it live, so the owner's changes to it
     * show after the owner notifies the adapter.
     */
    private final ArrayList<InsUserDetail> mUserList;
    private IInsUsedUserNameOnClick iInsUsedUserNameOnClick;
    private IInsUsedUserNameDeleteOnClick iInsUsedUserNameDeleteOnClick;

    public AdapterUsedUserName(ArrayList<InsUserDetail> userList) {
        mUserList = userList;
    }

    public void setiInsUsedUserNameOnClick(IInsUsedUserNameOnClick iInsUsedUserNameOnClick) {
        this.iInsUsedUserNameOnClick = iInsUsedUserNameOnClick;
    }

    public void setiInsUsedUserNameDeleteOnClick(IInsUsedUserNameDeleteOnClick iInsUsedUserNameDeleteOnClick) {
        this.iInsUsedUserNameDeleteOnClick = iInsUsedUserNameDeleteOnClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_name, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured per bind, so each listener reports the entity of the row as bound; a recycled
        // holder gets fresh listeners on its next bind.
        final InsUserDetail insUserDetail = mUserList.get(position);
        holder.name_tv.setText(insUserDetail.getUserName());
        holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iInsUsedUserNameOnClick.onUsedUserNameClick(insUserDetail.getUserName());
            }
        });
        holder.delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iInsUsedUserNameDeleteOnClick.onUsedUserNameDeleteClick(insUserDetail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUserList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name_tv;
        private final TextView delete_tv;

        ViewHolder(View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.item_user_name_tv);
            delete_tv = itemView.findViewById(R.id.item_user_name_delete_tv);
        }
    }
}
