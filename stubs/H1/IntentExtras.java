// Stand-in for an androidx.core outline under the invented name H1.IntentExtras: the API 33+ branch
// of IntentCompat.getParcelableExtra for the Intent stored under Intent.EXTRA_INTENT. Hands on to
// the platform's typed getParcelableExtra.
package H1;

import android.content.Intent;

public final class IntentExtras {
    private IntentExtras() {
    }

    public static Intent getIntentExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }
}
