// Compose stand-in: ComposeView, the view an activity shows a composition in; the composition's layout nodes are shown as plain Android views.
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public class ComposeHostView extends FrameLayout {
    private static final int SLIDER_STEPS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::recompose;
    private Object content;
    private Composer composer;
    private boolean pending;
    private Object parentContext;
    /** The NavHost's controller shown last, for back. */
    hv1 backController;

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * The parent is stored but never read, so this composition does not join it; ComposeView
     * composes as a child of that parent context.
     */
    public final void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Shows content (a composable lambda called with (composer, changed)). */
    public final void setContent(Object content) {
        this.content = content;
        if (composer == null) {
            CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(HandlerDispatcherKt.from(main));
            composer = new Composer(this, context);
        }
        recompose();
    }

    /** Asks for a recomposition on the main thread (a state this screen read was written). */
    final void invalidateComposition() {
        synchronized (this) {
            if (pending) return;
            pending = true;
        }
        main.post(recompose);
    }

    private void recompose() {
        synchronized (this) {
            pending = false;
        }
        if (content == null) return;
        LayoutNode root = composer.compose(content);
        View view = build(root);
        // Each pass builds a new view tree and throws away the old one, so focus, text selection
        // and scroll position do not survive a recomposition. Compose updates its existing nodes
        // in place.
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        composer.applyChanges();
    }

    /** Back: pops the shown NavHost's route; false when there is none to pop (the activity then finishes). */
    public final boolean handleBack() {
        return backController != null && backController.popBackStack();
    }

    /** Leaves the composition: effects are cancelled and disposed. */
    public final void disposeComposition() {
        if (composer != null) composer.dispose();
        content = null;
        removeAllViews();
    }

    // ---- layout nodes to views ----

    private int px(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private View build(LayoutNode node) {
        Context context = getContext();
        View view;
        switch (node.kind) {
            case LayoutNode.COLUMN:
            case LayoutNode.ROW:
            case LayoutNode.DIALOG: {
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(node.kind == LayoutNode.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                if (node.gravity != 0) layout.setGravity(node.gravity);
                boolean first = true;
                for (LayoutNode child : node.children) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    sizeParams(child, lp, node.kind == LayoutNode.ROW);
                    if (!first && node.spacing > 0) {
                        if (node.kind == LayoutNode.ROW) lp.leftMargin = px(node.spacing); else lp.topMargin = px(node.spacing);
                    }
                    first = false;
                    layout.addView(build(child), lp);
                }
                view = layout;
                break;
            }
            case LayoutNode.TEXT: {
                TextView text = new TextView(context);
                text.setText(node.text);
                if (node.color != LayoutNode.UNSPECIFIED_COLOR) text.setTextColor(Colors.toArgb(node.color));
                if (node.fontSize > 0) text.setTextSize(node.fontSize);
                if (node.bold) text.setTypeface(Typeface.DEFAULT_BOLD);
                if (node.maxLines > 0) text.setMaxLines(node.maxLines);
                if (node.gravity != 0) text.setGravity(node.gravity);
                view = text;
                break;
            }
            case LayoutNode.SWITCH: {
                Switch sw = new Switch(context);
                sw.setText(node.text);
                sw.setChecked(node.checked);
                sw.setEnabled(node.enabled);
                final Object onChange = node.onChange;
                sw.setOnCheckedChangeListener((button, checked) -> {
                    if (onChange != null) Fn.call1(onChange, checked);
                });
                view = sw;
                break;
            }
            case LayoutNode.SLIDER: {
                SeekBar bar = new SeekBar(context);
                bar.setMax(SLIDER_STEPS);
                final float min = node.min, max = node.max;
                float span = max - min;
                // The SeekBar has SLIDER_STEPS positions, so values snap to a thousandth of the
                // span, unlike Compose's continuous Slider. With min 0, max 2 and value 0.5 the
                // progress is 250, and a drag to 251 reports 0.502.
                bar.setProgress(span > 0 ? Math.round((node.value - min) / span * SLIDER_STEPS) : 0);
                bar.setEnabled(node.enabled);
                final Object onChange = node.onChange;
                bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser && onChange != null) Fn.call1(onChange, min + (max - min) * progress / SLIDER_STEPS);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {}

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {}
                });
                view = bar;
                break;
            }
            case LayoutNode.FIELD: {
                // If onValueChange writes a state this screen read, the recomposition replaces
                // this EditText with a new one; Compose's TextField keeps the field being typed
                // in.
                EditText field = new EditText(context);
                field.setText(node.text);
                field.setHint(node.onClick instanceof CharSequence ? (CharSequence) node.onClick : null);
                field.setEnabled(node.enabled);
                if (node.maxLines == 1) field.setSingleLine(true);
                final Object onChange = node.onChange;
                final String shown = node.text == null ? "" : node.text;
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (onChange != null && !shown.contentEquals(s)) Fn.call1(onChange, s.toString());
                    }
                });
                view = field;
                break;
            }
            case LayoutNode.IMAGE: {
                ImageView image = new ImageView(context);
                if (node.imageRes != 0) image.setImageResource(node.imageRes);
                if (node.color != LayoutNode.UNSPECIFIED_COLOR) image.setImageTintList(ColorStateList.valueOf(Colors.toArgb(node.color)));
                image.setContentDescription(node.text);
                view = image;
                break;
            }
            case LayoutNode.VIEW:
                view = node.view;
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                break;
            case LayoutNode.SPACER:
            // A Canvas becomes a blank View and its onDraw is never called; Compose's Canvas runs
            // onDraw to paint.
            case LayoutNode.CANVAS:
                view = new View(context);
                break;
            default: {
                FrameLayout frame = new FrameLayout(context);
                for (LayoutNode child : node.children) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    sizeParams(child, lp, false);
                    lp.gravity = node.gravity != 0 ? node.gravity : Gravity.TOP | Gravity.START;
                    frame.addView(build(child), lp);
                }
                view = frame;
                break;
            }
        }
        applyModifier(node, view);
        return view;
    }

    /** Size, fill and weight elements of the child's modifier. */
    private void sizeParams(LayoutNode child, ViewGroup.LayoutParams lp, boolean inRow) {
        if (child.kind == LayoutNode.SLIDER || child.kind == LayoutNode.FIELD || child.kind == LayoutNode.DIALOG) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (child.modifier == null) return;
        for (Modifier e : child.modifier.elements()) {
            switch (e.kind) {
                case Modifier.WIDTH:
                    lp.width = px(e.a);
                    break;
                case Modifier.HEIGHT:
                    lp.height = px(e.a);
                    break;
                case Modifier.FILL_WIDTH:
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case Modifier.FILL_HEIGHT:
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case Modifier.WEIGHT:
                    if (lp instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) lp).weight = e.a;
                        if (inRow) lp.width = 0; else lp.height = 0;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void applyModifier(LayoutNode node, View view) {
        if (node.modifier == null) return;
        // Paddings are summed and applied once as view padding, and a background fills the whole
        // view, whatever the modifier order. In Compose, padding(8).background(c) leaves the 8dp
        // band unpainted.
        int left = 0, top = 0, right = 0, bottom = 0;
        for (Modifier e : node.modifier.elements()) {
            switch (e.kind) {
                case Modifier.PADDING:
                    left += px(e.a);
                    top += px(e.b);
                    right += px(e.c);
                    bottom += px(e.d);
                    break;
                case Modifier.BACKGROUND:
                    if (e.obj instanceof Long && (Long) e.obj != LayoutNode.UNSPECIFIED_COLOR) {
                        view.setBackgroundColor(Colors.toArgb((Long) e.obj));
                    }
                    break;
                case Modifier.CLICK: {
                    final Object action = e.obj;
                    view.setClickable(true);
                    view.setEnabled(e.a != 0);
                    view.setOnClickListener(v -> Fn.call0(action));
                    break;
                }
                case Modifier.ALPHA:
                    view.setAlpha(e.a);
                    break;
                case Modifier.OTHER:
                    if (e.obj instanceof Clickables.LongClick) {
                        final Object longAction = ((Clickables.LongClick) e.obj).action;
                        view.setOnLongClickListener(v -> {
                            Fn.call0(longAction);
                            return true;
                        });
                    }
                    break;
                default:
                    break;
            }
        }
        view.setPadding(left, top, right, bottom);
    }
}
