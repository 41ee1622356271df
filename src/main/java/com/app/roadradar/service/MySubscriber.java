/*
 * Process-wide holder for a single DataCallback: getInstance lazily creates the one instance,
 * registerCallback replaces any earlier callback, and getCallback returns null until one is
 * registered.
 */
package com.app.roadradar.service;

public class MySubscriber {
    private static MySubscriber INSTANCE;
    private MySubscriber(){

    }

    public static MySubscriber getInstance(){
        if (INSTANCE==null){
            INSTANCE=new MySubscriber();
        }
        return INSTANCE;
    }

    private DataCallback callback;

    public void registerCallback(DataCallback callback){
        this.callback=callback;
    }

    public DataCallback getCallback(){
        return callback;
    }
}
