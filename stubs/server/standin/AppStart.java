// The README's start command (mvn -B test -Dtest=AppStart): does the host's part of launching the app
// and no more. It starts the stand-ins (StandIns), sets the one setting (-Deventsvc.host) before the
// app's Application is created, launches the manifest's launcher activity in Robolectric, follows the
// activities that the app itself starts, then prints the texts of the screen it reaches and writes
// it to target/app-start.png (Robolectric's native graphics).
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    static final String LAUNCHER = "com.norrilio.gevx2016.activity.SplashScreenActivity";
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = StandIns.start();
        System.setProperty(StandIns.PROPERTY, standIns.hostPort());
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        System.clearProperty(StandIns.PROPERTY);
        standIns.close();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch(LAUNCHER, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        for (int hop = 0; hop < 10; hop++) {
            Intent next = nextStartedActivity(Duration.ofSeconds(60));
            if (next == null) break;
            ComponentName component = next.resolveActivity(activity.getPackageManager());
            if (component == null) {
                System.out.println("The app leaves for another app: " + next);
                break;
            }
            activity = launch(component.getClassName(), next);
        }
        run(Duration.ofSeconds(5));
        System.out.println("Screen " + activity.getClass().getName() + ":");
        printTexts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Creates, starts, resumes and shows the activity, as the system does. */
    static Activity launch(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        intent.setClassName(RuntimeEnvironment.getApplication(), className);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main thread in step with the clock until the app starts an activity, or gives up. */
    static Intent nextStartedActivity(Duration timeout) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long deadline = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < deadline) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            run(Duration.ofMillis(100));
        }
        return null;
    }

    static void run(Duration time) throws InterruptedException {
        for (long t = 0; t < time.toMillis(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
