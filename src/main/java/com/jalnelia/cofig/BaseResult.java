package com.jalnelia.cofig;

/** Base of the older response beans: the same JSON form (toString) as base.BaseResult. */
public class BaseResult extends com.jalnelia.base.BaseResult {
}
