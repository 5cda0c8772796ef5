// Stands in for the Yuanfudao common webview library's bean (not served by any registry).
package com.yuanfudao.android.common.webview.bean;

import com.yuanfudao.android.common.webview.base.JsBridgeBean;

/** The page asks to log in with a phone number and the verify code sent to it. */
public class LoginRequestBean extends JsBridgeBean {
    private String countryCode;
    private String phone;
    private String verifyCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }
}
