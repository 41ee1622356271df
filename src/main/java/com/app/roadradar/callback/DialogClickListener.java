package com.app.roadradar.callback;

/**
 * Answer of an alert: true for the positive button.
 */
public interface DialogClickListener {
    void onClick(boolean isOk);
}
