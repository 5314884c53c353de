package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of the liveness check; nothing in it is read.
 */
public class HuoTiJianceBean extends BaseResult {
}
