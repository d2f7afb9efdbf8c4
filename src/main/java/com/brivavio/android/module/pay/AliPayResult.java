/*
 * Holds a payment result's memo, result and resultStatus strings, all set together by the single
 * constructor.
 */
package com.brivavio.android.module.pay;

/**
 * 支付宝支付结果
 */
public class AliPayResult {

    private String memo;
    private String result;
    private String resultStatus;

    public AliPayResult(String memo, String result, String resultStatus) {
        this.memo = memo;
        this.result = result;
        this.resultStatus = resultStatus;
    }
}
