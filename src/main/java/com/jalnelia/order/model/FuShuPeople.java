package com.jalnelia.order.model;

import com.jalnelia.base.BaseResult;

/**
 * Answer of the guarantor query; nothing in it is read.
 */
public class FuShuPeople extends BaseResult {
}
