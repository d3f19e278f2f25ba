/*
 * Robolectric tests of the account screens, run against servers held in a StandIns instance that
 * is started once for the class and stopped after it. Each test signs Ann in through the UI with
 * signIn, reaches a screen by a drawer row or a button, and acts on it. The tests then check both
 * what the screen shows and what the servers hold, read back over HTTP by get. Views are located
 * by their visible text or by their position in the view tree, so the assertions depend on layout
 * order and labels.
 */
package com.norrilio.gevx2016.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.actigage.actigage_events.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norrilio.gevx2016.common.AppPreferences;
import com.norrilio.gevx2016.injection.FeaturedTest;
import com.norrilio.gevx2016.ticket.EventTicketFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.AppStart;
import standin.Screen;
import standin.StandIns;

/** The signed-in attendee's ticket, profile and sign-out, reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Static so the class-level setup and teardown can reach it; the same instance serves every
     * test, which therefore share whatever state it keeps.
     */
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = AppStart.startStandIns(null);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        AppStart.stopStandIns(standIns);
    }

    @Test
    public void theTicketShowsTheRegistrationsQrCodeAndTicketType() throws Exception {
        MainActivity main = signIn();
        drawerItem(main, "My Ticket").performClick();
        AppStart.run(Duration.ofSeconds(2));
        View ticket = FeaturedTest.find(main, EventTicketFragment.class).getView();
        List<String> texts = StartTest.texts(ticket);
        assertTrue(texts.toString(), texts.containsAll(List.of("Ann Archer", "Full Pass", "REG-1001-0042")));
        // The casts require the ImageView's drawable to be a BitmapDrawable; any other drawable
        // fails the test with a ClassCastException.
        Bitmap qr = ((BitmapDrawable) ((ImageView) ticket.findViewById(R.id.qrBarCodeView)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // The pixels are copied row by row with a stride of the bitmap width, the packed layout
        // that ZXing's RGBLuminanceSource expects.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // QRCodeReader.decode throws if no code is found, so an unreadable image fails here rather
        // than at the comparison.
        assertEquals("REG-1001-0042", new QRCodeReader().decode(image).getText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen decodes the chosen photo
    public void theProfileShowsTheUserPostsAnEditAndUploadsAnAvatar() throws Exception {
        MainActivity main = signIn();
        drawerItem(main, "Edit Profile").performClick();
        // Robolectric does not start the next activity itself, so the test takes the recorded
        // intent and launches its target class directly.
        Intent next = AppStart.nextStartedActivity(Duration.ofSeconds(5));
        Activity profile = AppStart.launch(next.getComponent().getClassName(), next);
        AppStart.run(Duration.ofSeconds(3));
        // Fields come in depth-first layout order, so index 0 is taken as the first name and index
        // 3 as the job title; a reordered layout breaks these indexes.
        List<EditText> fields = editTexts(profile.getWindow().getDecorView());
        assertEquals("Ann", fields.get(0).getText().toString());
        assertEquals("Event Manager", fields.get(3).getText().toString());
        fields.get(3).setText("Head of Events");
        button(profile, "Save").performClick();
        AppStart.run(Duration.ofSeconds(3));
        // The platform has the edit, and the screen shows the profile it sent back.
        assertTrue(new String(get("/people/p-ann")).contains("\"jobTitle\":\"Head of Events\""));
        assertEquals("Head of Events", fields.get(3).getText().toString());

        // The chooser's intent is recorded, and receiveResult answers it as if the user had picked
        // the temporary 8×8 JPEG.
        button(profile, "Change photo").performClick();
        Intent chooser = AppStart.nextStartedActivity(Duration.ofSeconds(5));
        File photo = File.createTempFile("avatar", ".jpg");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        byte[] bytes = Files.readAllBytes(photo.toPath());
        shadowOf(profile).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppStart.run(Duration.ofSeconds(3));
        // Comparing with the bytes read from disk requires the upload to send the file unchanged;
        // a re-encoded image would fail.
        assertArrayEquals(bytes, get("/avatars/p-ann"));
    }

    @Test
    public void loggingOutClearsTheSessionAndReturnsToTheStart() throws Exception {
        MainActivity main = signIn();
        main.findViewById(R.id.btnLogout).performClick();
        // The dialog's holder view is a ListView. When it has headers, position
        // getHeaderViewsCount() is the first real row; for example, with one header the click goes
        // to position 1.
        ListView choices = (ListView) main.logoutDialog.getHolderView();
        int first = choices.getHeaderViewsCount();
        choices.performItemClick(choices.getAdapter().getView(first, null, choices), first, 0);
        // These checks run right after the click, before any further AppStart.run, so the sign-out
        // must take effect synchronously.
        assertFalse(main.userState.isLoggedIn());
        assertNull(AppPreferences.requireInstance().getUser());
        assertNull(AppPreferences.requireInstance().getCognitoSession());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnLogin).getVisibility());
        assertEquals(0, main.mViewPager.getCurrentItem());
        // And so it stays, once the work that followed the sign-in is done.
        AppStart.run(Duration.ofSeconds(3));
        assertFalse(main.userState.isLoggedIn());
        assertNull(AppPreferences.requireInstance().getUser());
    }

    /**
     * An error status makes openStream throw, failing the caller; the whole body is returned as
     * bytes.
     */
    static byte[] get(String path) throws Exception {
        try (InputStream in = new URL("http://" + standIns.hostPort() + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Pre-order recursion puts a parent's fields before its children's and keeps sibling order,
     * which gives the index order used in the profile test.
     */
    static List<EditText> editTexts(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(editTexts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    static Button button(Activity activity, String text) {
        // getTouchables leaves out disabled views and anything inside a hidden parent, so such a
        // button is reported as missing; the first exact, case-sensitive text match wins.
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        }
        throw new AssertionError("No button " + text);
    }

    /** Signs Ann in through the drawer's login button and the sign-in screens, as a person does. */
    static MainActivity signIn() throws Exception {
        MainActivity main = (MainActivity) AppStart.startApp();
        AppStart.run(Duration.ofSeconds(2));
        Screen.signIn(main, "ann@example.com", "Attendee#1");
        return main;
    }

    static View drawerItem(MainActivity main, String name) {
        RecyclerView drawer = main.findViewById(R.id.recycler_view_profile_drawer);
        // Only rows the RecyclerView has currently laid out are its children, so an entry scrolled
        // out of view is not found.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (StartTest.texts(drawer.getChildAt(i)).contains(name)) return drawer.getChildAt(i);
        }
        throw new AssertionError(name + " not in " + StartTest.texts(drawer));
    }
}
