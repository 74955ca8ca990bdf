package com.quanelin.myframe.ui.activity.message;

import app.core.PrefsHelper;

/**
 * Message centre as opened from the Me page: the same two tabs as MessageCenterActivity, opening on
 * the in-site messages while some are unread (the Me page's badge) and on the notices otherwise,
 * unless the intent names a tab.
 */
public class MessageCenterNewActivity extends MessageCenterActivity {

    @Override
    public int getInitialTab() {
        if (getIntent().hasExtra("tab")) {
            return super.getInitialTab();
        }
        int unRead = PrefsHelper.getDefault().prefs.getInt("unRead", 0);
        return unRead > 0 ? TAB_MESSAGES : TAB_NOTICES;
    }
}
