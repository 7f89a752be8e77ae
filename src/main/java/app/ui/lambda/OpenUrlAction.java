/*
 * Opens the captured string as a VIEW intent from the captured context and returns Unit. Both
 * kinds run identical bodies.
 */
package app.ui.lambda;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUrlAction implements Function0 {

  /** Selects which of the grouped lambda bodies runs. */
  public final int kind;
  public final Context context;
  public final String url;

  public OpenUrlAction(int kind, Context context, String str) {
    this.kind = kind;
    this.context = context;
    this.url = str;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        { Context context = this.context;
    String url = this.url;
    // Any Throwable from parsing or from starting the activity, such as having no app to handle
    // it, goes to n4.n_2.d instead of reaching the caller.
    try { Intent b;
     b = new Intent("android.intent.action.VIEW", Uri.parse(url));
     context.startActivity(b);
    } catch (Throwable th) {
     n4.n_2.d(th);
    }; return Unit.INSTANCE; }
      default:
        { Context context = this.context;
    String url = this.url;
    try { Intent b;
     b = new Intent("android.intent.action.VIEW", Uri.parse(url));
     context.startActivity(b);
    } catch (Throwable th) {
     n4.n_2.d(th);
    }; return Unit.INSTANCE; }
    }
  }
}
