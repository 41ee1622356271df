/*
 * Listens for the system's close-dialogs broadcast and tells the listener which key caused it,
 * judged by the broadcast's reason extra. Callers must set a listener, then call startWatch, and
 * later call stopWatch.
 */
package com.app.roadradar.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.app.roadradar.callback.OnHomePressedListener;

/**
 * Reports the Home and recent-apps keys, which the system announces by closing its dialogs.
 */
public class HomeWatcher {

    private final Context context;
    private OnHomePressedListener listener;
    private BroadcastReceiver receiver;

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        // The receiver is created only here. Until this is called, startWatch and stopWatch do
        // nothing.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any reason other than these two, or no reason at all, is ignored.
                String reason = intent.getStringExtra("reason");
                if ("homekey".equals(reason)) {
                    HomeWatcher.this.listener.onHomePressed();
                } else if ("recentapps".equals(reason)) {
                    HomeWatcher.this.listener.onHomeLongPressed();
                }
            }
        };
    }

    public void startWatch() {
        if (receiver != null) {
            // Registering the receiver twice without unregistering it in between creates two
            // registrations.
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    public void stopWatch() {
        if (receiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered, for example when stopWatch runs without startWatch first.
            context.unregisterReceiver(receiver);
        }
    }
}
