// Stands in for the Activity Result API's permission request (ActivityResultLauncher with the RequestPermission contract), run through a headless fragment of the host activity.
package app.core

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager

/** ActivityResultContracts.RequestPermission: the input is a permission, the output whether it is granted. */
class PermissionContract(@JvmField val kind: Int)

/** ActivityResultLauncher: launch(input) asks for the permission; the answer goes to onResult. */
open class ResultLauncher(@JvmField val contract: PermissionContract?, private val host: Context?) {
    @JvmField
    var onResult: Any? = null

    open fun launch(input: Any?) {
        val activity = activityOf(host) ?: return
        val permission = input as String
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            deliver(true)
            return
        }
        val code = nextCode++
        pending[code] = this
        val manager = activity.fragmentManager
        val fragment = manager.findFragmentByTag(TAG) as? PermissionFragment ?: PermissionFragment().also {
            manager.beginTransaction().add(it, TAG).commitNow()
        }
        fragment.requestPermissions(arrayOf(permission), code)
    }

    /** launch(input, options) as an activity-result registry's launcher receives it: the contract is the launcher's own. */
    fun launch(contract: ResultContract?, input: Any?, options: LaunchOptions?, mode: LaunchMode) = launch(input)

    internal fun deliver(granted: Boolean) {
        onResult?.let { Fn.call1(it, granted) }
    }

    /** Receives the permission answer for the launcher that asked. */
    class PermissionFragment : Fragment() {
        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            pending.remove(requestCode)?.deliver(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        }
    }

    companion object {
        private const val TAG = "glassfold.permissions"
        private val pending = HashMap<Int, ResultLauncher>()
        private var nextCode = 0x4760

        private fun activityOf(context: Context?): Activity? {
            var c: Context? = context
            while (c != null) {
                if (c is Activity) return c
                c = (c as? ContextWrapper)?.baseContext
            }
            return null
        }

        /** rememberLauncherForActivityResult(contract, onResult). */
        @JvmStatic
        fun remember(contract: PermissionContract, onResult: Any?, composer: Any?): ResultLauncher {
            val c = composer as Composer
            var launcher = c.rememberedValue()
            if (launcher !is ResultLauncher) {
                launcher = ResultLauncher(contract, c.host.context)
                c.updateRememberedValue(launcher)
            }
            return launcher.also { it.onResult = onResult }
        }
    }
}
