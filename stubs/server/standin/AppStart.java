// The README's start command (mvn -B test -Dtest=AppStart): does the host's part of launching the app
// and no more. It starts the stand-ins (StandIns), sets the one setting (-Deventsvc.host) before the
// app's Application is created, installs the Play services stand-in (PlayServices), launches the
// manifest's launcher activity in Robolectric, follows the activities that the app itself starts
// (running the jobs that it schedules, as the system does), then prints the texts of the screen it
// reaches and writes it to target/app-start.png (Robolectric's native graphics).
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    static final String LAUNCHER = "com.norrilio.gevx2016.activity.SplashScreenActivity";
    static StandIns standIns;
    static Activity current;
    static ActivityController<? extends Activity> controller;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = startStandIns(null);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        stopStandIns(standIns);
    }

    /** Starts the stand-ins and points the app at them; call it before the app's Application is made. */
    public static StandIns startStandIns(Void unused) throws Exception {
        StandIns started = StandIns.start();
        System.setProperty(StandIns.PROPERTY, started.hostPort());
        return started;
    }

    public static void stopStandIns(StandIns started) throws Exception {
        System.clearProperty(StandIns.PROPERTY);
        started.close();
    }

    @Test
    public void start() throws Exception {
        Activity activity = startApp();
        run(Duration.ofSeconds(5));
        System.out.println("Screen " + activity.getClass().getName() + ":");
        printTexts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        clearEndedAnimations(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Installs the manifest's content providers, launches the launcher activity and follows the
     * activities that the app starts, as the system does; returns the one it reaches.
     */
    public static Activity startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayServices.install(app);
        // A new process: JobIntentService forgets the job schedulers of an earlier test's app.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(JobIntentService.class, "sClassWorkEnqueuer")).clear();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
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
        return activity;
    }

    /** Creates, starts, resumes and shows the activity, as the system does. */
    public static Activity launch(String className, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        intent.setClassName(RuntimeEnvironment.getApplication(), className);
        controller = Robolectric.buildActivity(type, intent).setup();
        current = controller.get();
        return current;
    }

    /** Recreates the activity launched last, as the system does when the configuration changes; returns the new one. */
    public static Activity recreate() {
        controller.recreate();
        current = controller.get();
        return current;
    }

    /** Leaves the activity launched last for another app and comes back to it, as the system does. */
    public static void leaveAndReturn() {
        // Restarting starts it again; resuming resumes its fragments too.
        controller.pause().stop().restart().resume();
    }

    /**
     * Runs the main thread in step with the clock until the app starts an activity; gives up after
     * the timeout, or after three quiet seconds on a screen that stays (not the launcher).
     */
    public static Intent nextStartedActivity(Duration timeout) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() < start + timeout.toMillis()) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            boolean stays = current != null && !current.isFinishing() && !current.getClass().getName().equals(LAUNCHER);
            if (stays && System.currentTimeMillis() > start + 3000) return null;
            run(Duration.ofMillis(100));
        }
        return null;
    }

    /** Runs the main thread and the app's scheduled jobs and draws the shown activity's frames, as the system does. */
    public static void run(Duration time) throws InterruptedException {
        for (long t = 0; t < time.toMillis(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            runScheduledJobs();
            View root = current == null ? null : current.getWindow().getDecorView();
            if (root != null && root.getWidth() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            Thread.sleep(50);
        }
    }

    /**
     * Starts each job that the app has scheduled, as the system does: binds the job's service and
     * starts the job with its parameters. Robolectric's JobScheduler keeps a job and not its work
     * items, so an enqueued job is given one, an intent naming its service.
     */
    static void runScheduledJobs() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            scheduler.cancel(job.getId());
            Queue<JobWorkItem> work = new ConcurrentLinkedQueue<>();
            work.add(new JobWorkItem(new Intent().setComponent(job.getService())));
            IJobCallback callback = (IJobCallback) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(), new Class<?>[] {IJobCallback.class},
                    (proxy, method, args) -> method.getName().equals("dequeueWork") ? work.poll() : method.getReturnType() == boolean.class ? true : null);
            Binder binder = new Binder();
            binder.attachInterface(callback, IJobCallback.class.getName());
            try {
                Service service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(Service.class)).create().get();
                IJobService.Stub.asInterface(service.onBind(new Intent())).startJob(new JobParameters(binder, null, job.getId(), job.getExtras(),
                        job.getTransientExtras(), null, 0, true, false, false, null, null, null));
            } catch (Exception e) {
                throw new IllegalStateException("job " + job, e);
            }
        }
    }

    /** Clears the finished fade-outs that Robolectric leaves on views it has hidden. */
    static void clearEndedAnimations(View view) {
        if (view.getVisibility() == View.GONE && view.getAnimation() != null) view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clearEndedAnimations(((ViewGroup) view).getChildAt(i));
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
