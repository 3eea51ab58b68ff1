package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melsarex.glassfold.GlassfoldApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Where the account actions run their backend calls. */
internal val accountScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** Signs in through Google, then signs up with the backend; the row then shows the email. */
internal fun signInWithGoogle(state: AppState, context: Context) {
    val token = GoogleSignIn.signIn(context) ?: return
    accountScope.launch {
        val account = (state.app as GlassfoldApp).backend.signUpWithGoogle(token, false)
        if (account != null) state.signedInEmail.value = account.first
    }
}

/** Account actions: 2 Google sign-in, 3 restore purchases (asks billing and the backend again). */
class ActionHandler(private val state: AppState, private val context: Context, private val kind: Int) : Task {
    override fun invoke(): Any {
        if (kind == 2) {
            signInWithGoogle(state, context)
        } else {
            val app = state.app as GlassfoldApp
            accountScope.launch {
                app.billing.queryPurchases()
                app.backend.refreshEntitlement()
                val entitlement = app.entitlement.getValidEntitlement()
                state.trialActive.value = entitlement != null && entitlement.trial
            }
        }
        return Unit
    }
}

/** Kind 10: opens the store's subscription management for this app. */
class ReviewHandler(private val context: Context, private val kind: Int) : Task {
    override fun invoke(): Any {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName)
        ContextAction.open(context, Intent(Intent.ACTION_VIEW, uri))
        return Unit
    }
}

/** Kind 1: the account section's sign-in button action (Google sign-in, as ActionHandler 2). */
class RedeemHandler(
    private val state: AppState,
    private val context: Context,
    private val requested: State,
    private val dialogVisible: State,
    private val kind: Int
) : Task {
    override fun invoke(): Any {
        signInWithGoogle(state, context)
        return Unit
    }
}
