package com.jalnelia.app;

/**
 * What every screen offers its presenter: a loading indicator to show and hide.
 */
public interface AppView {
    void showLoadView();

    void hideLoadView();
}
