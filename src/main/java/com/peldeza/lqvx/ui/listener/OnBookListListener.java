/*
 * Shared by category and bookList: the decoded book list or failure text.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.Recommend;
import java.util.List;

public interface OnBookListListener {
    void onBookListSuccess(List<Recommend.MsgBean> list);

    void onBookListFail(String error);
}
