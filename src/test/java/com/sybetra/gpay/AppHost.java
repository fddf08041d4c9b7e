/*
 * Drives the app under Robolectric as a device would. It keeps its own stack of
 * ActivityControllers: each intent the app starts for this package becomes a new activity on top,
 * and any other intent is recorded in outside. follow() matches that stack to the intents the app
 * has started and the activities it has finished, and nearly every read or action reaches it
 * through current() or settle(). settle and waitUntil run the main looper in real time, so results
 * posted back from background threads are handled before the screen is read. Queries walk the
 * windows from the top one down, counting only shown views.
 */
package com.sybetra.gpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sybetra.gpay.ui.entry.EntryActivity;
import com.sybetra.gpay.ui.regularUser.main.MainRegularActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part only: starts the launcher, starts each activity the app asks for, runs the main
 * looper while the app's background work comes back, and reads what the screen shows.
 */
public final class AppHost {

    /**
     * Upper bound, in real milliseconds, for settle and waitUntil; settle returns quietly when it
     * runs out, while waitUntil throws.
     */
    private static final long TIMEOUT_MS = 20_000;

    /**
     * The bottom activity comes first. Only the last one is resumed; the ones below it are
     * stopped.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Intents the app started for other apps (a browser, a viewer), in order. */
    public final List<Intent> outside = new ArrayList<>();

