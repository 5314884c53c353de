/*
 * Row object with a getter and a setter for each of its five strings, so it can be built by hand
 * as well as parsed. Every amount and ratio is text, and no arithmetic or formatting happens here.
 * count and rate hold whatever the caller sets.
 */
package com.jalnelia.order.model;

/**
 * One finance scheme row: down-payment ratio, periods, monthly and down payment.
 */
public class FenqiZuHeBean {
    /**
     * The class does not check that id is unique across rows.
     */
    private String id;
    private String count;
    private String rate;
    private String monthMoney;
    private String payfirstMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getMonthMoney() {
        return monthMoney;
    }

    public void setMonthMoney(String monthMoney) {
        this.monthMoney = monthMoney;
    }

    public String getPayfirstMoney() {
        return payfirstMoney;
    }

    public void setPayfirstMoney(String payfirstMoney) {
        this.payfirstMoney = payfirstMoney;
    }
}
