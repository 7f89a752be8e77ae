// Stand-in for androidx.lifecycle.AndroidViewModel (Android-only; the served
// lifecycle-viewmodel-desktop jar has ViewModel but not this class): a ViewModel that holds the
// Application.
package androidx.lifecycle

import android.app.Application

open class AndroidViewModel(private val application: Application) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
