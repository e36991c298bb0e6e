// Stand-in for the keep-alive library's AppLifecycleCallback: told when the keep-alive notification starts and stops.
package com.daemon.keep.config;

public interface AppLifecycleCallback {

    void onStart();

    void onStop();
}
