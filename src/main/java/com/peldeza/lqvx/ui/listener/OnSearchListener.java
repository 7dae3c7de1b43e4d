/*
 * search's callback; failure keeps the code, which is -1 on network failure.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.Search;
import java.util.List;

public interface OnSearchListener {
    void onSearchSuccess(List<Search.MsgBean> list);

    void onSearchFail(String msg, int code);
}
