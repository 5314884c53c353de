// Stand-in for bluemoon card OCR's CardType: which card a scan is for.
package cn.com.bluemoon.cardocr.lib.common;

public class CardType {
    public static final int TYPE_BANK = 1;
    public static final int TYPE_ID_CARD_FRONT = 2;
    public static final int TYPE_ID_CARD_BACK = 3;
}
