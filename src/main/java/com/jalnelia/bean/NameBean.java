package com.jalnelia.bean;

/**
 * The older screens' name of com.jalnelia.widget.NameBean.
 */
public class NameBean extends com.jalnelia.widget.NameBean {
}
