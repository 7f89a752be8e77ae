/*
 * Holds one static preference-store delegate named "cwx_settings" and hands out its store for a
 * given Context. Static initialization first fills delegatedProperties with a single property
 * reference for "store". It then creates the delegate through WeatherAppUtil.createNamedProvider.
 * _access$getStore passes the context and that reference to the delegate's getValue. Both statics
 * are set once when the class is initialized, so every caller shares the same delegate.
 */
package com.allalia.weather.data;

import android.content.Context;

import datastore.DataStore;

import preferences.PreferenceDataStoreSingletonDelegate;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.ui.util.WeatherAppUtil;

public abstract class SettingsStoreKt {
    static final KProperty[] delegatedProperties;
    private static final PreferenceDataStoreSingletonDelegate storeDelegate;

    static {
        // Property reference for the delegated Context.store extension.
        PropertyReference1Impl storeProperty = new PropertyReference1Impl(
            CallableReference.NO_RECEIVER,
            SettingsStoreKt.class,
            "store",
            "getStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
            1);

        // The accessor always reads index 0, so the store reference must stay the first entry of
        // this array.
        delegatedProperties = new KProperty[] { storeProperty };

        storeDelegate = WeatherAppUtil.createNamedProvider(
            "cwx_settings",
            null,
            null,
            14);
    }

    // Resolves the settings store of the given context through its delegate.
    public static final DataStore _access$getStore(Context context) {
        KProperty property = delegatedProperties[0];
        // Every context goes through the same delegate instance; which store comes back for a
        // given context is decided by its getValue.
        return storeDelegate.getValue(context, property);
    }
}
