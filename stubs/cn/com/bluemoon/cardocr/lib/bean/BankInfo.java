// Stand-in for bluemoon card OCR's BankInfo: what a bank card scan yields.
package cn.com.bluemoon.cardocr.lib.bean;

import java.io.Serializable;

public class BankInfo implements Serializable {

    private final String cardNumber;

    public BankInfo(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
