/*
 * Static helpers with no shared state. They fall into several groups: small int codes mapped to
 * names or effect states, a view-visibility code scheme, string concatenation, building and
 * linking BetRecord entries, and thin wrappers over logging, fragment transactions and Rx
 * lifecycle binding. The visibility helpers share one code scheme: 1 means removed, 2 visible, 3
 * gone and 4 invisible. describeViewState, convertVisibility, getVisibilityState and
 * applyVisibilityChange all use it. Codes outside a table either return the literal string "null"
 * or throw; each method differs in which.
 */
package app.crash;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bytecode.MethodInfo;
import app.check.Checks;
import app.check.Reporter;
import app.effect.EffectState;
import app.effect.EffectStates;
import androidx.lifecycle.LifecycleOwner;
import app.lottery.pk10.LiuHeCaiBetPresenter;
import app.lottery.pk10.LotteryNumberSamples;
import app.lottery3.BetRecord;
import app.lottery3.DataContainer;
import app.listener3.MineClickListener;
import app.model7.LotteryMethodResponse;
import app.scope.LifecycleScopes;
import app.ui.click.BaseResponse;
import app.util.AnimUtil;
import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import io.reactivex.Observable;

public abstract class UiHelpers {
    /**
     * Throws ClassCastException whatever the argument, including null.
     */
    public static void throwClassCast(Object target) {
        throw new ClassCastException();
    }

    /**
     * Codes: 1 DISCONNECTED, 2 UNMETERED, 3 POTENTIALLY_METERED. Any other code returns the
     * four-letter string "null", not a null reference.
     */
    public static String describeMeteredState(int state) {
        if (state == 2) return "UNMETERED";
        if (state != 3) return (state != 1 ? "null" : "DISCONNECTED");
        return "POTENTIALLY_METERED";
    }

    /**
     * Codes 1 to 6 map to names. Code 7 returns "UNKNOWN", and any other code throws
     * NullPointerException through throw null.
     */
    public static String describeThreadState(int state) {
        if (state == 1) return "NEW";
        if (state == 2) return "BLOCKED";
        if (state != 3) {
            if (state == 4) return "TERMINATED";
            if (state != 5) {
                if (state != 6) {
                    if (state != 7) {
                        throw null;
                    }
                } else return "WAITING";
            } else {
                return "TIMED_WAITING";
            }
        } else return "RUNNABLE";
        return "UNKNOWN";
    }

    /**
     * Treats 0 as the null case. The exception message comes from Checks.parameterNullMessage, and
     * the exception is passed to Checks.stripFrames with the Checks class name before it is
     * thrown.
     */
    public static void requireNonNull(int target, String arg) {
        if (target == 0) {
            NullPointerException e = new NullPointerException(Checks.parameterNullMessage(arg));
            Checks.stripFrames(Checks.class.getName(), e);
            throw e;
        }
    }

    /**
     * Example: "a".hashCode() is 97, so hashCombine("a", 3, 2) = 2 * (97 + 3) = 200. Large inputs
     * wrap around silently in int arithmetic.
     */
    public static int hashCombine(String arg1, int arg2, int arg3) {
        return arg3 * (arg1.hashCode() + arg2);
    }

    /**
     * Codes 1 to 8 map to names; anything else falls out of the switch and returns the string
     * "null".
     */
    public static String describeConstraintType(int type) {
        switch (type) {
            case 2 -> {
                return "HORIZONTAL_DIMENSION";
            }
            case 3 -> {
                return "VERTICAL_DIMENSION";
            }
            case 4 -> {
                return "LEFT";
            }
            case 5 -> {
                return "RIGHT";
            }
            case 6 -> {
                return "TOP";
            }
            case 7 -> {
                return "BOTTOM";
            }
            case 8 -> {
                return "BASELINE";
            }
            case 1 -> {
                return "UNKNOWN";
            }
        }
        return "null";
    }

    /**
     * 1 NONE, 2 ADDING, 3 REMOVING; other codes give the string "null".
     */
    public static String describeOperationType(int type) {
        if (type == 2) return "ADDING";
        if (type == 3) return "REMOVING";
        return (type == 1 ? "NONE" : "null");
    }

