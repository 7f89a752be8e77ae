package com.allalia.weather.ui;

import app.runtime.Composer;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.PrecipUnit;
import com.allalia.weather.data.Settings;

import java.util.List;

import app.ui.fn.ComposableLambdaThree;
import app.ui.fn.KeyHandler;
import app.ui.lambda.SettingsCallback;
import app.runtime.Composer2;
import app.runtime.ComposerCompanion;
import app.ui.lazy.LazyItemScope;
import app.util.OverflowHelpers;
import app.internal.Checks;
import kotlin.Unit;

/**
 * Lazy-list item with a segmented control for the precipitation unit.
 */
final class SettingsScreenKt$SettingsScreen$6$3$1$30 implements ComposableLambdaThree {
    final Settings settings;
    final MainViewModel vm;

    public SettingsScreenKt$SettingsScreen$6$3$1$30(Settings settings, MainViewModel model) {
        this.settings = settings;
        this.vm = model;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer2 composer2 = (Composer2) o1;
        int intValue = ((Number) o2).intValue();
        Checks.checkNotNullParameter("$this$riseItem", item);
        Composer composer;
        if ((intValue & 0x11) == 0x10 && (composer = (Composer) composer2).skipping()) {
            composer.skipToGroupEnd();
        } else {
            List list = OverflowHelpers.listOf(new String[]{"inches", "mm"});
            // Index 0 is inches and every other unit maps to 1, mm, so this must match the order
            // of the label list.
            int i = settings.getPrecip() == PrecipUnit.IN ? 0 : 1;
            Composer composerImpl = (Composer) composer2;
            composerImpl.startReplaceableGroup(5004770);
            MainViewModel model = vm;
            // The callback is rebuilt only when the view model instance changes or nothing is
            // remembered yet, so the control keeps a stable handler.
            boolean i1 = composerImpl.changedInstance(model);
            Object o3 = composerImpl.rememberedValue();
            if (i1 || o3 == ComposerCompanion.Empty) {
                o3 = new SettingsCallback(model, 4);
                composerImpl.updateRememberedValue(o3);
            }
            KeyHandler keyHandler = (KeyHandler) o3;
            composerImpl.endGroup(false);
            SettingsScreenKt.Segmented("Precipitation", list, i, 0, keyHandler, composer2, 0x36, 8);
        }
        return Unit.INSTANCE;
    }
}
