/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.jalnelia.car.model;

public class CarFragmentModel {
}
