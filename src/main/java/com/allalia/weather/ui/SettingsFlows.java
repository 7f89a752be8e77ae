package com.allalia.weather.ui;

/** Actions the settings screen hands off: notification toggle, follow start and precise-location toggle. */
public final class SettingsFlows {
    private final B4.e_2 setNotif;
    private final B4.a_2 startFollow;
    private final B4.c_2 setPrecise;
    public SettingsFlows(final B4.e_2 setNotif, final B4.a_2 startFollow, final B4.c_2 setPrecise) {
        // All three are passed to C4.m_2.f by name before being stored. The fields are final, so
        // none can be replaced later.
        C4.m_2.f("setNotif", setNotif);
        C4.m_2.f("startFollow", startFollow);
        C4.m_2.f("setPrecise", setPrecise);

        this.setNotif = setNotif;
        this.startFollow = startFollow;
        this.setPrecise = setPrecise;
    }
    public final B4.e_2 getSetNotif() { return this.setNotif; }
    public final B4.c_2 getSetPrecise() { return this.setPrecise; }
    public final B4.a_2 getStartFollow() { return this.startFollow; }
}
