/*
 * Finishes itself in onCreate, so a tap on its notification leaves no screen open.
 */
package com.jaltetor.bms.ota.zx;

import android.app.Activity;
import android.os.Bundle;

public class NotificationActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        finish();
    }
}
