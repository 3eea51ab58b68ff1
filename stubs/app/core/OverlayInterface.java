// Stands in for the ads SDK's IAdOverlay binder interface.
package app.core;

import android.content.Intent;
import android.os.Bundle;

public interface OverlayInterface {
    void onCreate(Bundle savedInstanceState);

    void onShow();

    void onPause();

    void onResume();

    void onStop();

    void onSaveState(Bundle outState);

    void onDestroy();

    void onBackPressed();

    void onRestart();

    void onDetach();

    boolean isReady();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setOverlayCallback(OverlayCallback callback);

    void onUserLeave();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
