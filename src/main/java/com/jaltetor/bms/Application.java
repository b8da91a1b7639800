/*
 * Application subclass that replaces the base context with the one AppUtils.createLocalizedContext
 * builds from the stored app language. At startup it installs a PairingHelper in AppContext,
 * writes analytics entries and registers the "dfu" notification channel. Android calls
 * attachBaseContext before onCreate, so the getString calls and the configuration locale read in
 * onCreate go through that wrapped context.
 */
package com.jaltetor.bms;

import app.bms.PairingHelper;

import app.bms.util.AppUtils;
import app.bms.util.ReportUtils;

import checks.Checks;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Locale;

import me.frame.mvvm.base.BaseApplication;

import common.AppContext;
import common.Analytics;

public final class Application extends BaseApplication {
    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        Checks.checkNotNullParameter("base", context);
        super.attachBaseContext(AppUtils.createLocalizedContext(context, AppUtils.getAppLanguage(context)));
    }

    @Override // me.frame.mvvm.base.BaseApplication, android.app.Application
    public final void onCreate() {
        super.onCreate();
        AppContext.pairingHelper = new PairingHelper(4);
        // Both equipment entries are set to empty strings each time the process starts.
        Analytics.getInstance().put("equipment_data_03", "");
        Analytics.getInstance().put("equipment_data_01", "");
        String string = getString(R.string.dfu_channel_name);
        String string2 = getString(R.string.dfu_channel_description);
        // Notifications must name the channel id "dfu" to land in this channel; IMPORTANCE_LOW
        // shows them without sound.
        NotificationChannel notificationChannel = new NotificationChannel("dfu", string, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription(string2);
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (notificationManager != null) {
            // Creating a channel that already exists updates only some of its settings, so raising
            // IMPORTANCE_LOW later does not reach devices where the channel already exists.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        ReportUtils reportUtils = ReportUtils.INSTANCE;
        // Element 0 is the configuration's primary locale; getLanguage keeps only the language
        // code, e.g. "en" for en-US, and that code is stored under "Language".
        Locale locale = getResources().getConfiguration().getLocales().get(0);
        Checks.checkNotNull(locale);
        String language = locale.getLanguage();
        Checks.checkNotNullExpressionValue("getLanguage(...)", language);
        Analytics.getInstance().put("Language", language);
    }
}
