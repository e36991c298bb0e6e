package app.face.pelsafen.ui;

import android.app.Activity;
import android.content.Intent;

import com.dtf.face.api.IDTFragment;

/**
 * Lifecycle callbacks forwarded together with the face page fragment and its activity.
 */
public interface PelsafenLifecycle {

    /**
     * @param fragment          The Activity hosted fragment
     * @param hostingActivity   The hosting activity
     */
    void onViewAttach(IDTFragment fragment, Activity hostingActivity);

    void onCreate(IDTFragment idtFragment, Activity hostingActivity);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    boolean isViewActive();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onBackPressed();

}
