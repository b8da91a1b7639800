package app.core;

import android.content.Context;
import android.content.Intent;

import app.bms.util.AppUtils;
import app.bms.util.PermissionCallback;

import com.jaltetor.bms.activity.MainActivity;

import common.AppContext;
import common.Analytics;

/**
 * Dialog callbacks chosen by kind. Kind 12 is the language dialog's: on confirm the new language
 * (already saved under "app_language" by the dialog) is recorded and the main screen is started
 * afresh, so every screen is rebuilt in it.
 */
public final class BleDatabaseCompanion implements PermissionCallback {
    public final int kind;

    public BleDatabaseCompanion(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDenied(Boolean confirmed, String language) {
        AppUtils.requireName(language);
        if (kind == 12 && Boolean.TRUE.equals(confirmed)) {
            Analytics.getInstance().put("Language", language);
            Context context = AppContext.get();
            context.getResources().updateConfiguration(AppUtils.createLocalizedContext(context, language).getResources().getConfiguration(),
                    context.getResources().getDisplayMetrics());
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onGranted(Boolean granted) {
    }

    @Override
    public void onResultDetailed(Boolean allGranted, String granted, String denied) {
        AppUtils.requireNameAndPass(granted, denied);
    }
}
