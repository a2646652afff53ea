// Stand-in for the channel platform SDK, which no registry serves: only the members this project calls.
package com.duoku.platform.single.item;

/** One item to pay for; the fields are public so that tests can read what pay received. */
public class GamePropsInfo {

    public final String itemId;
    public final String price;
    public final String name;
    public final String orderNo;
    public String thirdPay;

    public GamePropsInfo(String itemId, String price, String name, String orderNo) {
        this.itemId = itemId;
        this.price = price;
        this.name = name;
        this.orderNo = orderNo;
    }

    public void setThirdPay(String thirdPay) {
        this.thirdPay = thirdPay;
    }
}