    /**
     * Returns once the launcher activity is set up and its first work has settled, with any
     * activities it started already followed.
     */
    public static AppHost start() {
        AppHost host = new AppHost();
        host.launch(new Intent(RuntimeEnvironment.getApplication(), EntryActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        host.settle();
        return host;
    }

    /** Starts the app and logs in through the login screen. */
    public static AppHost logIn(String email, String password) {
        AppHost host = start();
        // The get-started screen is optional and is clicked only when it shows; after that the
        // login fields must be on screen, or require throws.
        if (host.find(R.id.getStartedButton) != null) {
            host.click(R.id.getStartedButton);
        }
        host.type(R.id.emailEditText, email);
        host.type(R.id.passwordEditText, password);
        host.click(R.id.loginButton);
        // If login never reaches MainRegularActivity, this fails after TIMEOUT_MS and lists the
        // screen's texts.
        host.waitForActivity(MainRegularActivity.class);
        return host;
    }

    public Activity current() {
        // Handles pending starts and finishes first, so the result is the activity a user would
        // see now.
        follow();
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitForActivity(Class<T> type) {
        waitUntil(() -> type.isInstance(current()));
        return (T) current();
    }

    public void launch(Intent intent) {
        // The old top is handled in one of three ways. CLEAR_TASK destroys the whole stack. A top
        // that is already finishing (finish() followed by startActivity) is destroyed and
        // replaced. Otherwise the top is paused and stopped beneath the new one. No other launch
        // flags or modes are applied.
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> controller : stack) {
                    finish(controller);
                }
                stack.clear();
            } else if (top.get().isFinishing()) {
                finish(top);
                stack.remove(top);
            } else {
                top.pause().stop();
            }
        }
        Class<? extends Activity> type;
        try {
            // Only explicit intents can be launched: the class named by the component is loaded
            // and must be an Activity.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // setup() runs create, start, postCreate, resume and visible, so the new activity is
        // resumed when launch returns.
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Back to the activity below when the top one has finished. */
    private void follow() {
        Intent next;
        // Drains, in order, every intent started since the last call. Intents for this package
        // become activities; those with no component or for another package go to outside.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                launch(next);
            } else {
                outside.add(next);
            }
        }
        // Pops finished tops one at a time and brings the activity below back through restart and
        // resume. The bottom activity is never popped, even when it is finishing.
        while (stack.size() > 1 && stack.get(stack.size() - 1).get().isFinishing()) {
            finish(stack.remove(stack.size() - 1));
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    private static void finish(ActivityController<? extends Activity> controller) {
        // Skips controllers already destroyed, since both CLEAR_TASK and follow can reach the same
        // one.
        if (!controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Runs the main looper until the app's background calls have come back and nothing is queued. */
    public void settle() {
        // If the looper was busy at 0 ms and idle from then on, settle returns at the first check
        // after about 600 ms. Work that arrives on every pass holds it until TIMEOUT_MS.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            // busy is read before idle() empties the queue, so a pass that had work restarts the
            // quiet period even though the queue is now empty.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 600) {
                return;
            }
            // The real sleep gives background threads time to finish and post their results while
            // the looper is not being run.
            sleep(20);
        }
    }

    /** Moves Robolectric's clock on, running what falls due on the main looper, then settles. */
    public void advance(java.time.Duration duration) {
        // idleFor moves the looper's clock, firing delayed posts such as timeouts without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        settle();
    }

    /** The top activity is covered and shown again, as by a system dialog such as a permission prompt. */
    public void pauseAndResume() {
        follow();
        // Only the top activity is paused and resumed; nothing else in the stack changes.
        stack.get(stack.size() - 1).pause().resume();
        settle();
    }

    public void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        // The condition is checked before each looper pass, so one that is already true returns
        // after a single settle. A timeout reports what the screen shows.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; the screen shows " + visibleTexts());
            }
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            sleep(20);
        }
        settle();
    }

    public void waitForText(String text) {
        // Accepts any shown text that contains the string, or else scrolls the lists for an exact
        // match. A list where the row was found is left scrolled to it.
        waitUntil(() -> visibleTexts().stream().anyMatch(t -> t.contains(text)) || scrollToText(text) != null);
    }

    /** Clicks the visible view with this id, in the top dialog if one shows, else in the activity. */
    public void click(int id) {
        click(require(id));
    }

    /** Clicks this view as a user taps it: only where it shows on the screen. */
    public void click(View view) {
        // reach throws before performClick when the view has no visible area, so a hidden or
        // off-screen view fails the test instead of being clicked.
        reach(view).performClick();
        settle();
    }

    /** Types into the visible field with this id, as a user does: only where it shows on the screen. */
    public void type(int id, String text) {
        ((EditText) reach(require(id))).setText(text);
    }

    /**
     * Goes through find, so only a shown view in the topmost window that has one counts. A failure
     * names the id's resource name.
     */
    private View require(int id) {
        View view = find(id);
        if (view == null) {
            throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceName(id));
        }
        return view;
    }

    /** The view scrolled into sight as a user scrolls to it, after a layout pass; refused if it has no area there. */
    private static View reach(View view) {
        // The first idle runs any pending layout so the view's size is known; the second runs the
        // scroll that requestRectangleOnScreen asked of the scrolling parents.
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        // getGlobalVisibleRect is false or empty when the view is clipped away entirely, for
        // example by its scrolling parent, or when it has zero size.
        if (!view.getGlobalVisibleRect(visible) || visible.isEmpty()) {
            throw new AssertionError("a user can't see or reach " + describe(view) + ": it has no visible area");
        }
        return view;
    }

    private static String describe(View view) {
        // Prefers the shown text, then the id's resource name, then the class name for a view with
        // no id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return "\"" + ((TextView) view).getText() + "\"";
        }
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : RuntimeEnvironment.getApplication().getResources().getResourceName(view.getId());
    }

    /** Clicks the visible view showing this text, or the nearest clickable view holding it (a list row). */
    public void clickText(String text) {
        // Looks for an exact text match on the current screen first; only when none is found are
        // the lists scrolled.
        View view = findText(text, roots());
        if (view == null) {
            view = scrollToText(text);
        }
        // Climbs from a plain label to the first clickable ancestor, so a TextView inside a list
        // row reaches the row. If no ancestor is clickable, it stops at the window's root and
        // clicks that.
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no view shows " + text + "; the screen shows " + visibleTexts());
        }
        click(view);
    }

    /** Scrolls the lists on screen from their top, as a user does, until a row shows this text; null if none does. */
    private View scrollToText(String text) {
        List<View> lists = new ArrayList<>();
        collectLists(roots(), lists);
        for (View view : lists) {
            RecyclerView list = (RecyclerView) view;
            // Scrolls up a full height at a time until the top, so the search always starts from
            // the first row.
            while (list.canScrollVertically(-1)) {
                list.scrollBy(0, -list.getHeight());
            }
            View found;
            while ((found = findText(text, List.of(list))) == null && list.canScrollVertically(1)) {
                // Steps down half a height at a time, so a row cut off by the bottom edge shows
                // whole on a later step. Each step searches only the rows the list currently
                // shows.
                list.scrollBy(0, list.getHeight() / 2);
            }
            if (found != null) {
                return found;
            }
        }
        // Lists are tried in tree order; a list with no match is left scrolled to its end.
        return null;
    }

    private static void collectLists(List<View> views, List<View> lists) {
        for (View view : views) {
            // Nested lists inside a collected list are not gathered. A list is collected only when
            // isShown is true, which also checks every ancestor.
            if (view instanceof RecyclerView && view.isShown()) {
                lists.add(view);
            } else if (view instanceof ViewGroup) {
                List<View> children = new ArrayList<>();
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    children.add(((ViewGroup) view).getChildAt(i));
                }
                collectLists(children, lists);
            }
        }
    }

    private static View findText(String text, List<View> views) {
        for (View view : views) {
            // isShown covers the view and all its ancestors, so one hidden group hides its whole
            // subtree. The match here is exact, unlike the contains test in waitForText.
            if (!view.isShown()) {
                continue;
            }
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                List<View> children = new ArrayList<>();
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    children.add(((ViewGroup) view).getChildAt(i));
                }
                View found = findText(text, children);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V find(int id) {
        // Searches the windows from the top one down and returns the first shown match, so a
        // dialog's view wins over an activity view with the same id; null when no such view shows.
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return (V) view;
            }
        }
        return null;
    }

    /** The windows on screen, the top one first: a dialog's, then the activity's. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        // Every dialog still showing, the latest first: a progress dialog shown later may sit closed on top.
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                roots.add(shown.get(i).getWindow().getDecorView());
            }
        }
        Activity activity = current();
        if (activity instanceof FragmentActivity) {
            // DialogFragment dialogs go to the front unless ShadowDialog already listed them.
            // Since each one is inserted at index 0, several of them end up in the reverse of the
            // fragment list's order.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()
                        && !roots.contains(((DialogFragment) fragment).getDialog().getWindow().getDecorView())) {
                    roots.add(0, ((DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
        }
        // The activity's window always comes last, so a view is taken from it only when no dialog
        // has a shown match.
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    /**
     * Texts of all shown TextViews, including button labels and typed text, top window first and
     * depth-first within each window; empty texts are left out.
     */
    public List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collectTexts(root, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public void savePng(File file) throws Exception {
        View root = current().getWindow().getDecorView();
        // Sized from the activity's decor view, but at least 1×1, because createBitmap rejects a
        // zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> windows = roots();
        // The activity first, then each dialog centred over it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            canvas.save();
            // Centres each window over the screen: on a 1080×2400 screen, an 800×600 dialog window
            // is drawn at (140, 900), and the activity's own window at (0, 0).
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // Creates any missing folders. The quality of 100 has no effect, since PNG is lossless.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it; the wait itself just ends
            // early.
            Thread.currentThread().interrupt();
        }
    }
}
