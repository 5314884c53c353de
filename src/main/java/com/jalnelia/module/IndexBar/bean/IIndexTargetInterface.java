/*
 * Contract for beans that expose one string through getTarget.
 */
package com.jalnelia.module.IndexBar.bean;

public interface IIndexTargetInterface {
    String getTarget();
}
