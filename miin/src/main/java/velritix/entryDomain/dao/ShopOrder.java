/*
 * Holds the columns of one order as a serializable bean of getters and setters, with no checks or
 * derived values.
 */
package velritix.entryDomain.dao;

import java.io.Serializable;

/**
 * Order of one product, table shop_order.
 */
public class ShopOrder implements Serializable {

    /**
     * A primitive int, so an order not yet given an id reads as 0 rather than null.
     */
    private int orderid;
    private String orderProductName;
    /**
     * Boxed, unlike orderid, so a missing product id stays null.
     */
    private Integer orderProductid;
    private String orderMember;
    private String orderUserName;
    private String sendAddress;
    private String tel;
    private String orderComments;
    private String payMethod;
    private String orderState;
    /**
     * Uses java.sql.Date, the JDBC date type, rather than java.util.Date.
     */
    private java.sql.Date orderTime;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set.
     */
    private Boolean bcheckout;
    /**
     * A Float, so an unset price is null and amounts carry float rounding; for example, 0.1f is
     * held as about 0.100000001.
     */
    private Float price;

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public String getOrderProductName() {
        return orderProductName;
    }

    public void setOrderProductName(String orderProductName) {
        this.orderProductName = orderProductName;
    }

    public Integer getOrderProductid() {
        return orderProductid;
    }

    public void setOrderProductid(Integer orderProductid) {
        this.orderProductid = orderProductid;
    }

    public String getOrderMember() {
        return orderMember;
    }

    public void setOrderMember(String orderMember) {
        this.orderMember = orderMember;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOrderComments() {
        return orderComments;
    }

    public void setOrderComments(String orderComments) {
        this.orderComments = orderComments;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public java.sql.Date getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(java.sql.Date orderTime) {
        this.orderTime = orderTime;
    }

    public Boolean getBcheckout() {
        return bcheckout;
    }

    /**
     * Returns the same value as getBcheckout. The type is Boolean rather than boolean, so a caller
     * that unboxes it gets a NullPointerException when the flag was never set.
     */
    public Boolean isBcheckout() {
        return bcheckout;
    }

    public void setBcheckout(Boolean bcheckout) {
        this.bcheckout = bcheckout;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }
}
