package app.core

import android.content.Context
import com.melsarex.glassfold.GlassfoldApp
import com.melsarex.glassfold.R
import kotlinx.coroutines.launch

/** Kind 7: the delete-account dialog's confirm button: hides the dialog, marks deletion requested and posts it. */
class ConfirmContent(
    private val state: AppState,
    private val dialogVisible: State,
    private val requested: State,
    private val kind: Int
) : Func2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        StepHelper.textButton(StringResources.get(R.string.delete_confirm, c), null, object : Task {
            override fun invoke(): Any {
                (dialogVisible as MutableState).value = false
                val email = state.signedInEmail.value as String?
                if (email != null) {
                    (requested as MutableState).value = true
                    accountScope.launch { (state.app as GlassfoldApp).backend.deleteAccount(email) }
                }
                return Unit
            }
        }, c, 0, 2)
        return Unit
    }
}

/** Kind 0: a dialog's dismiss button: hides the dialog. */
class DismissContent(private val dialogVisible: State, private val kind: Int) : Func2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        StepHelper.textButton(StringResources.get(R.string.cancel, c), null, DismissAction(dialogVisible, 10), c, 0, 2)
        return Unit
    }
}

/**
 * The redeem dialog's confirm button: sends the code to the backend (ApiClient.redeemCode) and
 * shows the answer in selected; an empty code is refused without asking.
 */
class DialogBody(
    private val state: AppState,
    private val context: Context,
    private val searching: State,
    private val query: State,
    private val selected: State
) : Func2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        StepHelper.primaryButton(StringResources.get(R.string.redeem_action, c), null, !(searching.value as Boolean), null,
            object : Task {
                override fun invoke(): Any {
                    val code = (query.value as String).trim()
                    if (code.isEmpty()) {
                        (selected as MutableState).value = context.getString(R.string.redeem_empty)
                        return Unit
                    }
                    (searching as MutableState).value = true
                    accountScope.launch {
                        val granted = (state.app as GlassfoldApp).backend.redeemCode(code)
                        (selected as MutableState).value = context.getString(if (granted) R.string.redeem_done else R.string.redeem_refused)
                        searching.value = false
                    }
                    return Unit
                }
            }, c, 0, 0)
        return Unit
    }
}

/**
 * Two-value contents: 15 the redeem dialog's text (the code field and the answer), 16 the
 * settings screen's privacy section (the app's permissions and the accessibility service pages).
 */
class PairContent(private val kind: Int, private val first: Any?, private val second: Any?) : Func2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        if (kind == 15) {
            val query = first as MutableState
            ComposeWidgets.textField(c, query.value as String, Func1 { query.value = it; Unit }, Sizes.fillMaxWidth, true, true)
            val answer = (second as State).value as String?
            if (answer != null) SettingsParts.text(c, answer, Colors.UNSPECIFIED)
        } else {
            val context = first as Context
            SettingsParts.navRow(c, StringResources.get(R.string.privacy_permissions, c), null, ContextAction(context, 10))
            StepHelper.divider(0, c)
            SettingsParts.navRow(c, StringResources.get(R.string.privacy_accessibility, c), null, ContextAction(context, 11))
        }
        return Unit
    }
}

/** The dialogs' fixed slots: the delete dialog's title and text, the redeem dialog's title. */
object ComposableSingletons {
    @JvmField
    val deleteTitle = Func2 { c, _ -> SettingsParts.text(c as Composer, StringResources.get(R.string.delete_title, c), Colors.UNSPECIFIED); Unit }

    @JvmField
    val deleteText = Func2 { c, _ -> SettingsParts.text(c as Composer, StringResources.get(R.string.delete_body, c), Colors.UNSPECIFIED); Unit }

    @JvmField
    val redeemTitle = Func2 { c, _ -> SettingsParts.text(c as Composer, StringResources.get(R.string.redeem_code, c), Colors.UNSPECIFIED); Unit }
}

/** The sign-in button's content (the account section's second form). */
object SignInSlots {
    @JvmField
    val continueGoogle = Func3 { _, c, _ -> SettingsParts.text(c as Composer, StringResources.get(R.string.continue_google, c), Colors.UNSPECIFIED); Unit }
}
