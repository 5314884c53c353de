/*
 * One public static, non-final string that any code may read or replace.
 */
package com.jalnelia.order.model;

public class DataShuJu {


    public static   String shuju = "YOUR_ACCESS_TOKEN";



}
