/*
 * Callback that passes the clicked item view, three cover views and that item's position.
 */
package com.obtetro.likeinstagram.appInterface;

import android.view.View;

public interface IInsUserLikeThumbnailOnClick {
    void onUserLikeThumbnailClick(View itemView, View cover1,View cover2,View cover3, int position);
}
