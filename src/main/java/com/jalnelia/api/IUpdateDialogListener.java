/*
 * Declares two no-argument callbacks an implementer supplies; neither returns a value.
 */
package com.jalnelia.api;

public interface IUpdateDialogListener {

    void cancelUpdate();

    void mustUpdate();

}
