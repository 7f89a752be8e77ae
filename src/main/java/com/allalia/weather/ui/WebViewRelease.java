package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AndroidView release of a WebView: destroys it, since a destroyed WebView must not be used again (the first
 * commit has it only as case 4 of the merged app.ui.lambda.UiFunctionMapper, which stays out of the build).
 */
final class WebViewRelease implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((android.webkit.WebView) obj).destroy();
        return Unit.INSTANCE;
    }
}
