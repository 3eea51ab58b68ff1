// Stands in for the Activity Result API: rememberLauncherForActivityResult with the media picker contract, run through a headless fragment of the host activity.
package app.core

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/** The media picker contract (PickVisualMedia): the input is the MIME type asked for, the output the picked item's Uri or null. */
class PickerContract(private val id: Int) {
    fun createIntent(type: String): Intent =
        if (Build.VERSION.SDK_INT >= 33) {
            Intent(MediaStore.ACTION_PICK_IMAGES).setType(type)
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type)
        }

    fun parseResult(resultCode: Int, data: Intent?): Uri? = if (resultCode == Activity.RESULT_OK) data?.data else null
}

/** ActivityResultLauncher: launch(input) starts the picker; its result goes to the callback. */
class PickerLauncher internal constructor(private val contract: PickerContract, private val host: Context) {
    internal var onResult: Func1? = null

    fun launch(input: String) {
        val activity = activityOf(host) ?: return
        val code = nextCode++
        pending[code] = this
        val manager = activity.fragmentManager
        val fragment = manager.findFragmentByTag(TAG) as? ResultFragment ?: ResultFragment().also {
            manager.beginTransaction().add(it, TAG).commitNow()
        }
        fragment.startActivityForResult(contract.createIntent(input), code)
    }

    internal fun deliver(resultCode: Int, data: Intent?) {
        onResult?.invoke(contract.parseResult(resultCode, data))
    }

    /** Receives the picker's result for the launcher that started it. */
    class ResultFragment : Fragment() {
        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            pending.remove(requestCode)?.deliver(resultCode, data)
        }
    }

    private companion object {
        const val TAG = "glassfold.results"
        val pending = HashMap<Int, PickerLauncher>()
        var nextCode = 0x4750

        fun activityOf(context: Context): Activity? {
            var c: Context? = context
            while (c != null) {
                if (c is Activity) return c
                c = (c as? ContextWrapper)?.baseContext
            }
            return null
        }
    }
}

object Launchers {
    /** rememberLauncherForActivityResult(RequestPermission, onResult) */
    @JvmStatic
    fun rememberLauncher(contract: PermissionContract, onResult: Any?, composer: Any?, changed: Int): ResultLauncher =
        ResultLauncher.remember(contract, onResult, composer)

    /** rememberLauncherForActivityResult(contract, onResult) */
    @JvmStatic
    fun remember(contract: PickerContract, onResult: Func1, composer: SlotComposer, changed: Int): PickerLauncher {
        val c = composer as Composer
        var launcher = c.rememberedValue()
        if (launcher === x77.INSTANCE) {
            launcher = PickerLauncher(contract, c.host.context)
            c.updateRememberedValue(launcher)
        }
        return (launcher as PickerLauncher).also { it.onResult = onResult }
    }
}
