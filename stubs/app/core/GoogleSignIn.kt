// Stands in for Google sign-in: signs in with the device's Google account (AccountManager, type com.google) and gives an ID token naming it, with no real signature.
package app.core

import android.accounts.AccountManager
import android.content.Context
import android.util.Base64
import org.json.JSONObject

object GoogleSignIn {
    /** The ID token of the device's first Google account, or null when there is none (sign-in cancelled). */
    @JvmStatic
    fun signIn(context: Context): String? {
        val account = AccountManager.get(context).getAccountsByType("com.google").firstOrNull() ?: return null
        val header = JSONObject().put("alg", "none").put("typ", "JWT")
        val claims = JSONObject().put("email", account.name).put("name", account.name.substringBefore('@'))
        return encode(header) + "." + encode(claims) + ".unsigned"
    }

    private fun encode(json: JSONObject): String =
        Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
