package com.jalnelia.user.model;

/**
 * One bound bank card; only named as the element type of BankCardListView.
 */
public class BankCardBean {
}
