package com.zalsavo.speedlimit.ui.main;


/**
 * The main screen's work that has to run on its UI thread; 1: hide the ads once they are paid for.
 */
public final class MainUiTask implements Runnable {
    public final MainActivity activity;
    public final int action;

    public MainUiTask(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        // Only action 1 is handled; any other code does nothing.
        if (action == 1) {
            activity.hideAds();
        }
    }
}
