/*
 * Bundles the looks read from the platform's collapsed notification. When
 * platformCollapsed$app_release builds one, title and text are always set, while header and
 * divider stay null when the platform showed no header text.
 */
package com.allalia.weather.bg;

public final class Notifs$PlatformCollapsed {
    private final Notifs$Look divider;
    private final Notifs$Look header;
    private final Notifs$Look text;
    private final Notifs$Look title;

    public Notifs$PlatformCollapsed(Notifs$Look title, Notifs$Look header, Notifs$Look divider, Notifs$Look text) {
        this.title = title;
        this.header = header;
        this.divider = divider;
        this.text = text;
    }

    public final Notifs$Look getDivider() {
        return this.divider;
    }

    public final Notifs$Look getHeader() {
        return this.header;
    }

    public final Notifs$Look getText() {
        return this.text;
    }

    public final Notifs$Look getTitle() {
        return this.title;
    }
}
