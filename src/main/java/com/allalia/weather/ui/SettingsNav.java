package com.allalia.weather.ui;

import a0.n0_2;
import a0.r_2;

/** The settings navigation state: which page is open, or null for the settings index. */
public final class SettingsNav {
    static final N2.l_2 Saver;
    private final n0_2 pageState;

    public SettingsNav(final SettingsPage page) {
        this.pageState = r_2.v(page);
    }
    public final SettingsPage getPage() {
        return (SettingsPage)this.pageState.getValue();
    }
    public final void open(final SettingsPage page) {
        this.pageState.setValue(page);
    }
    /** Backs out one level: a leaf page returns to its parent, a top-level page to the index. */
    public final void back() {
        final SettingsPage page = this.getPage();
        // At the index (null), back does nothing.
        if (page == null) {
            return;
        }
        // Top-level pages have a null parent, so back from them lands on the index. MY_ALERTS
        // backs out to NOTIFICATIONS.
        this.pageState.setValue((Object)page.getParent());
    }
    static {
        final SettingsNavSaving save = new SettingsNavSaving();
        final SettingsNavSaving restore = save;
        Saver = new N2.l_2(10, save, restore);
    }
}
