/*
 * Empty subclass of BaseResult that adds no fields or methods of its own.
 */
package com.jalnelia.car.model;

import com.jalnelia.base.BaseResult;

public class AllCarBrandParameter extends BaseResult {
}