    public static String describeViewState(int state) {
        if (state == 2) return "VISIBLE";
        if (state == 3) return "GONE";
        if (state == 4) return "INVISIBLE";
        return (state == 1 ? "REMOVED" : "null");
    }

    /**
     * Not a straight offset: 4 maps to 5. Any code other than 1 to 4 throws NullPointerException.
     */
    public static int mapCodeToIndex(int code) {
        switch (code) {
            case 1 -> {
                return 0;
            }
            case 2 -> {
                return 1;
            }
            case 3 -> {
                return 2;
            }
            case 4 -> {
                return 5;
            }
            default -> throw null;
        }
    }

    /**
     * Code 0 throws NullPointerException. Codes 1 to 4 are shifted down by one to choose the first
     * to fourth state. Anything else, including negatives, throws AssertionError.
     */
    public static final EffectState toSpecialEffectState(int visibility) {
        if (visibility == 0) {
            throw null;
        }
        int i = visibility - 1;
        if (i == 0) return EffectStates.first;
        if (i == 1) {
            return EffectStates.second;
        }
        if (i == 2) {
            return EffectStates.third;
        }
        if (i != 3) {
            throw new AssertionError();
        }
        return EffectStates.fourth;
    }

    /**
     * 1 to 3 are not final, 4 and 5 are final, and any other value throws NullPointerException.
     */
    public static boolean isAnimationFinal(int state) {
        if (state != 1 && state != 2 && state != 3) {
            if (state == 4) {
                return true;
            }
            if (state == 5) return true;
            throw null;
        }
        return false;
    }

    public static BetRecord createBetRecord(String type, LiuHeCaiBetPresenter fragment) {
        BetRecord record = new BetRecord();
        record.setLabel(type);
        // Its only effect is a NullPointerException when fragment is null; the presenter is
        // otherwise unused.
        fragment.getClass();
        return record;
    }

    /**
     * The entry goes to log, and the returned StringBuilder is a fresh empty one, not related to
     * that entry.
     */
    public static StringBuilder startLogEntry(MethodInfo log, String tag, String msg, int trace, String ex) {
        log.appendEntry(tag, msg, trace, ex);
        return new StringBuilder();
    }

    /**
     * Joins with no separator; the concat helpers below work the same way, e.g. concatInt("Unknown
     * visibility ", 7) gives "Unknown visibility 7".
     */
    public static String concatThree(String handle, String annotationClass, String className) {
        return new StringBuilder(handle).append(annotationClass).append(className).toString();
    }

    public static String concatInt(String page, int position) {
        return new StringBuilder(page).append(position).toString();
    }

    public static String concatLong(String pageId, long id) {
        return new StringBuilder(pageId).append(id).toString();
    }

    /**
     * The parent is appended to the container's items, but the new child is only returned, so the
     * caller must add it somewhere.
     */
    public static BetRecord addChildNode(DataContainer record, BetRecord parent, String data, double id) {
        record.getItems().add(parent);
        BetRecord child = new BetRecord();
        child.setLabel(data);
        child.setOdds(id);
        return child;
    }

    public static int getVisibilityState(View visibility) {
        // A view that is VISIBLE (0) but fully transparent counts as invisible (4). For example,
        // alpha 0 with VISIBLE gives 4, while alpha 0 with GONE gives 3 through convertVisibility.
        int effective = visibility.getAlpha() == 0.0f && visibility.getVisibility() == 0 ? 4 : convertVisibility(visibility.getVisibility());
        return effective;
    }

    public static app.model7.LotteryMethod getMethodAt(LotteryMethodResponse category, int index) {
        // Throws if the index is outside the method list.
        return category.getData().getMethods().get(index);
    }

    /**
     * Maps View constants to the helper's codes: VISIBLE 0 to 2, INVISIBLE 4 to 4, GONE 8 to 3.
     * Any other int throws IllegalArgumentException naming the value.
     */
    public static int convertVisibility(int visibility) {
        if (visibility != 0) {
            if (visibility == 4) return 4;
            if (visibility == 8) {
                return 3;
            }
            throw new IllegalArgumentException(concatInt("Unknown visibility ", visibility));
        }
        return 2;
    }

