// Stand-in: the activity-result permission contracts of androidx.activity.result.contract
// (Android-only) under one shrunk class, picked by kind: 0 RequestMultiplePermissions (input String[],
// result Map<String, Boolean>), 1 RequestPermission (input String, result Boolean).
package g;

public final class b_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }
}
