package com.vallenix.android.zebraenglish.web;

import com.yuanfudao.android.common.webview.bean.LoginBean;

/** The host of a common web page that logs the user in when the page asks. */
public interface WebLoginHandler {
    void onLogin(LoginBean bean);
}
