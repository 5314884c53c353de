/*
 * Runtime-retained annotation for classes that supplies a layout resource id, with -1 meaning none
 * is given, plus a default phone-state permission constant.
 */
package com.jalnelia.base;

import android.Manifest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Viewable {

    static final String DEFAULT_PERMISSIONS = Manifest.permission.READ_PHONE_STATE;
    static final int LAYOUT_NOT_DEFINED = -1;

    int layout() default LAYOUT_NOT_DEFINED;

}
