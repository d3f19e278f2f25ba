// What a person sees and does on the shown screen, for the tests that run the app from its start:
// the texts on show (a pager shows only its current page), taps by text, as a finger gives them, the More tab's rows, and signing in.
package standin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.actigage.actigage_events.R;
import com.norrilio.gevx2016.activity.MainActivity;
import com.norrilio.gevx2016.aws.AWSLoginActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public final class Screen {

    private Screen() {
    }

    /** The texts shown under the view; of a pager, only those of its current page. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) texts.addAll(texts(child));
            }
        }
        return texts;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first shown view under root whose text is the given one. */
    public static View find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                if (root instanceof ViewPager && child.getLeft() != root.getScrollX()) continue;
                View found = find(child, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view under root with the given id; of a pager, only on its current page. */
    public static <T extends View> T find(View root, int id) {
        if (!root.isShown()) return null;
        if (root.getId() == id) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                if (root instanceof ViewPager && child.getLeft() != root.getScrollX()) continue;
                View found = find(child, id);
                if (found != null) return (T) found;
            }
        }
        return null;
    }

    /** Runs the app until the activity shows every one of the texts, for ten seconds at most. */
    public static void waitFor(Activity activity, String... shown) throws InterruptedException {
        for (int i = 0; i < 100 && !texts(activity).containsAll(List.of(shown)); i++) AppStart.run(Duration.ofMillis(100));
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of(shown)));
    }

    /** Scrolls the view wholly into sight and taps its middle: a touch down and up given to the window. */
    public static void tap(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppStart.run(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        // Both events go straight to the root view's dispatchTouchEvent, not through the input
        // pipeline a real finger uses. The up comes only 50 ms after the down, well under the
        // platform's long-press timeout, so it reads as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppStart.run(Duration.ofMillis(500));
    }

    /** Drags a finger across the view's middle from right to left, as a swipe that opens a row. */
    public static void swipeLeft(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() * 0.9f, y = at[1] + view.getHeight() / 2f, step = view.getWidth() * 0.08f;
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 8% of the width each, 20 ms apart, carry the finger from 90% to 10% across
        // the view before the up at 250 ms.
        for (int i = 1; i <= 10; i++) window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - i * step, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x - 10 * step, y, 0));
        AppStart.run(Duration.ofMillis(500));
    }

    /** Taps the shown text under root (within a tab strip, a page, a screen), scrolling a list to it. */
    public static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        for (RecyclerView list : lists(root)) {
            for (int i = 0; view == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppStart.run(Duration.ofMillis(100));
                view = find(root, text);
            }
        }
        assertTrue("no " + text + " in " + texts(root), view != null);
        tap(view);
    }

    static List<RecyclerView> lists(View view) {
        List<RecyclerView> lists = new ArrayList<>();
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) lists.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists.addAll(lists(((ViewGroup) view).getChildAt(i)));
        }
        return lists;
    }

    public static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The More tab, then each row in turn on its page (its "More" row opens the submenu). */
    public static void openMore(Activity main, String... rows) throws InterruptedException {
        tap(main.findViewById(R.id.tabs), "More");
        for (String row : rows) tap(main.findViewById(R.id.pager), row);
    }

    /** Signs in from the drawer's login button: the e-mail step, the password step, then back on the main screen. */
    public static void signIn(MainActivity main, String email, String password) throws Exception {
        main.findViewById(R.id.btnLogin).performClick();
        Activity step = open();
        ((TextView) step.findViewById(R.id.edit_text_email_id)).setText(email);
        step.findViewById(R.id.button_continue).performClick();
        step = open();
        ((TextView) step.findViewById(R.id.edit_text_pass_code)).setText(password);
        step.findViewById(R.id.button_continue).performClick();
        for (int i = 0; i < 300 && !step.isFinishing(); i++) AppStart.run(Duration.ofMillis(100));
        // Robolectric does not hand a finished activity's result back to its caller by itself, so
        // the login result is given to the main activity through its shadow.
        shadowOf(main).receiveResult(new Intent(main, AWSLoginActivity.class), Activity.RESULT_OK, null);
        AppStart.current = main;
        for (int i = 0; i < 100 && !main.userState.isLoggedIn(); i++) AppStart.run(Duration.ofMillis(100));
        assertTrue("signed in", main.userState.isLoggedIn());
    }

    /** Launches the next activity that the app starts. */
    public static Activity open() throws Exception {
        Intent next = AppStart.nextStartedActivity(Duration.ofSeconds(20));
        Activity activity = AppStart.launch(next.getComponent().getClassName(), next);
        AppStart.run(Duration.ofSeconds(1));
        return activity;
    }
}
