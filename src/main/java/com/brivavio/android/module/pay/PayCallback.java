/*
 * Payment outcome with setters only. Fill resultCode, result and payWay before serializing,
 * because a field left unset stays 0 or null.
 */
package com.brivavio.android.module.pay;

/**
 * 支付结果，以JSON传给网页的paycallback
 */
public class PayCallback {

    private int resultCode;
    private String result;
    private String payWay;

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