    public static String getTrimmedText(EditText accountName) {
        return accountName.getText().toString().trim();
    }

    public static app.subscriber.ObservableSubscriber bindLifecycle(LifecycleOwner owner, Observable publisher) {
        // Wraps the observable with an auto-dispose scope built from the owner's lifecycle; the
        // cast requires as() to return an ObservableSubscriber.
        return (app.subscriber.ObservableSubscriber) publisher.as(AnimUtil.autoDispose(LifecycleScopes.from(owner)));
    }

    public static BetRecord linkNodes(BetRecord record, LotteryNumberSamples items, BetRecord data, String id) {
        // The color goes on record, data is added to items, and the returned entry is new,
        // labelled with id and not yet added anywhere.
        record.setColor(LiuHeCaiBetPresenter.randomColor());
        items.add(data);
        BetRecord entry = new BetRecord();
        entry.setLabel(id);
        return entry;
    }

    /**
     * Code 0 throws NullPointerException. Code 1 removes the view from its parent, if it has one.
     * Codes 2 to 4 set VISIBLE, GONE or INVISIBLE. Any other code does nothing. Each step is
     * logged only when FragmentManager verbose logging is enabled.
     */
    public static final void applyVisibilityChange(int visibilityState, View visibility) {
        if (visibilityState == 0) {
            throw null;
        }
        int i = visibilityState - 1;
        if (i == 0) {
            ViewGroup find = (ViewGroup) visibility.getParent();
            if (find != null) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + visibility + " from container " + find);
                }
                find.removeView(visibility);
            }
        } else if (i == 1) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + visibility + " to VISIBLE");
            }
            visibility.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + visibility + " to GONE");
            }
            visibility.setVisibility(View.GONE);
        } else if (i == 3) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + visibility + " to INVISIBLE");
            }
            visibility.setVisibility(View.INVISIBLE);
        }
    }

    public static void bindClickListener(MineFragment context, int operation, View listener) {
        listener.setOnClickListener(new MineClickListener(context, operation));
    }

    /**
     * Mutates the caller's builder, so the appended text stays in it after the call. The index
     * search uses the whole builder contents.
     */
    public static int appendAndGetIndex(StringBuilder builder, String at, String constraints, BaseResponse uri) {
        builder.append(at);
        builder.append(constraints);
        return uri.indexOf(builder.toString());
    }

    public static void appendAndDispatch(StringBuilder control, String preLevel, BaseResponse level, MethodInfo message, int func) {
        control.append(preLevel);
        // The index is computed from the builder after preLevel is appended and is then passed to
        // appendIndexed together with func.
        message.appendIndexed(func, level.indexOf(control.toString()));
    }

    public static androidx.fragment.app.FragmentTransaction newFragmentSpecialEffect(FragmentManager dependencyFragment, FragmentManager manager) {
        // getClass only forces a NullPointerException for a null first argument; the transaction
        // is opened on the second manager.
        dependencyFragment.getClass();
        return manager.beginTransaction();
    }

    public static void applyEntry(int ignored, MethodInfo logger, String tag, String msg, int returnType, String report) {
        // The code is appended before the entry, so the two always appear in that order.
        logger.appendCode(ignored);
        logger.appendEntry(tag, msg, returnType, report);
    }

    /**
     * Returns normally only for null; any non-null view throws ClassCastException.
     */
    public static void failIfNotNull(View c) {
        if (c != null) {
            throw new ClassCastException();
        }
    }

    public static String concatFragment(String fragmentId, Fragment in, String out) {
        return new StringBuilder(fragmentId).append(in).append(out).toString();
    }

    public static void linkNode(BetRecord node, LotteryNumberSamples tree, BetRecord ignoredPath) {
        node.setColor(LiuHeCaiBetPresenter.randomColor());
        // Like linkNodes but creates no new entry; the third argument is the one added to the
        // tree.
        tree.add(ignoredPath);
    }

    public static void logMessage(String tag, String msg, String level) {
        // Tag and message are joined with no separator, and level is passed as the first argument
        // to Reporter.report.
        Reporter.report(level, new StringBuilder(tag).append(msg).toString());
    }
}
