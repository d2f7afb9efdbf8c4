/*
 * Gson target for payment JSON: payway picks the payment route, and body is the order string
 * passed to the pay task.
 */
package com.brivavio.android.module.pay;

public class PayBean {

    private String body;
    private String payway;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }
}
