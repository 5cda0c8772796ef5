/*
 * Represents a network failure as one of four kinds, each built by a static factory that calls a
 * private constructor, which sets errorType and only the fields that kind uses. getErrorMsg
 * switches on errorType to build a message from those fields. getStackTraceString hands throwable
 * to Log, and throwable is set only through responseFailError. For the other kinds, fields stay at
 * their defaults; for example, a CUSTOM_ALERT error reports responseCode 0.
 */
package com.vallenix.zebra.live.network;

import android.util.Log;

import okhttp3.ResponseBody;

public final class ApiError {

    private final ApiErrorType errorType;
    private int responseCode;
    private ResponseBody errorBody;
    private String alert;
    private Throwable throwable;

    private ApiError(int responseCode, ResponseBody body) {
        this.responseCode = responseCode;
        this.errorBody = body;
        this.errorType = ApiErrorType.RESPONSE_CODE;
    }

    /**
     * Used by customAlertError; errorType is CUSTOM_ALERT, so getErrorMsg returns the alert
     * as is.
     */
    private ApiError(String alert) {
        this.alert = alert;
        this.errorType = ApiErrorType.CUSTOM_ALERT;
    }

    private ApiError(Throwable throwable) {
        this.throwable = throwable;
        this.errorType = ApiErrorType.RESPONSE_FAIL;
    }

    /**
     * The no-argument constructor never sets alert, so getErrorMsg for this kind yields
     * "parseResultFail:null".
     */
    public static ApiError convertTypeError() {
        return new ApiError();
    }

    public static ApiError customAlertError(String alert) {
        return new ApiError(alert);
    }

    public static ApiError responseCodeError(int responseCode, ResponseBody body) {
        return new ApiError(responseCode, body);
    }

    public static ApiError responseFailError(Throwable throwable) {
        return new ApiError(throwable);
    }

    public String getErrorMsg() {
        String errorMsg;
        switch (errorType) {
            case CONVERT_TYPE:
                errorMsg = "parseResultFail:" + alert;
                break;
            case RESPONSE_CODE:
                // Formats the ResponseBody object through its toString rather than reading the
                // body's content; a null body gives, for example, "500:null".
                errorMsg = String.format("%d:%s", responseCode, errorBody);
                break;
            case RESPONSE_FAIL:
                // String.valueOf yields "null" when throwable is null; otherwise it yields the
                // throwable's toString, which is its class name plus message.
                errorMsg = String.valueOf(throwable);
                break;
            case CUSTOM_ALERT:
                errorMsg = alert;
                break;
            default:
                errorMsg = "";
        }
        return errorMsg;
    }

    public ApiErrorType getErrorType() {
        return errorType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getStackTraceString() {
        return Log.getStackTraceString(throwable);
    }

    private ApiError() {
        this.errorType = ApiErrorType.CONVERT_TYPE;
    }

    public enum ApiErrorType {
        CUSTOM_ALERT, RESPONSE_FAIL, RESPONSE_CODE, CONVERT_TYPE
    }

}
