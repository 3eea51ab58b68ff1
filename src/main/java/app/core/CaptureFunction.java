/*
 * Bundles many unrelated callbacks behind one SingleArgFunction. The constructor stores up to four
 * captured objects and a kind code; call casts them back to the types that kind expects and acts
 * on arg. Kind 8 comes from the typed constructor and launches a result request. Every other kind
 * comes from the generic constructor, so the caller must pass objects in the order that case reads
 * them, or the casts fail. Kinds 1 to 7 handle a switch, a pending registration, a haptic slider,
 * heartbeat dates, infinite-animation frames, a binding and a scroll animation. Kind 0 clamps an
 * animated value, and any unlisted kind draws a shader background.
 */
package app.core;

import android.content.Context;
import android.graphics.RuntimeShader;
import android.os.Bundle;

import com.melsarex.glassfold.GlassfoldApp;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/** One callback class shared by several call sites; {@code kind} selects the behaviour. */
public final class CaptureFunction implements SingleArgFunction {
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final int kind;

  public CaptureFunction(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Fixes kind to 8 and stores the objects where case 8 reads them: the flag in fourth, and the
   * launcher, contract and bundle in first to third.
   */
  public CaptureFunction(BooleanHolder booleanRef, ResultLauncher activityResultLauncher, ResultContract activityResultContract, Bundle bundle) {
    this.kind = 8;
    this.fourth = booleanRef;
    this.first = activityResultLauncher;
    this.second = activityResultContract;
    this.third = bundle;
  }

  @Override
  public final Object call(Object arg) {
    switch (this.kind) {
      default: {
        RuntimeShader shader = (RuntimeShader) this.first;
        LongState touchStart = (LongState) this.second;
        State clock = (State) this.third;
        State touchPoint = (MutableState) this.fourth;
        CanvasScope scope = (CanvasScope) arg;
        if (shader == null) {
          // Without shader support a plain gradient is drawn instead.
          ColorValue[] colors = new ColorValue[3];
          colors[0] = new ColorValue(Colors.fromArgb(4279505200L));
          colors[1] = new ColorValue(Palette.PRIMARY);
          colors[2] = new ColorValue(Palette.SECONDARY);
          List list = Arrays.asList(colors);
          CanvasScope.drawRectDefault(scope, new GradientFill(list, 0L, 9187343241974906880L), 0L, 0L, 0.0F, null, 126);
        } else {
          // Touch age is the clock minus touchStart, divided by 1000; clock 5000 and touchStart
          // 3500 give 1.5. A negative touchStart gives a fixed 100.
          float touchAge = touchStart.get() < 0L ? 100.0F : (((Number) clock.getValue()).longValue() - touchStart.get()) / 1000.0F;
          // The size long packs two float bit patterns: the high 32 bits are the width and the low
          // 32 bits the height. The touch position below is unpacked the same way.
          float width = Float.intBitsToFloat((int) (scope.size() >> 32));
          float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
          // Wraps every 3 600 000 clock units, which keeps the uniform within [0, 3600); a clock
          // of 3 601 500 gives 1500 / 1000 = 1.5.
          float time = ((Number) clock.getValue()).longValue() % 3600000L / 1000.0F;
          float touchX = Float.intBitsToFloat((int) (((PointerPosition) touchPoint.getValue()).packed >> 32));
          float touchY = Float.intBitsToFloat((int) (((PointerPosition) touchPoint.getValue()).packed & 0xffffffffL));
          // These names must match uniforms declared in the shader, or setFloatUniform throws;
          // tilt and inner are always sent fixed values.
          shader.setFloatUniform("res", width, height);
          shader.setFloatUniform("time", time);
          shader.setFloatUniform("touch", touchX, touchY);
          shader.setFloatUniform("tage", touchAge);
          shader.setFloatUniform("tilt", 0.0F, 0.0F);
          shader.setFloatUniform("inner", 1.0F);
          CanvasScope.drawRectDefault(scope, new ShaderFill(shader), 0L, 0L, 0.0F, null, 126);
        }
        return Unit.INSTANCE;
      }
      case 8: {
        BooleanHolder booleanRef = (BooleanHolder) this.fourth;
        ResultLauncher launcher = (ResultLauncher) this.first;
        ResultContract contract = (ResultContract) this.second;
        Bundle bundle = (Bundle) this.third;
        LaunchOptions options = (LaunchOptions) arg;
        // The flag is set before launching, so it stays true even if launch throws.
        booleanRef.value = true;
        launcher.launch(contract, bundle, options, LaunchMode.DEFAULT);
        return Unit.INSTANCE;
      }
      case 7: {
        FloatBox consumed = (FloatBox) this.first;
        ScrollHandler scrollHandler = (ScrollHandler) this.second;
        ScrollScope scrollScope = (ScrollScope) this.third;
        StepCallback onStep = (StepCallback) this.fourth;
        AnimScope scope = (AnimScope) arg;
        // delta is the part of the animated value not yet scrolled. consumed holds the running total.
        float delta = ((Number) scope.valueHolder.getValue()).floatValue() - consumed.value;
        if (!FloatChecks.isNegligible(delta)) {
          // Stop when the scroll could not take the whole delta.
          if (!FloatChecks.isNegligible(delta - scrollHandler.scrollBy(scrollScope, delta))) {
            scope.cancel();
            return Unit.INSTANCE;
          }
          // Only the applied delta is added. With the value at 40 and consumed at 25, 15 is
          // scrolled and consumed becomes 40.
          consumed.value += delta;
        } 
        // onStep receives the running total each frame and ends the animation by returning true.
        if ((Boolean) onStep.call(consumed.value))
          scope.cancel();
        return Unit.INSTANCE;
      }
      case 6: {
        HostController controller = (HostController) this.first;
        BindingSource source = (BindingSource) this.second;
        BindingTarget target = (BindingTarget) this.third;
        BindingOptions options = (BindingOptions) this.fourth;
        // Replaces any binding the controller already had.
        controller.binding = new BindingSet(source, target, options);
        return new ActionRunner(8, controller);
      }
      case 5: {
        State playTimeOverride = (MutableState) this.first;
        InfiniteAnimator animator = (InfiniteAnimator) this.second;
        FloatBox durationScale = (FloatBox) this.third;
        CoroutineHost host = (CoroutineHost) this.fourth;
        long frameTime = (Long) arg;
        // A non-null override state supplies play time in place of frameTime.
        State override = (State) playTimeOverride.getValue();
        long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
        // Long.MIN_VALUE marks an animator that has not started yet.
        long startTime = animator.startTimeNanos;
        ItemVector animations = animator.animations;
        // Restart all children when starting or when the duration scale changed.
        if (startTime == Long.MIN_VALUE || durationScale.value != SharedUtils.durationScale(host.context())) {
          animator.startTimeNanos = frameTime;
          Object[] content = animations.content;
          int size = animations.size;
          for (int i = 0; i < size; i++)
            ((ChildAnimation) content[i]).startOnNextFrame = true; 
          durationScale.value = SharedUtils.durationScale(host.context());
        } 
        float scale = durationScale.value;
        // With a zero scale every child jumps straight to its target and is marked to restart, and
        // the division below is never reached.
        if (scale == 0.0F) {
          Object[] content = animations.content;
          int size = animations.size;
          for (int i = 0; i < size; i++) {
            ChildAnimation child = (ChildAnimation) content[i];
            Object target = child.animation.targetValue;
            child.valueState.setValue(target);
            child.startOnNextFrame = true;
          }
        } else {
          // Elapsed time is stretched by the scale; 1 000 000 of play time at scale 0.5 gives 2
          // 000 000.
          long elapsed = (long) ((playTime - animator.startTimeNanos) / scale);
          Object[] content = animations.content;
          int size = animations.size;
          boolean allFinished = true;
          for (int i = 0; i < size; i++) {
            ChildAnimation child = (ChildAnimation) content[i];
            if (!child.finished) {
              child.owner.refreshNeeded.setValue(Boolean.FALSE);
              // A restarting child takes the current elapsed time as its offset, so its local time
              // begins at zero.
              if (child.startOnNextFrame) {
                child.startOnNextFrame = false;
                child.playTimeOffset = elapsed;
              } 
              long localTime = elapsed - child.playTimeOffset;
              Object value = child.animation.valueAt(localTime);
              child.valueState.setValue(value);
              child.finished = child.animation.isFinishedAt(localTime);
            } 
            // Finished children are not advanced again, and running stays true while any child is
            // still unfinished.
            if (!child.finished)
              allFinished = false;
          } 
          animator.running.setValue(!allFinished);
        } 
        return Unit.INSTANCE;
      }
      case 4: {
        HeartbeatDateStore heartbeatStore = (HeartbeatDateStore) this.first;
        String date = (String) this.second;
        String userAgent = (String) this.third;
        PrefKey agentKey = (PrefKey) this.fourth;
        MutablePrefs prefs = (MutablePrefs) arg;
        // If date is the last used date and is stored under a key name other than userAgent, it is moved
        // into agentKey's set.
        if (((String) SharedUtils.readOrDefault(prefs, HeartbeatDateStore.LAST_USED_DATE_KEY, "")).equals(date)) {
          PrefKey storedKey = heartbeatStore.findDateKey(prefs, date);
          if (storedKey != null && !storedKey.name.equals(userAgent)) {
            synchronized (heartbeatStore) {
              heartbeatStore.removeDate(prefs, date);
              HashSet agentDates = new HashSet<>((Collection) SharedUtils.readOrDefault(prefs, agentKey, new HashSet<>()));
              agentDates.add(date);
              prefs.putSet(agentKey, agentDates);
            } 
          } 
        } else {
          PrefKey countKey = HeartbeatDateStore.COUNT_KEY;
          // count is the number of stored dates. A stored 29 triggers the eviction below and drops
          // to 28; the append then stores 29 again, so the count does not pass 29.
          long count = (Long) SharedUtils.readOrDefault(prefs, countKey, 0L);
          // At 30 stored dates the smallest date string is dropped first.
          if (count + 1L == 30L)
            synchronized (heartbeatStore) {
              // Rereads the count inside the lock. The scan then walks every set-valued entry and
              // keeps the lexicographically smallest date, with the key name and set it came from.
              long storedCount = (Long) SharedUtils.readOrDefault(prefs, countKey, 0L);
              String oldestKeyName = "";
              Set oldestSet = new HashSet<>();
              String oldestDate = null;
              for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                if (entry.getValue() instanceof Set) {
                  Set value = (Set) entry.getValue();
                  for (String candidate : (Set<String>) value) {
                    if (oldestDate != null && oldestDate.compareTo(candidate) <= 0)
                      continue; 
                    oldestKeyName = ((PrefKey) entry.getKey()).name;
                    oldestDate = candidate;
                    oldestSet = value;
                  } 
                } 
              } 
              // The set is copied before removal, then written back under a string-set key rebuilt
              // from the stored name.
              HashSet remaining = new HashSet<>(oldestSet);
              remaining.remove(oldestDate);
              prefs.putSet(PrefKeys.stringSetKey(oldestKeyName), remaining);
              count = storedCount - 1L;
              prefs.put(countKey, count);
            }  
          HashSet agentDates = new HashSet<>((Collection) SharedUtils.readOrDefault(prefs, agentKey, new HashSet<>()));
          agentDates.add(date);
          prefs.putSet(agentKey, agentDates);
          prefs.put(HeartbeatDateStore.COUNT_KEY, count + 1L);
          prefs.put(HeartbeatDateStore.LAST_USED_DATE_KEY, date);
        } 
        // Unlike the other kinds this returns null rather than Unit.
        return null;
      }
      case 3: {
        AppState appState = (AppState) this.first;
        EffectInfo effectInfo = (EffectInfo) this.second;
        Context context = (Context) this.third;
        HapticStrength hapticStrength = (HapticStrength) this.fourth;
        float strength = (Float) arg;
        float factor = 10;
        // Only vibrate when the value crosses a 0.1 step.
        boolean changed = (int) (strength * factor) != (int) (hapticStrength.get() * factor);
        // Tenths are truncated before comparing: 0.25 to 0.31 goes from 2 to 3 and vibrates, while
        // 0.31 to 0.39 stays at 3 and does not. The value is stored and saved under haptic_ plus
        // the effect id either way.
        hapticStrength.set(strength);
        ((GlassfoldApp) appState.application).getPrefs().putFloat("haptic_" + effectInfo.id, strength);
        if (changed)
          Haptics.vibrate(context, strength); 
        return Unit.INSTANCE;
      }
      case 2: {
        PendingRegistration pending = (PendingRegistration) this.first;
        RegistrationManager manager = (RegistrationManager) this.second;
        RegistrationKey key = (RegistrationKey) this.third;
        RegistrationScope registrationScope = (RegistrationScope) this.fourth;
        // Acts only on a still-pending request. The handler gets the holder before the active
        // registration exists, and the holder is filled in right after.
        if (pending.isPending()) {
          RegistrationTarget target = pending.target;
          RegistrationCallback onStart = pending.onStart;
          RegistrationCallback onEnd = pending.onEnd;
          ObjectBox holder = new ObjectBox();
          RegistrationHandler handler = new RegistrationHandler(target, onStart, holder, 15);
          Registry registry = manager.registry;
          registry.register(key, registrationScope, handler, onEnd);
          ActiveRegistration active = new ActiveRegistration(manager, registry);
          // The new registration is published on the manager and also recorded on the pending
          // request.
          manager.current.set(active);
          holder.value = active;
          pending.registration = active;
        } 
        // A DisposeAction is returned whether or not anything was registered.
        return new DisposeAction(1);
      }
      case 1: {
        AppState appState = (AppState) this.first;
        Context context = (Context) this.second;
        MutableState enabledState = (MutableState) this.third;
        CardScope cardScope = (CardScope) this.fourth;
        Boolean enabled = (Boolean) arg;
        // The new value goes to the UI state, the stored preference and a logged event. Turning it
        // off also updates protection when protection is not active, and cards are then refreshed
        // on a new thread.
        enabledState.setValue(enabled);
        ((GlassfoldApp) appState.application).getPrefs().prefs.edit()
            .putBoolean("payment_safe", enabled).apply();
        Map map = MapsKt.mapOf(new Pair("on", enabled));
        ((GlassfoldApp) appState.application).getEvents().logEvent("banking_switch", map);
        if (!enabled && !ProtectionControl.isActive(context))
          ProtectionControl.update(context, "setting off"); 
        (new Thread(new CardRefreshTask(cardScope, context))).start();
        return Unit.INSTANCE;
      }
      case 0:
        break;
    } 
    // Kind 0 arrives here. If clamping changes the scope's value, the clamped value is written to
    // both states, block runs, the animation is cancelled and clamped is set; otherwise only block
    // runs.
    AnimatedValue animatedValue = (AnimatedValue) this.first;
    AnimState endState = (AnimState) this.second;
    SingleArgFunction block = (SingleArgFunction) this.third;
    BooleanHolder clamped = (BooleanHolder) this.fourth;
    AnimScope scope = (AnimScope) arg;
    SharedUtils.updateFromScope(scope, animatedValue.internalState);
    ScopeValue current = scope.valueHolder;
    Object bounded = AnimatedValue.clamp(animatedValue, current.getValue());
    if (!Intrinsics.areEqual(bounded, current.getValue())) {
      animatedValue.internalState.valueState.setValue(bounded);
      endState.valueState.setValue(bounded);
      if (block != null)
        block.call(animatedValue); 
      scope.cancel();
      clamped.value = true;
    } else if (block != null) {
      block.call(animatedValue);
    }
    return Unit.INSTANCE;
  }
}
